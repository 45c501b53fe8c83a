package com.admob.eu.consent;

import android.content.Context;
import android.content.SharedPreferences;

import lc.lcsdk.AdsManager;

// The EU consent answer, kept in the app's own preferences.
public class AdMobEUConsent {

    private static final String KEY = "consent";

    // The stored answer, false until the user says Yes: the ad networks read it.
    public static boolean bConsent;

    public void init() {
        bConsent = getPreferences(AdsManager.currentActivity).getBoolean(KEY, false);
    }

    public void checkConsentStatus() {
        if (!getPreferences(AdsManager.currentActivity).contains(KEY)) {
            AdsManager.showConsentDialog();
        }
    }

    static void save(Context context, boolean bAnswer) {
        getPreferences(context).edit().putBoolean(KEY, bAnswer).apply();
        bConsent = bAnswer;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("eu_consent", Context.MODE_PRIVATE);
    }
}
