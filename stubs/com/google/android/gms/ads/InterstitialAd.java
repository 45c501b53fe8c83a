// Stand-in for AdMob's interstitial.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdRequest loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads at once for any non-empty unit id; AdMob loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            loaded = request;
        }
    }

    public boolean isLoaded() {
        return loaded != null;
    }

    public void show() {
        if (loaded != null) {
            Log.i("AdMob", getClass().getSimpleName() + " shown" + loaded);
            loaded = null;
        }
    }
}
