// Stand-in for the Xiaomi ad mediation SDK's template ad loader, which can't be had here.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.sdk.MiMoNewSdk;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {
    private final Context context;

    public MMAdTemplate(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    /**
     * Calls back at once, inside load(), with no network fetch, unlike the real SDK, which answers
     * later.
     */
    public void load(MMAdConfig config, TemplateAdListener listener) {
        MMAdError error = MiMoNewSdk.loadError(context);
        if (error != null) {
            listener.onTemplateAdLoadError(error);
        } else {
            listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config.getTemplateContainer())));
        }
    }

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> templateAds);

        void onTemplateAdLoadError(MMAdError error);
    }
}
