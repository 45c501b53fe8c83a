/*
 * Game entry activity: after the parent onCreate chain, which includes the PlayGameLc silent
 * sign-in, it registers itself with ApplicationLc and starts AdsManager with itself as the current
 * activity.
 */
package lc.lcsdk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import lc.lcsdk.lc.ApplicationLc;

public class MainActivity extends PlayGameLc {
    public static int main_orientation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        main_orientation = 0;
        getRequestedOrientation();
        ApplicationLc.getInstance().addActivity(MainActivity.this);
        // onCreate already runs on the UI thread, so runOnUiThread executes init immediately
        // instead of queueing it.
        this.runOnUiThread(new Runnable() {
            public void run() {
                init();
            }
        });
    }

    private void init() {
        AdsManager.init(MainActivity.this);
    }

    /**
     * Same on-screen log view as AdsManager.addLog, attached to this activity.
     */
    private void addLog() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        LogLc.textView = new EditText(MainActivity.this);
        addContentView(LogLc.textView, layoutParams);
    }


    /**
     * Wires button1 and button2 to the interstitial and rewarded-video entry points; the current
     * layout must contain both ids or findViewById returns null.
     */
    private void Test() {
        Button button = findViewById(R.id.button1);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdsManager.showInterstitialAd();
            }

        });


        Button button2 = findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdsManager.showRewardedVideoAd();
            }

        });
    }


}
