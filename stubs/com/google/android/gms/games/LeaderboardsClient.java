// Stand-in for Play Games: keeps each board's best score in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public class LeaderboardsClient {

    public static final HashMap<String, Long> scores = new HashMap<>();

    public void submitScore(String leaderboardId, long score) {
        scores.merge(leaderboardId, score, Math::max);
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return new Task<>(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }
}
