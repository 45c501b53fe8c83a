// Stand-in for AdMob's banner: a text view that logs when shown loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports onAdLoaded at once given size and unit id; AdMob loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (adSize != null && adUnitId != null && !adUnitId.isEmpty()) {
            this.request = request;
            adListener.onAdLoaded();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE && request != null) {
            Log.i("AdMob", "AdView shown" + request);
        }
    }
}
