// Stand-in for Google Play Games: achievements and leaderboard scores are accepted and kept in
// memory (readable by a test); their screens are plain Intents with the actions below.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {
    /** API */
    public static final Api d = new Api();
    /** SCOPE_GAMES */
    public static final Api b = new Api();
    public static final Achievements g = new Achievements();
    public static final Leaderboards i = new Leaderboards();

    public static final class Achievements {
        public static final String ACTION = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
        /** Unlocked achievement ids. */
        public final Set<String> unlocked = new HashSet<>();
        /** Steps added to incremental achievements, by id. */
        public final Map<String, Integer> steps = new HashMap<>();

        /** getAchievementsIntent */
        public Intent a(GoogleApiClient client) {
            return new Intent(ACTION);
        }

        /** unlock */
        public void a(GoogleApiClient client, String id) {
            unlocked.add(id);
        }

        /** increment */
        public void a(GoogleApiClient client, String id, int numSteps) {
            // Steps add up without limit and never unlock it, unlike Play Games, which unlocks at
            // the set total.
            steps.merge(id, numSteps, Integer::sum);
        }
    }

    public static final class Leaderboards {
        public static final String ACTION = "com.google.android.gms.games.SHOW_LEADERBOARDS";
        /** Best submitted score, by leaderboard id. */
        public final Map<String, Long> scores = new HashMap<>();

        /** getAllLeaderboardsIntent */
        public Intent a(GoogleApiClient client) {
            return new Intent(ACTION);
        }

        /** submitScore */
        public void a(GoogleApiClient client, String id, long score) {
            // Larger always wins here; Play Games may rank lower scores as better.
            scores.merge(id, score, Math::max);
        }
    }
}
