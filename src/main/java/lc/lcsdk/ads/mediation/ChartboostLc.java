/*
 * Maps the stored EU consent flag to Chartboost's data-use setting: true gives YES_BEHAVIORAL,
 * false gives NO_BEHAVIORAL.
 */
package lc.lcsdk.ads.mediation;

import android.app.Activity;

import com.admob.eu.consent.AdMobEUConsent;
import com.chartboost.sdk.Chartboost;

public class ChartboostLc {

    public static void setConsent(Activity activity) {
        Chartboost.setPIDataUseConsent(activity, AdMobEUConsent.bConsent
                ? Chartboost.CBPIDataUseConsent.YES_BEHAVIORAL : Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL);
    }
}
