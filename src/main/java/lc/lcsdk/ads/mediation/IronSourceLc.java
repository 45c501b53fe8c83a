/*
 * Hands the stored EU consent flag to ironSource as it stands when called.
 */
package lc.lcsdk.ads.mediation;

import com.admob.eu.consent.AdMobEUConsent;
import com.ironsource.mediationsdk.IronSource;

public class IronSourceLc {

    public static void setConsent() {
        IronSource.setConsent(AdMobEUConsent.bConsent);
    }
}
