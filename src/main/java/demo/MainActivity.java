/*
 * Hosts the game. It shows a splash dialog, checks the network and an optional APK update, then
 * starts the game engine view; meanwhile it creates and loads banner, rewarded video, native and
 * interstitial native ads. onCreate publishes the activity to JSBridge so the static bridge calls
 * reach it. Ad listeners store loaded ad data that showNative, showIntNative and the click methods
 * read back later. Outcomes for the script side go through ConchJNI.RunJS as window.natvieCallJs
 * calls.
 */
package demo;

import static demo.Constants.BANNER_POS_ID;
import static demo.Constants.INTERSTITIAL_POS_ID;
import static demo.Constants.INTERSTITIAL_NATIVE_POS_ID;
import static demo.Constants.NATIVE_POS_ID;
import static demo.Constants.REWARD_VIDEO_POS_ID;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

import java.io.InputStream;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity  {

    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    /**
     * Becomes true only once initEngine has built mPlugin. The lifecycle callbacks check it
     * because the engine starts late, or never if the update check ends in finish().
     */
    boolean isLoad = false;
    public static SplashDialog mSplashDialog;
    /**
     * Request code for the network settings screen; onActivityResult matches it to rerun the
     * check.
     */
    public static final int AR_CHECK_UPDATE = 1;
    /**
     * Static and set in onCreate to the android.R.id.content frame; the banner view and the native
     * show and click reports all use it.
     */
    public static FrameLayout contentView;

    //bammer广告
    public static BannerAd mBannerAd;
    /**
     * Created once when the class loads and shared by every ad object built later.
     */
    public static BannerAdListener bannerAdListener = new BannerAdListener();

    //视频广告
    public static RewardVideoAd mRewardVideoAd;
    public static VideoAdListener videoAdListener = new VideoAdListener();

    //插屏广告
    public static InterstitialAd mInterstitialAd;
    public static InterstitialAdListener interstitialAdListener = new InterstitialAdListener();

    //原生
    public NativeAd mNativeAd;
    public INativeAdData mINativeAdData;
    public NativeAdListener nativeAdListener = new NativeAdListener();

    //插屏原生
    public NativeAd mInterstitialNativeAd;
    public INativeAdData mInterstitialNativeData;
    boolean isExit = false;

    /**
     * Its static ad field is what showIntNative and ClickIntNativeAd read back.
     */
    public InterstitialNative interstitialNative = new InterstitialNative();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // requestWindowFeature has to run before the window's content is first touched, including
        // in initEngine.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        JSBridge.mMainActivity = this;
        JSBridge.mainActivity = this;
        // The splash is shown before the update check so it covers the wait. checkApkUpdate may
        // call initEngine right away, inside onCreate, or only later from a callback or after a
        // visit to network settings.
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        checkApkUpdate(MainActivity.this);
        // The banner is attached to this frame. advertising() has to run before loadBanner and
        // loadVideo below, because both use the ad objects it builds.
        contentView = findViewById(android.R.id.content);

        //初始化广告
        advertising();

        //bammer广告
        loadBanner();

        //视频广告
        loadVideo();
    }

    public void initEngine() {
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        mPlugin.game_plugin_init(3);
        // Added below whatever the content holds, so a banner added earlier stays on top.
        ((FrameLayout) findViewById(android.R.id.content)).addView(mPlugin.game_plugin_get_view(), 0);
        isLoad = true;
    }

