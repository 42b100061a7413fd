// Stand-in for the vendor's ads SDK, which cannot be had here: the interstitial loader.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMAdFullScreenInterstitial {
    private final String id;

    public MMAdFullScreenInterstitial(Context context, String id) {
        this.id = id;
    }

    public void onCreate() {}

    /**
     * This stub ignores config, unlike the SDK, which uses the activity set on it.
     */
    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        MMAdError error = StandIn.takeLoadError();
        if (error != null) {
            listener.onFullScreenInterstitialAdLoadError(error);
        } else {
            listener.onFullScreenInterstitialAdLoaded(StandIn.takeNoFill() ? null : new MMFullScreenInterstitialAd(id));
        }
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }
}
