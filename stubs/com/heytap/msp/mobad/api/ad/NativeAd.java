// Stand-in for the ad SDK's native ad loader: no ad service can be had here. It hands on the ads
// put into MobAdManager for its position ID.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final String mPosId;
    private final INativeAdListener mListener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        mPosId = posId;
        mListener = listener;
    }

    public void loadAd() {
        List<INativeAdData> ads = new ArrayList<>();
        for (Object ad : MobAdManager.getInstance().take(mPosId, Integer.MAX_VALUE)) {
            ads.add((INativeAdData) ad);
        }
        if (ads.isEmpty()) {
            mListener.onAdFailed(new NativeAdError(MobAdManager.NO_FILL, "no fill"));
        } else {
            mListener.onAdSuccess(ads);
        }
    }
}
