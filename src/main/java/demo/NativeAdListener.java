/*
 * Takes the result of a native ad load, keeps its first ad for later show and click calls, and
 * forwards that ad's text and image to the page; failures and errors are only logged.
 */
package demo;

import android.util.Log;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

/**
 * Receives native ads, keeps the first for MainActivity.showNative and ClickNativeAd, and passes its
 * title, description and first image URL to the page through NativeAdvanceAdListener.
 */
public class NativeAdListener implements INativeAdListener {
    public INativeAdData mINativeAdData;

    @Override
    public void onAdSuccess(List<INativeAdData> list) {
        // A null or empty list changes nothing: the ad stored earlier stays, and no page call is
        // made.
        if(list != null && list.size()>0){
            mINativeAdData = list.get(0);
            List<INativeAdFile> files = mINativeAdData.getImgFiles();
            // Only the first image URL is sent; with no image files the page gets null.
            String img = files != null && files.size() > 0 ? files.get(0).getUrl() : null;
            NativeAdvanceAdListener.sendTitleJs(mINativeAdData.getTitle());
            NativeAdvanceAdListener.sendDescJs(mINativeAdData.getDesc());
            NativeAdvanceAdListener.sendImgJs(img);
        }
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        Log.d("0","加载原生广告失败错误码"+nativeAdError);
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        Log.d("0","调用原生广告统计方法出错"+ nativeAdError + "===========" + iNativeAdData);
    }
}
