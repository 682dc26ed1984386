/*
 * Logs each interstitial event and, once an ad is ready, shows it at once through the
 * InterstitialAd that the caller set.
 */
package demo;

import android.util.Log;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

/**
 * Shows mInterstitialAd, which MainActivity.showInterstitial sets before each load, once it is
 * ready.
 */
public class InterstitialAdListener implements IInterstitialAdListener {
    public InterstitialAd mInterstitialAd;

    @Override
    public void onAdReady() {
        Log.d("InterstitialAdListener","插屏广告准备好了");
        // The show happens inside the ready callback, so a filled interstitial is displayed
        // without a separate show call.
        mInterstitialAd.showAd();
    }

    @Override
    public void onAdShow() {
        Log.d("InterstitialAdListener","插屏广告展示");
    }

    @Override
    public void onAdFailed(int code, String msg) {
        Log.d("InterstitialAdListener","加载插屏广告失败,错误码"+code+msg);
    }
}
