// Stand-in for Facebook Audience Network's interstitial.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private final String placementId;
    private boolean bLoaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Loads at once for any non-empty id; Audience Network loads asynchronously.
     */
    public void loadAd() {
        bLoaded = placementId != null && !placementId.isEmpty();
    }

    public boolean isAdLoaded() {
        return bLoaded;
    }

    public boolean show() {
        if (!bLoaded) {
            return false;
        }
        bLoaded = false;
        Log.i("Facebook", getClass().getSimpleName() + " shown");
        return true;
    }
}
