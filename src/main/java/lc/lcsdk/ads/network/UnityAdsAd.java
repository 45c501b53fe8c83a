/*
 * Drives Unity Ads with two placements: video for interstitials and rewardedVideo for rewards.
 * init passes consent before initializing and loads both. Each show returns false unless its
 * placement is ready; otherwise it shows it and loads it again.
 */
package lc.lcsdk.ads.network;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.mediation.UnityAdsLc;

public class UnityAdsAd extends AdLc {

    /**
     * Kept from init because UnityAds.show needs an activity, so no show may run before init.
     */
    private Activity activity;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        UnityAdsLc.setConsent(activity);
        UnityAds.initialize(activity, AdsId.unityId);
        UnityAds.load("video");
        UnityAds.load("rewardedVideo");
    }

    @Override
    public boolean showInterstitial() {
        if (!UnityAds.isReady("video")) {
            return false;
        }
        UnityAds.show(activity, "video");
        UnityAds.load("video");
        return true;
    }

    @Override
    public boolean showReward() {
        if (!UnityAds.isReady("rewardedVideo")) {
            return false;
        }
        UnityAds.show(activity, "rewardedVideo");
        UnityAds.load("rewardedVideo");
        return true;
    }

    @Override
    public boolean hasRewardAds() {
        return UnityAds.isReady("rewardedVideo");
    }
}
