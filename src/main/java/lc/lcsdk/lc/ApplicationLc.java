/*
 * A single, lazily created list of activities. addActivity appends one, keeping duplicates, and
 * exit finishes each recorded activity and then empties the list, so a second exit finishes
 * nothing.
 */
package lc.lcsdk.lc;

import android.app.Activity;

import java.util.ArrayList;

public class ApplicationLc {

    private static ApplicationLc instance;
    private final ArrayList<Activity> activities = new ArrayList<>();

    public static ApplicationLc getInstance() {
        if (instance == null) {
            instance = new ApplicationLc();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
