/*
 * Wraps Audience Network's interstitial and rewarded video, each built with its placement id from
 * AdsId. init starts loading both. Each show returns false unless its ad is loaded; otherwise it
 * shows the ad and loads again on the same object. hasRewardAds reports whether the rewarded video
 * is loaded.
 */
package lc.lcsdk.ads.network;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

import lc.lcsdk.ads.AdsId;

public class FacebookAd extends AdLc {

    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    public void init(Activity activity) {
        interstitialAd = new InterstitialAd(activity, AdsId.facebookFullId);
        interstitialAd.loadAd();
        rewardedVideoAd = new RewardedVideoAd(activity, AdsId.facebookRewardId);
        rewardedVideoAd.loadAd();
    }

    @Override
    public boolean showInterstitial() {
        if (!interstitialAd.isAdLoaded()) {
            return false;
        }
        interstitialAd.show();
        interstitialAd.loadAd();
        return true;
    }

    @Override
    public boolean showReward() {
        if (!rewardedVideoAd.isAdLoaded()) {
            return false;
        }
        rewardedVideoAd.show();
        rewardedVideoAd.loadAd();
        return true;
    }

    @Override
    public boolean hasRewardAds() {
        return rewardedVideoAd.isAdLoaded();
    }
}
