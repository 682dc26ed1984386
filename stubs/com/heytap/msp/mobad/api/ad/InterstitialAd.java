// Stand-in for the ad SDK's interstitial: no ad service can be had here. It fills only with an ad
// put into MobAdManager for its position ID.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final String mPosId;
    private IInterstitialAdListener mListener;
    private boolean mReady;

    public InterstitialAd(Activity activity, String posId) {
        mPosId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        mReady = !MobAdManager.getInstance().take(mPosId, 1).isEmpty();
        if (mReady) {
            mListener.onAdReady();
        } else {
            mListener.onAdFailed(MobAdManager.NO_FILL, "no fill");
        }
    }

    public void showAd() {
        if (mReady) {
            mReady = false;
            mListener.onAdShow();
        }
    }
}
