// Stand-in for Facebook Audience Network's rewarded video.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends InterstitialAd {

    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }
}
