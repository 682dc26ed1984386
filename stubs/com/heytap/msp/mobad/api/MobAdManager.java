// Stand-in for the ad SDK's manager: no ad service can be had here. It serves only the ads that a
// caller has put into it, by position ID, each ad once.
package com.heytap.msp.mobad.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobAdManager {
    private static final String TAG = "MobAdManager";
    public static final int NO_FILL = 1;
    private static final MobAdManager sInstance = new MobAdManager();

    private final Map<String, List<Object>> mStock = new HashMap<>();

    public static MobAdManager getInstance() {
        return sInstance;
    }

    public void init(Context context, String appId, InitParams params, IInitListener listener) {
        Log.d(TAG, "init " + appId);
        listener.onSuccess();
    }

    public void exit(Activity activity) {
        Log.d(TAG, "exit " + activity);
    }

    /**
     * Puts a reward video or an interstitial ad for posId.
     */
    public void putAd(String posId) {
        stock(posId).add(posId);
    }

    /**
     * Puts a native ad for posId.
     */
    public void putNativeAd(String posId, String title, String desc, String... imgUrls) {
        stock(posId).add(new NativeAdData(title, desc, imgUrls));
    }

    /**
     * Removes and returns up to most of the ads put for posId; an empty list means no fill.
     */
    public List<Object> take(String posId, int most) {
        List<Object> ads = stock(posId);
        List<Object> taken = new ArrayList<>(ads.subList(0, Math.min(most, ads.size())));
        ads.subList(0, taken.size()).clear();
        return taken;
    }

    private List<Object> stock(String posId) {
        return mStock.computeIfAbsent(posId, k -> new ArrayList<>());
    }

    private static class NativeAdData implements INativeAdData {
        private final String mTitle;
        private final String mDesc;
        private final List<INativeAdFile> mImgFiles = new ArrayList<>();

        NativeAdData(String title, String desc, String... imgUrls) {
            mTitle = title;
            mDesc = desc;
            for (String url : imgUrls) {
                mImgFiles.add(() -> url);
            }
        }

        @Override
        public String getTitle() {
            return mTitle;
        }

        @Override
        public String getDesc() {
            return mDesc;
        }

        @Override
        public List<INativeAdFile> getImgFiles() {
            return mImgFiles;
        }

        @Override
        public void onAdShow(View view) {
            Log.d("NativeAd", "show " + mTitle + " on " + view);
        }

        @Override
        public void onAdClick(View view) {
            Log.d("NativeAd", "click " + mTitle + " on " + view);
        }
    }
}
