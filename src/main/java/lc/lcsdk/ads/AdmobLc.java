/*
 * Runs AdMob as one ad network. init starts the SDK, adds a hidden banner at the bottom centre of
 * the activity, and starts loading the banner, an interstitial and a rewarded video. The show
 * methods return false when nothing is loaded, and after a show they request the next ad at once.
 * Every request comes from getRequest, which reads AdMobEUConsent.bConsent when called, so consent
 * should be settled before init for the first loads to follow it.
 */
package lc.lcsdk.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.admob.eu.consent.AdMobEUConsent;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import lc.lcsdk.ads.network.AdLc;

public class AdmobLc extends AdLc {

    private AdView adView;
    /**
     * Set only by the banner listener and never reset, so showBanner keeps returning true once any
     * banner has loaded.
     */
    private boolean bBannerLoaded;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    @Override
    public void init(Activity activity) {
        MobileAds.initialize(activity, AdsId.appId);

        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdsId.admobBannerId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bBannerLoaded = true;
            }
        });
        // Starts hidden, and only showBanner makes it visible, after a load.
        adView.setVisibility(View.GONE);
        activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        adView.loadAd(getRequest());

        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AdsId.admobFullId);
        interstitialAd.loadAd(getRequest());

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.loadAd(AdsId.admobRewardId, getRequest());
    }

    @Override
    public boolean showBanner() {
        if (bBannerLoaded) {
            adView.setVisibility(View.VISIBLE);
        }
        return bBannerLoaded;
    }

    @Override
    public void hideBanner() {
        adView.setVisibility(View.GONE);
    }

    @Override
    public boolean showInterstitial() {
        if (!interstitialAd.isLoaded()) {
            return false;
        }
        interstitialAd.show();
        // The same object is asked for the next ad right away, so a later call can find one ready.
        interstitialAd.loadAd(getRequest());
        return true;
    }

    @Override
    public boolean showReward() {
        if (!rewardedVideoAd.isLoaded()) {
            return false;
        }
        rewardedVideoAd.show();
        rewardedVideoAd.loadAd(AdsId.admobRewardId, getRequest());
        return true;
    }

    @Override
    public boolean hasRewardAds() {
        return rewardedVideoAd.isLoaded();
    }

    // Without the user's consent AdMob is asked for non-personalised ads only.
    private AdRequest getRequest() {
        Bundle extras = new Bundle();
        if (!AdMobEUConsent.bConsent) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }
}
