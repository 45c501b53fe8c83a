/*
 * Base for each ad network: init prepares it with an activity, and each show method returns false
 * when nothing is ready.
 */
package lc.lcsdk.ads.network;

import android.app.Activity;

public abstract class AdLc {

    public int weight;

    public abstract void init(Activity activity);

    // A network without banners shows none.
    public boolean showBanner() {
        return false;
    }

    public void hideBanner() {
    }

    public abstract boolean showInterstitial();

    public abstract boolean showReward();

    public abstract boolean hasRewardAds();
}
