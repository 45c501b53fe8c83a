/*
 * An Activity subclass that adds nothing of its own.
 */
package lc.lcsdk;

import android.app.Activity;

public class UmengLc extends Activity {
}
