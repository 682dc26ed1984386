// Stand-in for the LayaAir engine's APK update check: the update server can't be had here, so it
// answers 1, no update.
package layaair.autoupdateversion;

import android.content.Context;
import android.util.Log;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        Log.i("AutoUpdateAPK", "no update server: no update");
        callback.onReceiveValue(1);
    }
}
