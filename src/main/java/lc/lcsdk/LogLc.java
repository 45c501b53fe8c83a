package lc.lcsdk;

import android.widget.EditText;

public class LogLc {

    // Set when TestLog is on: every line is shown there too.
    public static EditText textView;

    public static void Log(String sMsg) {
        android.util.Log.i("LogLc", sMsg);
        if (textView != null) {
            textView.append(sMsg + "\n");
        }
    }
}
