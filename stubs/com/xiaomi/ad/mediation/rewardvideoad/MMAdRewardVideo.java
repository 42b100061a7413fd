// Stand-in for the vendor's ads SDK, which cannot be had here: the reward video loader.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMAdRewardVideo {
    private final String id;

    public MMAdRewardVideo(Context context, String id) {
        this.id = id;
    }

    public void onCreate() {}

    /**
     * This stub ignores config, unlike the SDK, which uses the activity set on it.
     */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MMAdError error = StandIn.takeLoadError();
        if (error != null) {
            listener.onRewardVideoAdLoadError(error);
        } else {
            listener.onRewardVideoAdLoaded(StandIn.takeNoFill() ? null : new MMRewardVideoAd(id));
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
