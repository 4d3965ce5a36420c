// Stand-in for the Xiaomi ad mediation SDK's splash ad, which can't be had here.
// A load shows a blank ad in the config's container, then dismisses it as if it ran out.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.sdk.MiMoNewSdk;

public class MMAdSplash {
    public static final int ERROR_NO_CONTAINER = -2;

    private final Context context;

    public MMAdSplash(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        MMAdError error = MiMoNewSdk.loadError(context);
        ViewGroup container = config.getSplashContainer();
        if (error == null && container == null) {
            error = new MMAdError(ERROR_NO_CONTAINER, "no splash container");
        }
        if (error != null) {
            listener.onError(error);
            return;
        }
        container.addView(new View(context));
        listener.onAdShow();
        listener.onAdDismissed();
    }

    public interface SplashAdInteractionListener {
        void onAdDismissed();

        void onAdClicked();

        void onAdSkip();

        void onAdShow();

        void onError(MMAdError error);
    }
}
