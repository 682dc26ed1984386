/*
 * Application start-up initializes GameCenterSDK with the app secret, then MobAdManager with the
 * app ID in debug mode. Both run in onCreate, before any activity, so MainActivity builds its ad
 * objects only after init has been requested. The ad init outcome is only logged, as success or
 * failure.
 */
package demo;

import android.app.Application;
import android.util.Log;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.nearme.game.sdk.GameCenterSDK;
import com.squareup.leakcanary.LeakCanary;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends Application {

    private boolean isColdStart = true;

    private int activityStartNum = 0;

    private long leaveAppTime = 0;

    private boolean hasJumpMainActivity = false;

    private boolean canShowHotSplashActivity = true;

    public long getLeaveAppTime() {
        return leaveAppTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GameCenterSDK.init(Constants.appSecret,this);
        Log.d("MyApplication","onCreate");
        initSdk();
    }

    private void initLeakcanary() {
        // Returns early inside LeakCanary's own analyzer process, so the install happens only in
        // the app's process.
        if (LeakCanary.isInAnalyzerProcess(MyApplication.this)) {
            return;
        }
        LeakCanary.install(MyApplication.this);
    }

    private void initSdk(){
        InitParams params = new InitParams.Builder()
                .setDebug(true)//记得改成false
                .build();

        MobAdManager.getInstance().init(this, Constants.APP_ID, params, new IInitListener() {
            @Override
            public void onSuccess() {
                Log.d("MyApplication","IInitListener onSuccess");
            }

            @Override
            public void onFailed(String msg) {
                Log.d("MyApplication","IInitListener onFailed");
            }
        });
    }



    /**
     * Through reflection it gets the hidden ActivityThread's current instance and sets that
     * instance's mHiddenApiWarningShown flag to true. Any failure, such as a missing member, is
     * printed and ignored.
     */
    private void closeAndroidPDialog(){
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean customCondition() {
        // True once more than 120000 ms (2 × 60 × 1000) have passed since leaveAppTime; while
        // leaveAppTime is still 0 it is true for any current clock.
        return System.currentTimeMillis() - getLeaveAppTime() > 2 * 60 * 1000;
    }
}
