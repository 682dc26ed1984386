// Stand-in for the ad SDK's reward video listener: no ad service can be had here.
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onReward();

    void onAdFailed(int code, String msg);
}
