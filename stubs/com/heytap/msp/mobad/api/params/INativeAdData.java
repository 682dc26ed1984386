// Stand-in for the ad SDK's native ad: no ad service can be had here.
package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

public interface INativeAdData {
    String getTitle();

    String getDesc();

    List<INativeAdFile> getImgFiles();

    void onAdShow(View view);

    void onAdClick(View view);
}
