// Stand-in for the ad SDK's reward video: no ad service can be had here. It fills only with a
// video put into MobAdManager for its position ID; playing it earns the reward at once.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final String mPosId;
    private final IRewardVideoAdListener mListener;
    private boolean mReady;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        mPosId = posId;
        mListener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        mReady = !MobAdManager.getInstance().take(mPosId, 1).isEmpty();
        if (!mReady) {
            mListener.onAdFailed(MobAdManager.NO_FILL, "no fill");
        }
    }

    public boolean isReady() {
        return mReady;
    }

    public void showAd() {
        if (mReady) {
            mReady = false;
            mListener.onReward();
        }
    }
}
