// Stand-in for AdMob's listener (ad service).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
