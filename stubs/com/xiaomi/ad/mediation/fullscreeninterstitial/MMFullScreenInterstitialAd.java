// Stand-in for the vendor's ads SDK, which cannot be had here: a loaded interstitial. A show
// plays to its end, then closes; an early close skips it.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.StandIn;

public class MMFullScreenInterstitialAd {
    public final String id;
    private FullScreenInterstitialAdInteractionListener listener;
    private boolean destroyed;

    MMFullScreenInterstitialAd(String id) {
        this.id = id;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Here the activity is unused and nothing is drawn, so no click or render failure is ever
     * reported, unlike the SDK's own full-screen ad.
     */
    public void showAd(Activity activity) {
        listener.onAdShown(this);
        if (StandIn.takeEarlyClose()) {
            listener.onAdVideoSkipped(this);
        } else {
            listener.onAdVideoComplete(this);
        }
        listener.onAdClosed(this);
    }

    public void onDestroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
    }
}
