/*
 * Holds the string identifiers passed to the SDKs: the app ID for MobAdManager, one position ID
 * per ad format that MainActivity creates, and the app secret given to GameCenterSDK.init.
 */
package demo;

public final class Constants {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    public static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    public static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";
    public static final String NATIVE_POS_ID = "YOUR_NATIVE_POS_ID";
    public static final String INTERSTITIAL_NATIVE_POS_ID = "YOUR_INTERSTITIAL_NATIVE_POS_ID";

    public static final String appSecret = "YOUR_APP_SECRET";

}
