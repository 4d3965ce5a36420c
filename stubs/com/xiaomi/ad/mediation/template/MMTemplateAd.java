// Stand-in for the Xiaomi ad mediation SDK's loaded template ad, which can't be had here.
// Showing it puts a blank ad view into the request's container; destroy() takes it out.
package com.xiaomi.ad.mediation.template;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {
    private final ViewGroup container;
    private View adView;

    MMTemplateAd(ViewGroup container) {
        this.container = container;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        adView = new View(container.getContext());
        container.addView(adView);
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public void destroy() {
        container.removeView(adView);
        adView = null;
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdShow();

        void onAdDismissed();

        void onAdRenderFailed();

        void onAdClicked();

        void onError(MMAdError mmAdError);
    }
}
