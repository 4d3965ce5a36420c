/*
 * Keeps the running Application in a static field set in onCreate, so static code can reach it,
 * and starts the ad SDK with it on request.
 */
package main.org.cocos2dx.javascript;

import android.app.Application;

import com.xiaomi.ad.mediation.sdk.MiMoNewSdk;

public class App extends Application {
    private static App sApp;

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
    }

    public static App getApplication() {
        return sApp;
    }

    /**
     * 初始化广告 SDK，用户同意隐私政策后才调用
     */
    public static void SDKInit() {
        // sApp is null until onCreate has run, so this must not be called before application
        // start.
        MiMoNewSdk.init(sApp, Constants.XM_APP_ID);
    }
}
