/*
 * Passes the stored EU consent flag, read when called, to AppLovin's privacy settings.
 */
package lc.lcsdk.ads.mediation;

import android.app.Activity;

import com.admob.eu.consent.AdMobEUConsent;
import com.applovin.sdk.AppLovinPrivacySettings;

public class ApplovinLc {

    public static void setHasUserConsent(Activity activity) {
        AppLovinPrivacySettings.setHasUserConsent(AdMobEUConsent.bConsent, activity);
    }
}
