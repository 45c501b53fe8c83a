// Stand-in for Chartboost.
package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;

public class Chartboost {

    public enum CBPIDataUseConsent { NO_BEHAVIORAL, YES_BEHAVIORAL }

    private static String appId;
    private static final HashSet<String> cached = new HashSet<>();

    /**
     * Only logs here; Chartboost's SDK stores the consent.
     */
    public static void setPIDataUseConsent(Context context, CBPIDataUseConsent consent) {
        Log.i("Chartboost", "setPIDataUseConsent " + consent);
    }

    public static void startWithAppId(Context context, String sAppId, String appSignature) {
        appId = sAppId;
    }

    public static void cacheInterstitial(String location) {
        cache("Interstitial " + location);
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains("Interstitial " + location);
    }

    public static void showInterstitial(String location) {
        show("Interstitial " + location);
    }

    public static void cacheRewardedVideo(String location) {
        cache("RewardedVideo " + location);
    }

    public static boolean hasRewardedVideo(String location) {
        return cached.contains("RewardedVideo " + location);
    }

    public static void showRewardedVideo(String location) {
        show("RewardedVideo " + location);
    }

    /**
     * Caches at once for any non-empty app id; Chartboost downloads ads over the network.
     */
    private static void cache(String ad) {
        if (appId != null && !appId.isEmpty()) {
            cached.add(ad);
        }
    }

    private static void show(String ad) {
        if (cached.remove(ad)) {
            Log.i("Chartboost", ad + " shown");
        }
    }
}
