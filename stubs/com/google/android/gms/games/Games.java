package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Games: Achievements.unlock records each id unlocked through a connected client. */
public final class Games {
    public static final class Achievements {
        public static final List<String> unlocked = new ArrayList<>();

        public static void unlock(GoogleApiClient client, String id) {
            if (client.isConnected()) unlocked.add(id);
        }
    }
}
