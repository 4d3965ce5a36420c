/*
 * Loads a rewarded video through the mediation SDK and shows it as soon as it loads. When the SDK
 * grants the reward, a script is run on the Cocos2d-x JavaScript side, and that script is chosen
 * by the global Constants.VIDEO_FLAG. doInit stores the Cocos2dxActivity and the host activity,
 * calls onCreate on the loader, and requests the first ad. Callers set Constants.VIDEO_FLAG before
 * the video plays. videoEnd then reads the flag, clears it for the keys it knows, and posts a
 * JavaScript evaluation onto the GL thread. onCleared destroys the ad held in mAd.
 */
package main.org.cocos2dx.javascript.ad.ui.rewardvideoad;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import main.org.cocos2dx.javascript.App;
import main.org.cocos2dx.javascript.Constants;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoAdViewModel {
    /**
     * Log tag for this class. A few log calls in the file use "LJJ" directly instead.
     */
    private static final String TAG = "RewardVideoActivity+LJJ";
    private static String AD_TAG_ID = Constants.XM_REWARD_VIDEO_POS_ID;
    /**
     * Holds the last non-null ad from the load callback, which is the one onCleared destroys.
     */
    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * App.getApplication() is read at construction time, so the application object must already be
     * available.
     */
    private MMAdRewardVideo mAdRewardVideo = new MMAdRewardVideo(App.getApplication(), AD_TAG_ID);
    private Activity mActivity;
    /**
     * Kept so that videoEnd can post script evaluation onto the Cocos2d-x GL thread. It is null
     * until doInit runs, and videoEnd depends on it.
     */
    private Cocos2dxActivity mCocos2d;

    public RewardVideoAdViewModel() {

    }

    /**
     * mCocos2d and mActivity are assigned before requestAd, because the reward config reads
     * mActivity and the reward path later uses mCocos2d.
     */
    public void doInit(Activity activity, Cocos2dxActivity cocos2d) {
        this.mCocos2d = cocos2d;
        setActivity(activity);
        mAdRewardVideo.onCreate();
        requestAd(false);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }


    public MutableLiveData<MMRewardVideoAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    /**
     * Each call builds a new config and starts a new load. The loaded ad arrives through
     * mRewardVideoAdListener and is shown right away, with no separate show call.
     */
    public void requestAd(Boolean sound) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;     // 是否支持 DeepLink 唤醒（可选配置，建议传入）
        adConfig.imageHeight = 1920;           // 图片广告高度（可选配置，建议传入）
        adConfig.imageWidth = 1080;        // 图片广告宽度（可选配置，建议传入）
        adConfig.viewWidth = 1080; // 控件宽度（必传配置）
        adConfig.viewHeight = 1920; // 控件高度（必传配置）
        adConfig.rewardCount = 5;            // 激励视频奖励数值
        adConfig.rewardName = "金币";    // 激励视频奖励名称
        adConfig.userId = "test1234";        // 开发者媒体用户ID（选填）
        // 必传参数，开发者需要设置激励视频对应的Activity
        adConfig.setRewardVideoActivity(mActivity);

        // 请求激励视频广告
        mAdRewardVideo.load(adConfig, mRewardVideoAdListener);
    }

    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {

        /**
         * 广告加载成功的回调
         *
         * @param rewardVideoAd 激励视频实例
         */
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {
            // A null ad is only logged. mAdError is not set in that case, so observers of
            // getAdError are not notified.
            if (rewardVideoAd != null) {
                mAd.setValue(rewardVideoAd);
                Log.d("LJJ", "激励视频广告来了");

                // The interaction listener is registered before showAd so that the reward callback
                // is not missed.
                mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    @Override
                    public void onAdShown(MMRewardVideoAd rewardVideoAd) {
                        // 广告展示了
                    }

                    @Override
                    public void onAdClicked(MMRewardVideoAd rewardVideoAd) {
                        // 广告点击了
                    }

                    @Override
                    public void onAdClosed(MMRewardVideoAd rewardVideoAd) {
                        // 广告关闭了
                    }

                    @Override
                    public void onAdError(MMRewardVideoAd rewardVideoAd, MMAdError error) {
                        // 广告播放错误了
                        Log.d(TAG,error + "--------");
                    }

                    // The reward callback is the only path into videoEnd. Skipping or completing
                    // the video without a reward does nothing here.
                    @Override
                    public void onAdReward(MMRewardVideoAd rewardVideoAd, MMAdReward reward) {
                        // 广告奖励了
                        videoEnd();
                    }

                    @Override
                    public void onAdVideoSkipped(MMRewardVideoAd rewardVideoAd) {
                        // 广告被跳过了
                    }

                    @Override
                    public void onAdVideoComplete(MMRewardVideoAd rewardVideoAd) {
                        // 广告播放完了
                    }
                });

                // The ad is shown on the activity held at load time, which setActivity may have
                // changed since the request.
                mAd.getValue().showAd(mActivity);
            } else {
                Log.d("LJJ", "激励视频广告错误");
            }
        }

        /**
         * 广告加载失败回调
         * @param error 错误信息
         */
        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            // 广告加载失败了
            mAdError.setValue(error);
        }
    };

    /**
     * Destroys the ad currently held in mAd, if any. When no ad has loaded yet there is nothing to
     * release.
     */
    protected void onCleared() {
        MMRewardVideoAd ad = mAd.getValue();
        if (ad != null) {
            // 销毁了此广告
            ad.destroy();
        }

    }

    /**
     * Maps the global Constants.VIDEO_FLAG to a JavaScript snippet and posts it to the GL thread,
     * because the JavaScript engine runs there and not on the SDK callback thread. For example,
     * with the flag "STAR_GET_HS", the flag becomes "" and Constants.STAR_HS is evaluated. A Java
     * switch on a null String throws NullPointerException, so the flag must not be null.
     */
    protected void videoEnd() {
        Log.d(TAG, Constants.VIDEO_FLAG);
        switch (Constants.VIDEO_FLAG) {
            case "STAR_GET_HYH":
                // The flag is cleared before posting, so a later reward does not replay this
                // case's script unless a caller sets the flag again.
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_HYH);
                    }
                });
                break;
            case "STAR_GET_FUHUO":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_FUHUO);
                    }
                });
                break;
            case "STAR_GET_HS":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_HS);
                    }
                });
                break;
            case "STAR_GET_BEST":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_BEST);
                    }
                });
                break;
            case "STAR_GET_MOFA":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_MOFA);
                    }
                });
                break;
            case "LBX_ZHADAN":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.LBX_ZHADAN);
                    }
                });
                break;
            case "HEX_GET_FUHUO":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.LBX_FUHUO);
                    }
                });
                break;
            case "HEX_GET_HYH":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.LBX_HYH);
                    }
                });
                break;
            case "HEX_GET_MOFA":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.LBX_MOFA);
                    }
                });
                break;
            case "IDIOMHP":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.IDIOMHP);
                    }
                });
                break;
            case "IDIOMHINT":
                // This key writes one extra log line but otherwise follows the same clear-and-post
                // pattern as the other cases.
                Log.d(TAG, "来了");
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.IDIOMHINT);
                    }
                });
                break;
            case "IDIOMMainMenuHP":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.IDIOMMainMenuHP);
                    }
                });
                break;
            case "NJJZW_GETDAAN":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.NJJZW_GETDAAN);
                    }
                });
                break;
            case "NJJZW_GETGOLD":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.NJJZW_GETGOLD);
                    }
                });
                break;
            case "BLOCK_GET_MOFA":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.BLOCK_GET_MOFA);
                    }
                });
                break;
            case "BLOCK_ZHADAN":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.BLOCK_ZHADAN);
                    }
                });
                break;
            case "BLOCK_GET_FUHUO":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.BLOCK_FUHUO);
                    }
                });
                break;
            case "BLOCK_GET_HYH":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.BLOCK_HYH);
                    }
                });
                break;
            // This key runs Constants.STAR_PRO, not a constant named after the key itself.
            case "STAR_GET_LIBAO":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_PRO);
                    }
                });
                break;
            case "RUSSIA_FUHUO":
                Constants.VIDEO_FLAG = "";
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.RUSSIA_FUHUO);
                    }
                });
                break;
            // Any other flag value is run as JavaScript source. The flag is not cleared here, and
            // the Runnable reads Constants.VIDEO_FLAG when it runs on the GL thread, so a change
            // made before then changes the script that is run.
            default:
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.VIDEO_FLAG);
                    }
                });
                break;
        }
    }
}
