/*
 * Writes the stored EU consent flag to Unity Ads metadata as gdpr.consent, committing it so the
 * SDK gets it.
 */
package lc.lcsdk.ads.mediation;

import android.app.Activity;

import com.admob.eu.consent.AdMobEUConsent;
import com.unity3d.ads.metadata.MetaData;

public class UnityAdsLc {

    public static void setConsent(Activity activity) {
        MetaData gdprMetaData = new MetaData(activity);
        gdprMetaData.set("gdpr.consent", AdMobEUConsent.bConsent);
        gdprMetaData.commit();
    }
}