//检查网络
    public boolean isOpenNetwork(Context context) {
        // When config disables the check, the network counts as available.
        if(!config.GetInstance().m_bCheckNetwork)
            return true;
        ConnectivityManager connManager =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself both available and connected.
        if (connManager.getActiveNetworkInfo() == null || !connManager.getActiveNetworkInfo().isAvailable() || !connManager.getActiveNetworkInfo().isConnected()) {
            return false;
        }else{
            return true;
        }
    }

    /**
     * "Yes" opens wireless settings for a result under the given request code, so coming back
     * reruns the check through onActivityResult; "no" finishes the activity.
     */
    public void settingNetwork(final Context context, final int type){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) {
            try {
                Intent intent ;
                // Above API 10 the public ACTION_WIRELESS_SETTINGS action is used; older versions
                // address the settings component by class name.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName comp = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
                    intent.setComponent(comp);
                    intent.setAction("android.intent.action.VIEW");
                }
                ((Activity)context).startActivityForResult(intent,type);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }});
        builder.setNegativeButton("否", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ((Activity)context).finish();
            }});
        AlertDialog dialog = builder.create();
        // Only touches outside are blocked; the dialog is still cancelable with back, which skips
        // both buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //网络判断
    public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback){
        // Without a network it opens the settings prompt and never calls the callback. With a
        // network, an IsHandleUpdateAPK value other than "0" hands over to AutoUpdateAPK, which
        // passes its code on; otherwise 1 is reported at once.
        boolean bNetOk = isOpenNetwork(context);
        if(bNetOk){
            // The default "0" covers a config.ini without the key, e.g. a missing key sends 1
            // straight to the callback.
            if(!"0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK","0"))){
                Log.e("0","==============Java流程 checkApkUpdate");
                new AutoUpdateAPK(context, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer value) {
                        Log.e("", ">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(value);
                    }
                });

            }else{
                Log.e("0","==============Java流程 checkApkUpdate 不许要自己管理update");
                callback.onReceiveValue(1);
            }
        }else{
            settingNetwork(context,AR_CHECK_UPDATE);
        }
    }

    /**
     * Reloads config.ini from the /assets resource on every call, including retries after network
     * settings. A result of 1 starts the engine and any other value finishes the activity.
     */
    public void checkApkUpdate(final Context context){
        InputStream in = this.getClass().getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(in);
        this.checkApkUpdate(context, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                if(value == 1){
                    MainActivity.this.initEngine();
                } else {
                    MainActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code restarts the whole check, whether or not the settings were changed.
        if (requestCode == AR_CHECK_UPDATE) {
            checkApkUpdate(MainActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(isLoad)
            mPlugin.game_plugin_onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isLoad)
            mPlugin.game_plugin_onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(isLoad)
            mPlugin.game_plugin_onDestory();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    //bammer的展示
    public void loadBanner() {
        // If the banner view already exists, it is added at the bottom of the content frame at
        // full width; the load is requested either way.
        View adView = mBannerAd.getAdView();
        if (null != adView) {
            FrameLayout.LayoutParams bannerLayoutParams =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            bannerLayoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
            this.contentView.addView(adView, bannerLayoutParams);
        }
        mBannerAd.loadAd();
    }

    //视频的展示
    public  void showVideo() {
        // Shows the ad if it is ready, otherwise sends "nonePlay" to the script; in both cases a
        // new load starts at once, ready for the next call.
        if (mRewardVideoAd.isReady()) {
            mRewardVideoAd.showAd();
        } else {
            send2js("nonePlay");
        }
        loadVideo();
    }

    public  void loadVideo(){
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000)
                .build();
        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }

    //插屏广告
    public  void showInterstitial() {
        // Builds a new InterstitialAd on every call and hands it to the shared listener before
        // loading. This method only loads and never calls a show method itself.
        mInterstitialAd =  new InterstitialAd(MainActivity.this, INTERSTITIAL_POS_ID);
        interstitialAdListener.mInterstitialAd = mInterstitialAd;
        mInterstitialAd.setAdListener(interstitialAdListener);
        mInterstitialAd.loadAd();


    }

    //原生
    public void loadNative(){
        Log.d("0","loadNative");
        // Null before advertising() runs, in which case the call does nothing.
        if(mNativeAd!=null){
            mNativeAd.loadAd();
        }
    }

    public void showNative(){
        // Copies the listener's latest data, so each show uses whichever ad arrived most recently.
        mINativeAdData = nativeAdListener.mINativeAdData;
        Log.d("0","原生显示");
        if(mINativeAdData!=null){
            // The banner is hidden before the native show is reported, and nothing here makes it
            // visible again.
            View adView = mBannerAd.getAdView();
            if (adView != null) {
                adView.setVisibility(View.INVISIBLE);
            }
            mINativeAdData.onAdShow(contentView);
        }
    }

    public void ClickNativeAd(){
        mINativeAdData = nativeAdListener.mINativeAdData;
        Log.d("0","原生点击");
        if(mINativeAdData!=null){
            mINativeAdData.onAdClick(contentView);
        }
    }

    //插屏原生
    public void loadIntNative(){
        Log.d("0","加载插屏原生 ");

        if(mInterstitialNativeAd!=null){
            mInterstitialNativeAd.loadAd();
        }
    }

    public void showIntNative(){
        // Reads InterstitialNative's static field through the instance; it stays null until a load
        // has succeeded, and then nothing is shown.
        mInterstitialNativeData = interstitialNative.mINativeAdData;
        Log.d("0","原生显示");
        if(mInterstitialNativeData!=null){
            View adView = mBannerAd.getAdView();
            if (adView != null) {
                adView.setVisibility(View.INVISIBLE);
            }
            mInterstitialNativeData.onAdShow(contentView);
        }
    }

    public void ClickIntNativeAd(){
        mInterstitialNativeData = interstitialNative.mINativeAdData;
        Log.d("0","原生点击");
        if(mInterstitialNativeData!=null){
            mInterstitialNativeData.onAdClick(contentView);
        }
    }

    /**
     * Creates all four ad objects with their position IDs and listeners. Only the interstitial
     * native ad starts loading here; onCreate loads the banner and video right after, and the
     * plain native ad waits for loadNative.
     */
    public void advertising(){

        mBannerAd = new BannerAd(this, BANNER_POS_ID);
        mBannerAd.setAdListener(bannerAdListener);

        mRewardVideoAd = new RewardVideoAd(this, REWARD_VIDEO_POS_ID, videoAdListener);

        mNativeAd = new NativeAd(this,NATIVE_POS_ID,nativeAdListener);

        mInterstitialNativeAd = new NativeAd(this,INTERSTITIAL_NATIVE_POS_ID,interstitialNative);

        loadIntNative();

    }

    //传值给JS
    public static void send2js(String data){
        // For example, send2js("nonePlay") runs window.natvieCallJs({"data":"nonePlay"}) in the
        // script engine.
        StringBuilder sb = new StringBuilder();
        sb.append("window.natvieCallJs");
        sb.append("(");
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sb.append(jsObj);
        sb.append(")");
        ConchJNI.RunJS(sb.toString());
    }


}
