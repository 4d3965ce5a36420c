// Stand-in for the Xiaomi ad mediation SDK's loaded full-screen interstitial, which can't be had here.
// Showing it plays it as a viewer who watches it to the end.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

public class MMFullScreenInterstitialAd {
    private FullScreenInterstitialAdInteractionListener listener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (listener == null) {
            return;
        }
        listener.onAdShown(this);
        listener.onAdVideoComplete(this);
        listener.onAdClosed(this);
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        void onAdClicked(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        void onAdClosed(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        void onAdVideoSkipped(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        void onAdVideoComplete(MMFullScreenInterstitialAd fullScreenInterstitialAd);

        void onAdRenderFail(MMFullScreenInterstitialAd fullScreenInterstitialAd, int errorCode, String errorMsg);
    }
}
