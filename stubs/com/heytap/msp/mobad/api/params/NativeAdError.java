// Stand-in for the ad SDK's native ad error: no ad service can be had here.
package com.heytap.msp.mobad.api.params;

public class NativeAdError {
    private final int mCode;
    private final String mMsg;

    public NativeAdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    @Override
    public String toString() {
        return "NativeAdError{code=" + mCode + ", msg=" + mMsg + "}";
    }
}
