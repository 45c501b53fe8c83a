// Stand-in for AppLovin's privacy settings: logs the consent.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        Log.i("AppLovin", "setHasUserConsent " + hasUserConsent);
    }
}
