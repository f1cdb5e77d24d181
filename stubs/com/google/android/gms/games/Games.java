// Stand-in for Play Games' leaderboards: keeps the best score submitted to each.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class Games {
    public static class Leaderboards {
        private static final Map<String, Long> bestScores = new HashMap<>();

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            if (!client.isConnected()) throw new IllegalStateException();
            return new Intent().putExtra("leaderboardId", leaderboardId);
        }

        /**
         * Keeps the maximum locally and ignores the client, whereas the real call sends the score
         * to Play Games.
         */
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            bestScores.merge(leaderboardId, score, Math::max);
        }

        public static Long getBestScore(String leaderboardId) {
            return bestScores.get(leaderboardId);
        }
    }
}
