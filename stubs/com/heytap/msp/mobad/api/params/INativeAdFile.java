// Stand-in for the ad SDK's native ad image: no ad service can be had here.
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
