/*
 * Builds the house-ad screen plus the layout helpers that EuConsentDialog and AdsExitLc also use.
 * onCreate shows the activity's title above a store button and a Close button. The store button
 * opens this package's market page and leaves the screen up, while any other click finishes it.
 */
package lc.lcsdk.lc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

// The game's own full-screen ad: it points to this game's store page.
public class LcAds extends Activity implements View.OnClickListener {

    private View storeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTitle gives the activity's label, so the text depends on how the activity is
        // declared.
        LinearLayout layout = newLayout(this, getTitle());
        storeButton = addButton(layout, "Get it on Google Play", this);
        addButton(layout, "Close", this);
        setContentView(layout);
    }

    public void onClick(View v) {
        if (v == storeButton) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } else {
            finish();
        }
    }

    // A centred column that starts with this text.
    public static LinearLayout newLayout(Activity activity, CharSequence sText) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(activity);
        textView.setText(sText);
        layout.addView(textView);
        return layout;
    }

    /**
     * Returns the button so a caller can keep it and tell clicks apart by comparing views.
     */
    public static Button addButton(LinearLayout layout, String sText, View.OnClickListener listener) {
        Button button = new Button(layout.getContext());
        button.setText(sText);
        button.setOnClickListener(listener);
        layout.addView(button);
        return button;
    }
}
