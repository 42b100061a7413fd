// Stand-in for the vendor's ads SDK, which cannot be had here: the native (feed) ad loader.
// A load gives config.adCount ads built from the placement id and the asked image size.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

import java.util.ArrayList;
import java.util.List;

public class MMAdFeed {
    private final String id;

    public MMAdFeed(Context context, String id) {
        this.id = id;
    }

    public void onCreate() {}

    public void load(MMAdConfig config, FeedAdListener listener) {
        MMAdError error = StandIn.takeLoadError();
        if (error != null) {
            listener.onFeedAdLoadError(error);
            return;
        }
        List<MMFeedAd> ads = new ArrayList<>();
        if (!StandIn.takeNoFill()) {
            for (int i = 1; i <= config.adCount; i++) {
                ads.add(new MMFeedAd(id + "-" + i, config.imageWidth, config.imageHeight));
            }
        }
        listener.onFeedAdLoaded(ads);
    }

    public interface FeedAdListener {
        void onFeedAdLoadError(MMAdError error);

        void onFeedAdLoaded(List<MMFeedAd> ads);
    }
}
