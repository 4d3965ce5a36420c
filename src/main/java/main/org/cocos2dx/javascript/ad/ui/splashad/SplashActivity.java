/*
 * Shows a full-screen splash ad at launch and then hands over to AppActivity. onCreate reads an
 * optional timeout extra, creates the ad object and loads at once. On error the load listener
 * leaves right away. On dismiss or skip it works with onPause and onResume through the canJump
 * flag, so the hand-over is put off while the activity is paused. goDummyHomePage finishes this
 * screen and starts AppActivity with a fade.
 */
package main.org.cocos2dx.javascript.ad.ui.splashad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ajian.hyy.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import main.org.cocos2dx.javascript.AppActivity;
import main.org.cocos2dx.javascript.Constants;

/**
 * 开屏广告
 */
public class SplashActivity extends Activity {

    private MMAdSplash mAdSplash;

    /**
     * True while the activity is resumed and false after onPause. A dismiss or skip that arrives
     * while it is false only sets it, and the next onResume then makes the jump.
     */
    private boolean canJump = false;

    private static String AD_TAG_ID = Constants.XM_SPLASH_POS_ID;

    private int timeout =1000 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent intent = getIntent();
        // Falls back to 1000 when the launching intent has no "timeout" extra. The value becomes
        // the ad's load timeout.
        timeout =intent.getIntExtra("timeout",1000);
        mAdSplash = new MMAdSplash(this, AD_TAG_ID);
        mAdSplash.onCreate();
        Log.d("LJJ","onCreate");
        requestAd();
        Log.d("LJJ","onCreate2");
    }

    @Override
    public void onBackPressed() {
        //按物理Back，禁止退出app
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the user taps the ad and leaves the app, so onPause clears canJump.
        // onAdDismissed then only sets it. On return canJump is true here, so the jump happens
        // now.
        if (canJump) {
            goDummyHomePage();
        }
        canJump = true;
    }

    private void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink =true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1520;
        adConfig.splashAdTimeOut = timeout;
        adConfig.setSplashActivity(this);
        // The ad renders into splash_container from activity_splash, so setContentView must run
        // before requestAd.
        adConfig.setSplashContainer(findViewById(R.id.splash_container));
        Log.d("LJJ","准备加载开屏");
        mAdSplash.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdDismissed() {
                Log.d("LJJ","开屏结束");
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onAdClicked() {
                Toast.makeText(SplashActivity.this, R.string.ad_click, Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onAdSkip() {
                Log.d("LJJ","onAdSkip");
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onAdShow() {
                Log.d("LJJ","开屏来了");
                Toast.makeText(SplashActivity.this, R.string.ad_loaded, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(MMAdError error) {
                Log.d("LJJ","开屏错误");
                Toast.makeText(SplashActivity.this,getString(R.string.ad_load_error,error.errorMessage),Toast.LENGTH_SHORT).show();
                // Errors bypass the canJump check and leave at once, even mid-pause.
                goDummyHomePage();
            }
        });
        Log.d("LJJ","准备加载结束");
    }

    private void goDummyHomePage() {
        // Finishing this activity keeps the splash off the back stack, so Back from AppActivity
        // cannot return to it.
        finish();
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
}
