// Stand-in for the ad SDK's banner: no ad service can be had here. Its view is a plain solid
// placeholder from construction on.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final TextView mAdView;
    private IBannerAdListener mListener;

    public BannerAd(Activity activity, String posId) {
        mAdView = new TextView(activity);
        mAdView.setText("Banner");
        mAdView.setTextColor(Color.BLACK);
        mAdView.setBackgroundColor(Color.YELLOW);
    }

    public void setAdListener(IBannerAdListener listener) {
        mListener = listener;
    }

    public View getAdView() {
        return mAdView;
    }

    public void loadAd() {
        mListener.onAdReady();
    }
}
