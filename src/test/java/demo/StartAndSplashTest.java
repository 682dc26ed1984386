/*
 * Checks what one launch sets up, from SDK init through the splash, engine options, banner
 * placement and first reward video, and that page calls reach the splash only after the main
 * looper runs them.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.MobAdManager;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndSplashTest {

    @Test
    public void startInitialisesSdksShowsSplashStartsEngineThenBannerAndVideo() {
        // One reward video is put so that the load made at start fills and isReady can be true.
        MobAdManager.getInstance().putAd(Constants.REWARD_VIDEO_POS_ID);
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals("[init]", AppLog.of("GameCenterSDK").toString());
        assertTrue(AppLog.of("MyApplication").contains("IInitListener onSuccess"));
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertTrue(AppLog.of("GameEngine").get(0).contains(
                "options {localize=true, gameUrl=http://stand.alone.version/index.js}"));
        FrameLayout content = MainActivity.contentView;
        assertEquals(2, content.getChildCount());
        View banner = MainActivity.mBannerAd.getAdView();
        // The content has two children with the banner last, so it is drawn over the first child,
        // placed bottom-centre.
        assertSame(banner, content.getChildAt(1));
        assertEquals(Gravity.CENTER | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, AppLog.of("BannerAdListener").size());
        assertTrue(MainActivity.mRewardVideoAd.isReady());
    }

    @Test
    public void pageDrivesSplashThroughMainLooper() {
        Robolectric.buildActivity(MainActivity.class).setup();
        SplashDialog splash = MainActivity.mSplashDialog;

        JSBridge.loading(42.7);
        JSBridge.setTips(new JSONArray().put("tip one").put("tip two"));
        JSBridge.setFontColor("#FF0000");
        JSBridge.bgColor("#000000");
        // Before idle the posted updates have not run, so the text is still the constructor's "
        // 0%" from empty tips and a zero percent.
        assertEquals(" 0%", splash.mTextView.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The percent 42.7 arrives truncated to 42, and the two tips are joined by a space.
        assertEquals("tip one tip two 42%", splash.mTextView.getText().toString());
        assertEquals(Color.RED, splash.mTextView.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) splash.mLayout.getBackground()).getColor());

        JSBridge.setTips(new JSONArray().put("new tip").put((Object) null));
        JSBridge.showTextInfo(false);
        shadowOf(Looper.getMainLooper()).idle();
        // A tips array with a null entry leaves the earlier text unchanged.
        assertEquals("tip one tip two 42%", splash.mTextView.getText().toString());
        // INVISIBLE keeps the line's space in the layout.
        assertEquals(View.INVISIBLE, splash.mTextView.getVisibility());

        JSBridge.hideSplash();
        shadowOf(Looper.getMainLooper()).idle();
        // hideSplash dismisses the dialog once the looper has run.
        assertFalse(splash.isShowing());
    }
}
