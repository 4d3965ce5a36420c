/*
 * Loads one full-screen interstitial ad through the mediation SDK and shows it as soon as it
 * arrives. doInit stores the activity and context, calls onCreate on the vertical half-screen
 * video/image loader, and requests an ad at once. The shared load listener publishes the result
 * into two MutableLiveData holders, attaches an interaction listener, and shows the ad on the
 * stored activity. Closing the ad hands over to AppActivity.showBottomNativeAd. mActivity must be
 * set by doInit or setActivity before requestAd, because both the ad config and showAd read it.
 */
package main.org.cocos2dx.javascript.ad.ui.fullscreenInterstitialad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import main.org.cocos2dx.javascript.App;
import main.org.cocos2dx.javascript.AppActivity;
import main.org.cocos2dx.javascript.Constants;

public class FullScreenInterstitialViewModel {
    private Context ctxt;
    public static final String TAG = "LJJ";
    /**
     * Each of these ad-slot ids takes the same Constants.XM_CPID value when the class is loaded.
     */
    private static String HRO_AD_TAG_ID = Constants.XM_CPID;
    private static String VER_AD_TAG_ID = Constants.XM_CPID;
    private static String HRO_HALF_VIDEO_AD_TAG_ID = Constants.XM_CPID;
    private static String HRO_HALF_VIDEO_IMG_AD_TAG_ID = Constants.XM_CPID;
    private static String VER_HALF_VIDEO_AD_TAG_ID = Constants.XM_CPID;
    private static String VER_HALF_VIDEO_IMG_AD_TAG_ID = Constants.XM_CPID;
    /**
     * Holds the most recently loaded ad and is reset to null once it has been shown.
     * LiveData.setValue must run on the main thread, so the SDK callbacks that write these holders
     * must be delivered there.
     */
    private MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * App.getApplication() is read when the view model is constructed, so the application object
     * must exist by then.
     */
    private MMAdFullScreenInterstitial mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(App.getApplication(), VER_AD_TAG_ID);
    private MMAdFullScreenInterstitial mVerHalfVideoInterstitialAd = new MMAdFullScreenInterstitial(App.getApplication(), VER_HALF_VIDEO_AD_TAG_ID);
    private MMAdFullScreenInterstitial mVerHalfVideoImgInterstitialAd = new MMAdFullScreenInterstitial(App.getApplication(), VER_HALF_VIDEO_IMG_AD_TAG_ID);
    private Activity mActivity;

    /**
     * The fields are assigned before requestAd because the config built there reads mActivity.
     * onCreate runs on the loader before load is called.
     */
    public void doInit(Activity activity, Context context) {
        this.ctxt = context;
        this.mActivity = activity;
        mVerHalfVideoImgInterstitialAd.onCreate();
        requestAd(true, false, false);
    }

    public MutableLiveData<MMFullScreenInterstitialAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    // The flags are ignored; the vertical half-screen video/image ad is always requested
    public void requestAd(Boolean hasVer, Boolean hasHRO, Boolean hasImgVer) {
        // A fresh config is built on every request, with a portrait 1080 by 1920 size for both the
        // image and the view.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080; // 控件宽度
        adConfig.viewHeight = 1920; // 控件高度
        adConfig.setInsertActivity(mActivity);

        Log.d("LJJ", "requestAd");

        Log.d(TAG, "竖屏半屏视频图片混出" + VER_HALF_VIDEO_IMG_AD_TAG_ID);
        mVerHalfVideoImgInterstitialAd.load(adConfig, mFullScreenInterstitialAdListener);
    }

    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
            // A successful callback with a null ad counts as no fill. It is reported as an
            // MMAdError with code -100, so observers of getAdError see it the same way as a load
            // failure.
            if (fullScreenInterstitialAd == null) {
                // 没有广告展示
                mAdError.setValue(new MMAdError(-100));
                Log.d(TAG, "没有展示广告");
            } else {
                // 广告加载成功
                mAd.setValue(fullScreenInterstitialAd);
                Log.d(TAG, "可以展示广告");
                // The interaction listener is attached before showAd so that no show or close
                // callback is missed.
                mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    // Clearing mAd after the ad is shown leaves getAd holding null, so the same
                    // instance is not offered again.
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        // 广告展示了
                        mAd.setValue(null);
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        // 广告点击了
                    }

                    // When the interstitial is closed, control moves on to the bottom native ad.
                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        // 广告关闭了
                        Log.d(TAG, "guanbile guangao");
                        AppActivity.showBottomNativeAd("DSA");
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        // 广告视频跳过了
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        // 广告视频播完了
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd fullScreenInterstitialAd, int errorCode, String errorMsg) {
                        // 广告渲染失败了
                    }
                });

                // The ad is shown right after it loads, on whichever activity mActivity holds at
                // that moment.
                mAd.getValue().showAd(mActivity);
            }
        }

        // The SDK error is forwarded unchanged, and no new request is made here.
        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError error) {
            // 广告加载失败
            Log.d(TAG, "err" + error);
            mAdError.setValue(error);
        }
    };


}
