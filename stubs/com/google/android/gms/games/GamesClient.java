// Stand-in for the Play Games client, whose service cannot be had here: it keeps the submitted
// scores in memory per leaderboard and returns an intent that names the leaderboard to show.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GamesClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";

    private static final Map<String, List<Long>> SCORES = new HashMap<String, List<Long>>();

    public void submitScore(String leaderboardId, long score) {
        synchronized (SCORES) {
            if (!SCORES.containsKey(leaderboardId)) {
                SCORES.put(leaderboardId, new ArrayList<Long>());
            }
            SCORES.get(leaderboardId).add(score);
        }
    }

    /**
     * This has no counterpart in the Play Games client. It returns a copy, which is empty for an
     * unknown leaderboard.
     */
    public static List<Long> getSubmittedScores(String leaderboardId) {
        synchronized (SCORES) {
            List<Long> scores = SCORES.get(leaderboardId);
            return scores == null ? new ArrayList<Long>() : new ArrayList<Long>(scores);
        }
    }

    public Intent getLeaderboardIntent(String leaderboardId) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }
}
