// Stand-in for the LayaAir engine's JavaScript runner: the engine can't be had here. Each script
// that would reach the page is logged under the tag ConchJNI.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static final String TAG = "ConchJNI";

    public static void RunJS(String script) {
        Log.i(TAG, script);
    }
}
