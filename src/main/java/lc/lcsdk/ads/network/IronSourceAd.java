/*
 * Drives ironSource through its static API. init passes consent, starts the SDK with the app key
 * and loads an interstitial. Each show returns false when ironSource has nothing ready. An
 * interstitial is loaded again by hand after it is shown, while rewarded videos are only checked
 * and shown.
 */
package lc.lcsdk.ads.network;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.mediation.IronSourceLc;

public class IronSourceAd extends AdLc {

    @Override
    public void init(Activity activity) {
        IronSourceLc.setConsent();
        IronSource.init(activity, AdsId.ironSourceAppKey);
        IronSource.loadInterstitial();
    }

    @Override
    public boolean showInterstitial() {
        if (!IronSource.isInterstitialReady()) {
            return false;
        }
        IronSource.showInterstitial();
        IronSource.loadInterstitial();
        return true;
    }

    // ironSource loads the next rewarded video by itself.
    @Override
    public boolean showReward() {
        if (!IronSource.isRewardedVideoAvailable()) {
            return false;
        }
        IronSource.showRewardedVideo();
        return true;
    }

    @Override
    public boolean hasRewardAds() {
        return IronSource.isRewardedVideoAvailable();
    }
}
