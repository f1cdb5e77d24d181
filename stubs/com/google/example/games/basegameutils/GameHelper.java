// Stand-in for the Play Games sign-in helper: starting it always signs in.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    private final GoogleApiClient client = new GoogleApiClient();

    public GoogleApiClient getApiClient() {
        return client;
    }

    public void onStart(Activity activity) {
        client.connect();
    }
}
