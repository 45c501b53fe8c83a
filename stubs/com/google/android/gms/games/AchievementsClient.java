// Stand-in for Play Games: keeps unlocks in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;

public class AchievementsClient {

    public static final HashSet<String> unlocked = new HashSet<>();

    /**
     * Only records the id in memory; Play Games sends it to its servers.
     */
    public void unlock(String id) {
        unlocked.add(id);
    }

    public Task<Intent> getAchievementsIntent() {
        return new Task<>(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
