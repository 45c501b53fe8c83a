// Stand-in for ironSource; rewarded videos load by themselves.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

public class IronSource {

    private static String appKey;
    private static boolean bInterstitialReady;

    public static void setConsent(boolean consent) {
        Log.i("IronSource", "setConsent " + consent);
    }

    public static void init(Activity activity, String sAppKey) {
        appKey = sAppKey;
    }

    public static void loadInterstitial() {
        bInterstitialReady = isRewardedVideoAvailable();
    }

    public static boolean isInterstitialReady() {
        return bInterstitialReady;
    }

    public static void showInterstitial() {
        if (bInterstitialReady) {
            bInterstitialReady = false;
            Log.i("IronSource", "Interstitial shown");
        }
    }

    /**
     * True as soon as init got a non-empty key; ironSource waits for a loaded video.
     */
    public static boolean isRewardedVideoAvailable() {
        return appKey != null && !appKey.isEmpty();
    }

    public static void showRewardedVideo() {
        if (isRewardedVideoAvailable()) {
            Log.i("IronSource", "RewardedVideo shown");
        }
    }
}
