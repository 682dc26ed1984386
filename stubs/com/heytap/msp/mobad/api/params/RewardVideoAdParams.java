// Stand-in for the ad SDK's reward video parameters: no ad service can be had here, so the stand-in
// loads at once and the timeout changes nothing.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    public static class Builder {
        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}
