/*
 * Drives Chartboost's interstitial and rewarded video through one shared location name, Default.
 * init passes consent before starting the SDK and then caches one ad of each kind. Each show
 * returns false if no ad of that kind is cached; otherwise it shows the ad and caches the next
 * one. Consent comes first so that the SDK starts with the user's answer.
 */
package lc.lcsdk.ads.network;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.mediation.ChartboostLc;

public class ChartboostAd extends AdLc {

    private static final String LOCATION = "Default";

    @Override
    public void init(Activity activity) {
        ChartboostLc.setConsent(activity);
        Chartboost.startWithAppId(activity, AdsId.chartboostAppId, AdsId.chartboostAppSign);
        Chartboost.cacheInterstitial(LOCATION);
        Chartboost.cacheRewardedVideo(LOCATION);
    }

    @Override
    public boolean showInterstitial() {
        if (!Chartboost.hasInterstitial(LOCATION)) {
            return false;
        }
        Chartboost.showInterstitial(LOCATION);
        Chartboost.cacheInterstitial(LOCATION);
        return true;
    }

    @Override
    public boolean showReward() {
        if (!Chartboost.hasRewardedVideo(LOCATION)) {
            return false;
        }
        Chartboost.showRewardedVideo(LOCATION);
        Chartboost.cacheRewardedVideo(LOCATION);
        return true;
    }

    @Override
    public boolean hasRewardAds() {
        return Chartboost.hasRewardedVideo(LOCATION);
    }
}
