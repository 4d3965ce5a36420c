/*
 * Game activity that serves the game's ad requests through static methods. onCreate stores the
 * instance in a static field, builds one view model per ad type and opens the splash screen. Each
 * static method posts its work to the UI thread and drives the matching view model there. Every
 * one of them dereferences sActivity, so onCreate must have run first.
 */
package main.org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import main.org.cocos2dx.javascript.ad.ui.fullscreenInterstitialad.FullScreenInterstitialViewModel;
import main.org.cocos2dx.javascript.ad.ui.rewardvideoad.RewardVideoAdViewModel;
import main.org.cocos2dx.javascript.ad.ui.splashad.SplashActivity;
import main.org.cocos2dx.javascript.ad.ui.template.TemplateAdViewModel;

/**
 * 游戏的 Activity，游戏的 JS 通过下面的静态方法请求广告
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Set in onCreate and read by every static entry point.
     */
    private static AppActivity sActivity;

    private RewardVideoAdViewModel mRewardVideoAdViewModel;

    private FullScreenInterstitialViewModel mFullScreenInterstitialViewModel;

    private TemplateAdViewModel mTemplateAdViewModel;

    /**
     * Records whether the bottom template ad was already initialised. Later show calls then only
     * request a new ad. It is read and written only inside UI-thread runnables.
     */
    private boolean isBottomAdInit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
        mRewardVideoAdViewModel = new RewardVideoAdViewModel();
        mFullScreenInterstitialViewModel = new FullScreenInterstitialViewModel();
        mTemplateAdViewModel = new TemplateAdViewModel();
        //开屏广告
        Intent intent = new Intent(this, SplashActivity.class);
        // SplashActivity reads this under the key "timeout".
        intent.putExtra("timeout", 3000);
        startActivity(intent);
    }

    /**
     * 激励视频，flag 决定奖励发放时执行的 JS
     */
    public static void showRewardVideoAd(final String flag) {
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set before doInit so the flag is in place when the reward is granted. A later
                // call overwrites the flag for any earlier request.
                Constants.VIDEO_FLAG = flag;
                sActivity.mRewardVideoAdViewModel.doInit(sActivity, sActivity);
            }
        });
    }

    /**
     * 全屏插屏广告
     */
    public static void showFullScreenInterstitialAd() {
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sActivity.mFullScreenInterstitialViewModel.doInit(sActivity, sActivity);
            }
        });
    }

    /**
     * 底部模板广告
     */
    public static void showBottomNativeAd(String s) {
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On the first call the flag is false, so it is set and doInit runs. On the second
                // and later calls requestAd runs instead.
                if (sActivity.isBottomAdInit) {
                    sActivity.mTemplateAdViewModel.requestAd();
                } else {
                    sActivity.isBottomAdInit = true;
                    sActivity.mTemplateAdViewModel.doInit(sActivity, sActivity);
                }
            }
        });
    }

    public static void hideBottomNativeAd() {
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Leaves isBottomAdInit true, so the next show call goes straight to requestAd
                // rather than doInit.
                sActivity.mTemplateAdViewModel.Destroy();
            }
        });
    }
}
