/*
 * Shows the EU consent question as a screen built in code with Privacy Policy, Yes and No buttons.
 * Privacy Policy opens AdsId.privacyPolicyUrl and keeps the screen up. Yes and No both store the
 * answer through AdMobEUConsent.save, true only for Yes, and then close the screen. No needs no
 * field because any click that is not Privacy Policy reaches the else branch.
 */
package com.admob.eu.consent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import lc.lcsdk.ads.AdsId;
import lc.lcsdk.lc.LcAds;

public class EuConsentDialog extends Activity implements View.OnClickListener {

    private View privacyPolicyButton;
    private View yesButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = LcAds.newLayout(this, "May our ad partners use your data to show you personalised ads?");
        privacyPolicyButton = LcAds.addButton(layout, "Privacy Policy", this);
        yesButton = LcAds.addButton(layout, "Yes", this);
        LcAds.addButton(layout, "No", this);
        setContentView(layout);
    }

    public void onClick(View v) {
        if (v == privacyPolicyButton) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdsId.privacyPolicyUrl)));
        } else {
            AdMobEUConsent.save(this, v == yesButton);
            finish();
        }
    }
}
