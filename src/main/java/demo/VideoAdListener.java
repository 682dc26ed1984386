package demo;

import android.util.Log;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

/**
 * The reward video's listener: an earned reward reaches the page as
 * window.natvieCallJs({"data":"reward"}).
 */
public class VideoAdListener implements IRewardVideoAdListener {
    @Override
    public void onReward() {
        Log.d("VideoAdListener","视频广告奖励");
        MainActivity.send2js("reward");
    }

    @Override
    public void onAdFailed(int code, String msg) {
        Log.d("VideoAdListener","加载视频广告失败,错误码"+code+msg);
    }
}
