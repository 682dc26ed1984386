// Stand-in for the ad SDK's init listener: no ad service can be had here.
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String msg);
}
