// Stand-in for the vendor's ads SDK, which cannot be had here: the splash ad. A load shows the
// ad at once and runs to its end (dismissed); an early close is a skip, a failed load an error.
package com.xiaomi.ad.mediation.splashad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMAdSplash {
    public final String id;

    public MMAdSplash(Activity activity, String id) {
        this.id = id;
    }

    public void onCreate() {}

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        MMAdError error = StandIn.takeLoadError();
        if (error != null) {
            listener.onError(error);
            return;
        }
        listener.onAdShow();
        if (StandIn.takeEarlyClose()) {
            listener.onAdSkip();
        } else {
            listener.onAdDismissed();
        }
    }

    public interface SplashAdInteractionListener {
        void onAdDismissed();

        void onAdSkip();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();
    }
}
