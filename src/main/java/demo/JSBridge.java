/*
 * Static entry points that forward requests to MainActivity, to the splash dialog and to the ad
 * and game center SDKs. MainActivity.onCreate sets the two static activity fields and the static
 * splash dialog, so every method here needs onCreate to have run first. The splash methods, the
 * banner toggles and both native show methods post to the main-thread handler. The video,
 * interstitial, load and click requests call MainActivity directly on whatever thread calls in.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.MobAdManager;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONException;

public class JSBridge {
    /**
     * Splash, banner and native-show calls are posted to the main looper so views are only touched
     * on the UI thread, whatever thread calls in.
     */
    static public Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Both refer to the same activity after onCreate; mainActivity is used where MainActivity's
     * own members are needed, mMainActivity where SDK calls only need an Activity.
     */
    static public MainActivity mainActivity;
    static public Activity mMainActivity;

    /**
     * Always returns false, whatever permissions the app holds.
     */
    public static boolean hasNecessaryPMSGranted(){
        return false;
    }

    public static void hideSplash(){
        m_Handler.post(new Runnable() {
            @Override public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    };

    public static void setFontColor(final String color){
        m_Handler.post(new Runnable() {
            @Override public void run() {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException otherwise; that throw happens inside the posted
                // runnable on the main thread, not in the caller.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    };

    public static void setTips(final JSONArray tips){
        m_Handler.post(new Runnable() {
            @Override public void run() {
                try {
                    // A JSONException abandons the whole update, so the dialog keeps the tips it
                    // had before.
                    String[] ts = new String[tips.length()];
                    for (int i = 0; i < tips.length(); i++)
                        ts[i] = tips.getString(i);
                    MainActivity.mSplashDialog.setTips(ts);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void bgColor(final String color){
        m_Handler.post(new Runnable() {
            @Override public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    };

    public static void loading(final double percent){
        m_Handler.post(new Runnable() {
            @Override public void run() {
                // The cast truncates toward zero, e.g. 42.9 becomes 42.
                MainActivity.mSplashDialog.setPercent((int)percent);
            }
        });
    }

    public static void showTextInfo(final boolean show){
        m_Handler.post(new Runnable() {
            @Override public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }

    public static void onMoreGame(){
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

    /**
     * Runs the activity's back handling, then shuts down MobAdManager, then kills the process by
     * its own pid; the ad SDK exit has to come before the kill, because nothing runs after it.
     */
    public static void onBackPressed() {
        mainActivity.onBackPressed();
        MobAdManager.getInstance().exit(mMainActivity);
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onExit() {
        Log.d("JSBridge","退出");
        // The game process is ended only from inside the exitGame callback, so until GameCenterSDK
        // invokes it the app keeps running.
        GameCenterSDK.getInstance().onExit(mMainActivity, new GameExitCallback() {
            @Override
            public void exitGame() {
                AppUtil.exitGameProcess(mMainActivity);
            }
        });
    }

    //bammer开关
    public static void showBanner(){
        Log.d("JSBridge","bammer开启");
        m_Handler.post(new Runnable() {
            @Override public void run() {
                // getAdView can return null before the banner view exists; then the call changes
                // nothing.
                View adView = mainActivity.mBannerAd.getAdView();
                if (adView != null) {
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    public static void hideBanner(){
        Log.d("JSBridge","banner关闭");
        m_Handler.post(new Runnable() {
            @Override public void run() {
                View adView = mainActivity.mBannerAd.getAdView();
                if (adView != null) {
                    // INVISIBLE keeps the view attached and laid out, so showBanner can make it
                    // visible again without adding it back.
                    adView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    //播放视频
    public static void showVide(){
        Log.d("JSBridge","视频广告开始了");
        // Unlike the banner toggles, this is not posted and runs on the caller's thread; showVideo
        // itself starts the next load.
        mainActivity.showVideo();
    }

    //播放插屏
    public static void showInsertAd(){
        Log.d("JSBridge","插屏gogogogo广告开始了");
        mainActivity.showInterstitial();
    }

    //加载原生
    public static void loadNative(){
        Log.d("JSBridge","loadNative");
        mainActivity.loadNative();
    }
    //显示原生
    public static void ShowNativeAd(){
        Log.d("JSBridge","显示原生");
        m_Handler.post(new Runnable() {
            @Override public void run() {
                // Posted because showNative changes the banner view's visibility, which has to
                // happen on the UI thread.
                mainActivity.showNative();
            }
        });
    }

    //点击原生
    public static void ClickNativeAd(){
        Log.d("JSBridge","点击原生");
        // Click reporting is not posted and runs on the calling thread.
        mainActivity.ClickNativeAd();
    }

    //加载插屏原生
    public static void loadIntNative(){
        Log.d("JSBridge","加载插屏原生");
        mainActivity.loadIntNative();
    }
    //显示插屏原生
    public static void ShowIntNativeAd(){
        Log.d("JSBridge","显示原生");
        m_Handler.post(new Runnable() {
            @Override public void run() {
                mainActivity.showIntNative();
            }
        });
    }

    //点击插屏原生
    public static void ClickIntNativeAd(){
        Log.d("JSBridge","点击原生");
        mainActivity.ClickIntNativeAd();
    }
}
