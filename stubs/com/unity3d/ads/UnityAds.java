// Stand-in for Unity Ads.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;

public class UnityAds {

    private static String gameId;
    private static final HashSet<String> ready = new HashSet<>();

    public static void initialize(Activity activity, String sGameId) {
        gameId = sGameId;
    }

    /**
     * Marks the placement ready at once; Unity Ads loads it over the network.
     */
    public static void load(String placementId) {
        if (gameId != null && !gameId.isEmpty()) {
            ready.add(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (ready.remove(placementId)) {
            Log.i("UnityAds", placementId + " shown");
        }
    }
}
