// Stand-in for the LayaAir engine: the engine can't be had here. It keeps its options, logs init
// and the lifecycle calls, and its view is a plain solid placeholder.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * Unlike the LayaAir engine, which runs the game, this stub only stores options and proxy, logs
 * calls, and gives a gray placeholder view after init.
 */
public class GameEngine implements IPlugin {
    private static final String TAG = "GameEngine";

    private final Context mContext;
    private final Map<String, String> mOptions = new LinkedHashMap<>();
    private IPluginRuntimeProxy mProxy;
    private View mView;

    public GameEngine(Context context) {
        mContext = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        mProxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        mOptions.put(key, value);
    }

    @Override
    public void game_plugin_init(int threadMode) {
        mView = new View(mContext);
        mView.setBackgroundColor(Color.DKGRAY);
        Log.i(TAG, "init " + threadMode + " options " + mOptions + " proxy " + mProxy);
    }

    @Override
    public View game_plugin_get_view() {
        return mView;
    }

    @Override
    public void game_plugin_onPause() {
        Log.i(TAG, "onPause");
    }

    @Override
    public void game_plugin_onResume() {
        Log.i(TAG, "onResume");
    }

    @Override
    public void game_plugin_onDestory() {
        Log.i(TAG, "onDestory");
    }
}
