// Stand-in for AdMob's rewarded video.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Extends InterstitialAd here, while in AdMob this is an interface.
 */
public class RewardedVideoAd extends InterstitialAd {

    public RewardedVideoAd(Context context) {
        super(context);
    }

    public void loadAd(String adUnitId, AdRequest request) {
        setAdUnitId(adUnitId);
        loadAd(request);
    }
}
