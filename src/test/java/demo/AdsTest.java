/*
 * Checks the ad calls that JSBridge exposes to the page against a MobAdManager that fills a
 * position only with ads a test puts into it, through view states, page calls and listener logs.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.heytap.msp.mobad.api.MobAdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import layaair.game.browser.ConchJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * This is the single shared instance; every test here takes back each ad it puts, so no stock
     * carries over to another test.
     */
    private final MobAdManager ads = MobAdManager.getInstance();

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs the work that JSBridge calls posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hideBannerKeepsItsPlaceAndShowBannerBringsItBack() {
        start();
        View banner = MainActivity.mBannerAd.getAdView();
        JSBridge.hideBanner();
        idle();
        // The banner becomes INVISIBLE rather than GONE and stays attached to contentView, so it
        // keeps its place in the layout.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertSame(MainActivity.contentView, banner.getParent());
        JSBridge.showBanner();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerCallsFromTheScriptThreadReachTheBannerOnTheUiThread() throws Exception {
        start();
        View banner = MainActivity.mBannerAd.getAdView();
        List<Throwable> failures = new ArrayList<>();
        for (Runnable call : Arrays.<Runnable>asList(JSBridge::hideBanner, JSBridge::showBanner)) {
            Thread script = new Thread(() -> {
                try {
                    call.run();
                } catch (Throwable t) {
                    failures.add(t);
                }
            });
            script.start();
            // Joining before idle makes sure the call has posted its work before the main looper
            // runs it; anything thrown on the script thread is collected in failures instead of
            // being lost with that thread.
            script.join();
            idle();
        }
        assertEquals(Collections.emptyList(), failures);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void showVidePlaysReadyVideoOrTellsNonePlayAndLoadsTheNext() {
        ads.putAd(Constants.REWARD_VIDEO_POS_ID);
        ads.putAd(Constants.REWARD_VIDEO_POS_ID);
        start();

        JSBridge.showVide();
        // Two videos were put: the load at start took the first, this call plays it and the reload
        // takes the second, so one reward call is logged and a video is ready again.
        assertEquals("[window.natvieCallJs({\"data\":\"reward\"})]", AppLog.of(ConchJNI.TAG).toString());
        assertTrue(MainActivity.mRewardVideoAd.isReady());

        JSBridge.showVide();
        JSBridge.showVide();
        // The second call plays the second video (page call 1), and its reload finds none; the
        // third finds nothing ready, so page call 2 is nonePlay and it loads again.
        assertEquals("window.natvieCallJs({\"data\":\"nonePlay\"})", AppLog.of(ConchJNI.TAG).get(2));
        // The loads after the second video and after nonePlay found none.
        assertEquals(2, AppLog.of("VideoAdListener").stream().filter(m -> m.contains("no fill")).count());
    }

    @Test
    public void showInsertAdShowsALoadedInterstitialOrOnlyLogsTheFailure() {
        start();
        JSBridge.showInsertAd();
        assertEquals(1, AppLog.of("InterstitialAdListener").size());
        // With nothing put, the load fails with no fill and, because no ad became ready, nothing
        // is shown.
        assertTrue(AppLog.of("InterstitialAdListener").get(0).contains("no fill"));

        ads.putAd(Constants.INTERSTITIAL_POS_ID);
        JSBridge.showInsertAd();
        // Entry 1 is the ready log; entry 2 shows that the ready callback displayed the ad at
        // once.
        assertEquals("插屏广告展示", AppLog.of("InterstitialAdListener").get(2));
    }

    @Test
    public void nativeAdReachesPageThenShowsAndClicksOnContent() {
        MainActivity activity = start();
        JSBridge.ShowNativeAd();
        idle();
        // Showing before any native ad was loaded leaves no show call on an ad.
        assertTrue(AppLog.of("NativeAd").isEmpty());

        ads.putNativeAd(Constants.NATIVE_POS_ID, "Say \"hi\"", "Desc", "http://img/1.png", "http://img/2.png");
        JSBridge.loadNative();
        // Only the first of the two image URLs reaches the page, and quotes and slashes arrive
        // escaped inside the JSON.
        assertEquals(Arrays.asList(
                "window.natvieTitle({\"Title\":\"Say \\\"hi\\\"\"})",
                "window.natvieDesc({\"Desc\":\"Desc\"})",
                "window.natvieImg({\"Img\":\"http:\\/\\/img\\/1.png\"})"), AppLog.of(ConchJNI.TAG));

        JSBridge.ShowNativeAd();
        idle();
        JSBridge.ClickNativeAd();
        // After the native ad is shown and clicked, the banner is hidden.
        assertEquals(View.INVISIBLE, MainActivity.mBannerAd.getAdView().getVisibility());
        assertEquals(Arrays.asList("show Say \"hi\" on " + MainActivity.contentView,
                "click Say \"hi\" on " + MainActivity.contentView), AppLog.of("NativeAd"));
    }

    @Test
    public void nativeAdWithNothingServedLogsTheFailureAndShowDoesNothing() {
        start();
        JSBridge.loadNative();
        JSBridge.ShowNativeAd();
        idle();
        assertTrue(AppLog.of("0").stream().anyMatch(m -> m.startsWith("加载原生广告失败")));
        assertTrue(AppLog.of("NativeAd").isEmpty());
        assertEquals(View.VISIBLE, MainActivity.mBannerAd.getAdView().getVisibility());
    }

    @Test
    public void interstitialNativeAdReachesPageThenShowsAndClicks() {
        start();
        ads.putNativeAd(Constants.INTERSTITIAL_NATIVE_POS_ID, "Title", "Desc", "http://img/i.png");
        JSBridge.loadIntNative();
        // Unlike the plain native ad, the interstitial native ad sends title, description and
        // image in a single page call.
        assertEquals(Collections.singletonList(
                "window.Interstit({\"Title\":\"Title\",\"Desc\":\"Desc\",\"Img\":\"http:\\/\\/img\\/i.png\"})"),
                AppLog.of(ConchJNI.TAG));

        JSBridge.ShowIntNativeAd();
        idle();
        JSBridge.ClickIntNativeAd();
        assertEquals(Arrays.asList("show Title on " + MainActivity.contentView,
                "click Title on " + MainActivity.contentView), AppLog.of("NativeAd"));
    }
}
