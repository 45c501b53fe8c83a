// Stand-in for the gamepad device SDK (not served): logs the app's two hooks.
package com.kuaiyouxi.gamepad.sdk.shell;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class ShellGlobal {

    public static void gameAttachBaseContext(Context base, Application application) {
        Log.i("ShellGlobal", "gameAttachBaseContext");
    }

    public static void gameOnCreate(Application application) {
        Log.i("ShellGlobal", "gameOnCreate");
    }
}
