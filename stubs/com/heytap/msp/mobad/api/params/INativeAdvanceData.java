// Stand-in for the ad SDK's advanced native ad: no ad service can be had here.
package com.heytap.msp.mobad.api.params;

import java.util.List;

public interface INativeAdvanceData {
    String getTitle();

    String getDesc();

    List<INativeAdFile> getImgFiles();
}
