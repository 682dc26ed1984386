// Stand-in for the ad SDK's banner listener: no ad service can be had here.
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener {
    void onAdReady();
}
