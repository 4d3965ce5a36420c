// Stand-in for the Xiaomi ad mediation SDK's loaded reward video, which can't be had here.
// Showing it plays it as a viewer who watches it to the end.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (listener == null) {
            return;
        }
        listener.onAdShown(this);
        listener.onAdReward(this, new MMAdReward());
        listener.onAdVideoComplete(this);
        listener.onAdClosed(this);
    }

    public void destroy() {
        listener = null;
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd rewardVideoAd);

        void onAdClicked(MMRewardVideoAd rewardVideoAd);

        void onAdClosed(MMRewardVideoAd rewardVideoAd);

        void onAdError(MMRewardVideoAd rewardVideoAd, MMAdError error);

        void onAdReward(MMRewardVideoAd rewardVideoAd, MMAdReward reward);

        void onAdVideoSkipped(MMRewardVideoAd rewardVideoAd);

        void onAdVideoComplete(MMRewardVideoAd rewardVideoAd);
    }
}
