// Stand-in for Audience Network's rewarded video (ad service).
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends InterstitialAd {

    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }
}
