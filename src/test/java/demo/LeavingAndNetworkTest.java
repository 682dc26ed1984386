/*
 * Checks how MainActivity leaves, what the page's game-center calls log, and how start-up reacts
 * to the network: without a connection it offers the settings screen and holds back the engine,
 * and the settings result retries the check. The network is switched by replacing Robolectric's
 * active network info.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import layaair.game.config.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LeavingAndNetworkTest {

    private final ConnectivityManager connectivity =
            RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    /**
     * Captured at construction so that network(true) can restore the default connection after
     * network(false) has cleared it to null.
     */
    private final NetworkInfo up = connectivity.getActiveNetworkInfo();

    private void network(boolean on) {
        shadowOf(connectivity).setActiveNetworkInfo(on ? up : null);
    }

    @Test
    public void onExitRunsGameCenterExitAndEndsTheGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JSBridge.onExit();
        // Entry 0 is the init logged at start, so entry 1 is the exit call.
        assertEquals("onExit: the player confirms leaving", AppLog.of("GameCenterSDK").get(1));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void onBackPressedFinishesExitsAdsAndKillsTheProcess() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JSBridge.onBackPressed();
        assertTrue(activity.isFinishing());
        // The ad manager's exit is logged with the activity's toString, which ties it to this
        // activity.
        assertTrue(AppLog.of("MobAdManager").contains("exit " + activity));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void onMoreGameAsksForTheGameCenterPage() {
        Robolectric.buildActivity(MainActivity.class).setup();
        JSBridge.onMoreGame();
        assertEquals("jumpLeisureSubject: the game center's page is asked for", AppLog.of("GameCenterSDK").get(1));
    }

    @Test
    public void noNetworkAsksForSettingsAndTheResultRetriesTheCheck() {
        network(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadowDialog = shadowOf(dialog);
        assertEquals("连接失败，请检查网络或与开发商联系", shadowDialog.getTitle().toString());
        assertEquals("是否对网络进行设置?", shadowDialog.getMessage().toString());
        assertFalse(shadowDialog.isCancelableOnTouchOutside());
        // No engine log means the game engine was not started while offline.
        assertTrue(AppLog.of("GameEngine").isEmpty());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        // The settings screen is started for a result under AR_CHECK_UPDATE, and the activity
        // keeps running while the player is there.
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);
        assertFalse(activity.isFinishing());

        network(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // Even a cancelled result runs the network check again, and with the connection back the
        // engine now starts.
        assertTrue(AppLog.of("GameEngine").get(0).startsWith("init 3"));
    }

    @Test
    public void noNetworkAndNoFinishesTheActivity() {
        network(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining the settings offer finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckHandledByTheAppGoesThroughAutoUpdateApk() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The config reads key=value text from the stream and turns on update handling by the app.
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=1".getBytes()));
        List<Integer> answers = new ArrayList<>();
        activity.checkApkUpdate(activity, answers::add);
        assertEquals(Arrays.asList(1), answers);
        // The callback is called exactly once, with 1, and the first log from AutoUpdateAPK
        // reports that there is no update server.
        assertEquals("no update server: no update", AppLog.of("AutoUpdateAPK").get(0));
    }

    @Test
    public void lifecycleReachesTheEngineOnlyOnceLoaded() {
        network(false);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // Offline, the engine never started, so pause, stop and destroy never reach it.
        assertTrue(AppLog.of("GameEngine").isEmpty());

        network(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop().destroy();
        // Entry 0 is the engine's init; the next three are the lifecycle calls in order, with
        // onDestory spelled as the engine logs it.
        assertEquals(Arrays.asList("onResume", "onPause", "onDestory"),
                AppLog.of("GameEngine").subList(1, 4));
    }
}
