package demo;

import android.util.Log;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

/**
 * The banner's listener; MainActivity.loadBanner adds the banner's view before loading it.
 */
public class BannerAdListener implements IBannerAdListener {
    @Override
    public void onAdReady() {
        Log.d("BannerAdListener","banner广告准备好了");
    }
}
