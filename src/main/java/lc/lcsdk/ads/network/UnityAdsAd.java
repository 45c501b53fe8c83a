package lc.lcsdk.ads.network;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.mediation.UnityAdsLc;

public class UnityAdsAd extends AdLc {

    private static final String FULL_PLACEMENT = "video";
    private static final String REWARD_PLACEMENT = "rewardedVideo";

    private Activity activity;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        UnityAdsLc.setConsent(activity);
        UnityAds.initialize(activity, AdsId.unityId);
        UnityAds.load(FULL_PLACEMENT);
        UnityAds.load(REWARD_PLACEMENT);
    }

    @Override
    public boolean showInterstitial() {
        if (!UnityAds.isReady(FULL_PLACEMENT)) {
            return false;
        }
        UnityAds.show(activity, FULL_PLACEMENT);
        UnityAds.load(FULL_PLACEMENT);
        return true;
    }

    @Override
    public boolean showReward() {
        if (!UnityAds.isReady(REWARD_PLACEMENT)) {
            return false;
        }
        UnityAds.show(activity, REWARD_PLACEMENT);
        UnityAds.load(REWARD_PLACEMENT);
        return true;
    }

    @Override
    public boolean hasRewardAds() {
        return UnityAds.isReady(REWARD_PLACEMENT);
    }
}
