// Stand-in for the game-center SDK's process helper: the game center can't be had here.
package com.nearme.game.sdk.common.util;

import android.app.Activity;

public class AppUtil {
    /**
     * Finishes the activity and kills the app's process, as JSBridge.onBackPressed does.
     */
    public static void exitGameProcess(Activity activity) {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
