/*
 * Asks whether to leave the game. Yes calls ApplicationLc.exit, which finishes only the activities
 * added to it; either button then finishes this screen.
 */
package lc.lcsdk.lc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class AdsExitLc extends Activity implements View.OnClickListener {

    private View yesButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = LcAds.newLayout(this, "Exit the game?");
        // Only Yes is kept; No falls through to finish alone.
        yesButton = LcAds.addButton(layout, "Yes", this);
        LcAds.addButton(layout, "No", this);
        setContentView(layout);
    }

    public void onClick(View v) {
        if (v == yesButton) {
            ApplicationLc.getInstance().exit();
        }
        finish();
    }
}
