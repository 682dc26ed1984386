/*
 * Receives native advance ad load results and pushes the first ad's title, description and first
 * image URL to the script engine as three separate RunJS calls, in that order: window.natvieTitle,
 * window.natvieDesc, window.natvieImg. The ad is kept in a static field that each successful load
 * replaces. A failed load is only logged with its code and message.
 */
package demo;

import android.util.Log;

import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

import layaair.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdvanceAdListener implements INativeAdvanceLoadListener {

    /**
     * Static, so every instance of this listener shares the last loaded ad.
     */
    public static INativeAdvanceData mINativeAdData;
    @Override
    public void onAdSuccess(List<INativeAdvanceData> list) {
        if(list != null && list.size()>0){
            mINativeAdData = list.get(0);
            List<INativeAdFile> files = mINativeAdData.getImgFiles();
            // With no image the value is null and the Img key is dropped, so the script receives
            // window.natvieImg({}).
            String img = files != null && files.size() > 0 ? files.get(0).getUrl() : null;
            sendTitleJs(mINativeAdData.getTitle());
            sendDescJs(mINativeAdData.getDesc());
            sendImgJs(img);
        }
    }

    @Override
    public void onAdFailed(int i, String s) {
        Log.d("0","加载原生广告失败,错误码"+i+s);
    }

    /**
     * Each helper makes its own RunJS call with a one-key object, e.g. sendTitleJs("Hi") runs
     * window.natvieTitle({"Title":"Hi"}).
     */
    public static void sendTitleJs(String Title){
        StringBuilder sb = new StringBuilder();
        sb.append("window.natvieTitle");
        sb.append("(");
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("Title", Title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sb.append(jsObj);
        sb.append(")");
        ConchJNI.RunJS(sb.toString());
    }

    /**
     * Builds window.natvieDesc({"Desc":...}); a null description leaves the key out.
     */
    public static void sendDescJs(String Desc){
        StringBuilder sb = new StringBuilder();
        sb.append("window.natvieDesc");
        sb.append("(");
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("Desc", Desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sb.append(jsObj);
        sb.append(")");
        ConchJNI.RunJS(sb.toString());
    }

    /**
     * Same shape as the two helpers above, keyed "Img"; a JSONException still lets the call run
     * with an empty object.
     */
    public static void sendImgJs(String Img){
        StringBuilder sb = new StringBuilder();
        sb.append("window.natvieImg");
        sb.append("(");
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("Img", Img);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sb.append(jsObj);
        sb.append(")");
        ConchJNI.RunJS(sb.toString());
    }



}
