/*
 * Receives the result of the interstitial native ad load and forwards the first returned ad's
 * title, description and first image URL to the game's script engine as one
 * window.Interstit({...}) call through ConchJNI.RunJS. The chosen ad is kept in a static field,
 * and each successful load overwrites it; MainActivity reads that field later to report a show or
 * a click. A failed load or reporting error is only logged.
 */
package demo;

import android.util.Log;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

import layaair.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialNative implements INativeAdListener {
    public static INativeAdData mINativeAdData;

    private NativeAd mNativeAd;
    @Override
    public void onAdSuccess(List<INativeAdData> list) {

        if(list != null && list.size()>0){
            mINativeAdData = list.get(0);
            List<INativeAdFile> files = mINativeAdData.getImgFiles();
            // A null or empty image list yields a null Img, and JSONObject.put with null removes
            // the key, so the script receives no Img field at all.
            String img = files != null && files.size() > 0 ? files.get(0).getUrl() : null;
            sendjs(mINativeAdData.getTitle(),mINativeAdData.getDesc(),img);
        }
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        Log.d("0","加载插屏原生广告失败错误码"+nativeAdError);
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        Log.d("0","调用插屏原生广告统计方法出错"+ nativeAdError + "===========" + iNativeAdData);
    }

    /**
     * Builds one call string, e.g. window.Interstit({"Title":"A","Desc":"B","Img":"u"}); a
     * JSONException only prints a stack trace, and the call still runs with the keys added so far.
     */
    public static void sendjs(String Title,String Desc,String Img){
        StringBuilder sb = new StringBuilder();
        sb.append("window.Interstit");
        sb.append("(");
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("Title", Title);
            jsObj.put("Desc", Desc);
            jsObj.put("Img", Img);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sb.append(jsObj);
        sb.append(")");
        ConchJNI.RunJS(sb.toString());
    }
}
