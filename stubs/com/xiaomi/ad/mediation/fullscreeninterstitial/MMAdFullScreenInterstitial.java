// Stand-in for the Xiaomi ad mediation SDK's full-screen interstitial loader, which can't be had here.
// A loader must have onCreate() called before it can load.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.sdk.MiMoNewSdk;

public class MMAdFullScreenInterstitial {
    public static final int ERROR_NOT_CREATED = -3;

    private final Context context;
    private boolean created;

    public MMAdFullScreenInterstitial(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
        created = true;
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        MMAdError error = created ? MiMoNewSdk.loadError(context) : new MMAdError(ERROR_NOT_CREATED, "onCreate not called");
        if (error != null) {
            listener.onFullScreenInterstitialAdLoadError(error);
        } else {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
        }
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }
}
