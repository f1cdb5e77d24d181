/*
 * Keeps the latest created game activity in a static field so static code can reach it and its
 * Play Games sign-in helper, which onCreate builds and onStart starts.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.google.example.games.basegameutils.GameHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static AppActivity instance;
    private GameHelper gameHelper;

    public static AppActivity getInstance() {
        return instance;
    }

    public GameHelper getGameHelper() {
        return gameHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        gameHelper = new GameHelper();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Relies on onCreate having built the helper first.
        gameHelper.onStart(this);
    }
}
