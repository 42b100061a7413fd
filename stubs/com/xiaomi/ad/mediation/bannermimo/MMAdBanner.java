// Stand-in for the vendor's ads SDK, which cannot be had here: the banner loader.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

import java.util.ArrayList;
import java.util.List;

public class MMAdBanner {
    private final String id;

    public MMAdBanner(Context context, String id) {
        this.id = id;
    }

    public void onCreate() {}

    /**
     * This stub ignores config, unlike the SDK, which uses the container and activity set on it.
     */
    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError error = StandIn.takeLoadError();
        if (error != null) {
            listener.onBannerAdLoadError(error);
            return;
        }
        List<MMBannerAd> ads = new ArrayList<>();
        if (!StandIn.takeNoFill()) {
            ads.add(new MMBannerAd(id));
        }
        listener.onBannerAdLoaded(ads);
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }
}
