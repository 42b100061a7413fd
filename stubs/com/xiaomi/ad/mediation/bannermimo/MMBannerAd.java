// Stand-in for the vendor's ads SDK, which cannot be had here: a loaded banner. A show stays
// on screen; an early close is the user closing it.
package com.xiaomi.ad.mediation.bannermimo;

import com.xiaomi.ad.mediation.StandIn;

public class MMBannerAd {
    public final String id;
    private boolean destroyed;

    MMBannerAd(String id) {
        this.id = id;
    }

    public void show(AdBannerActionListener listener) {
        listener.onAdShow();
        if (StandIn.takeEarlyClose()) {
            listener.onAdDismissed();
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public interface AdBannerActionListener {
        void onAdRenderFail(int code, String message);

        void onAdShow();

        void onAdDismissed();

        void onAdClicked();
    }
}
