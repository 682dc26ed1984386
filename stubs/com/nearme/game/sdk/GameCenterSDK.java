// Stand-in for the game-center SDK: the game center can't be had here. onExit answers as a player
// who confirms leaving.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
    private static final String TAG = "GameCenterSDK";
    private static final GameCenterSDK sInstance = new GameCenterSDK();

    public static void init(String appSecret, Context context) {
        Log.d(TAG, "init");
    }

    public static GameCenterSDK getInstance() {
        return sInstance;
    }

    public void jumpLeisureSubject() {
        Log.d(TAG, "jumpLeisureSubject: the game center's page is asked for");
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        Log.d(TAG, "onExit: the player confirms leaving");
        callback.exitGame();
    }
}
