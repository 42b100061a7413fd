// Stand-in for the vendor's ads SDK, which cannot be had here: a loaded native (feed) ad.
// registerView reports the ad shown and makes each click view report a click.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.Collections;
import java.util.List;

public class MMFeedAd {
    public String mAdId;
    private final List<MMAdImage> images;

    MMFeedAd(String adId, int imageWidth, int imageHeight) {
        this.mAdId = adId;
        this.images = Collections.singletonList(new MMAdImage(adId + "-image-" + imageWidth + "x" + imageHeight + ".png"));
    }

    public List<MMAdImage> getImageList() { return images; }
    public MMAdImage getIcon() { return new MMAdImage(mAdId + "-icon.png"); }
    public String getTitle() { return "Ad " + mAdId; }
    public String getDescription() { return "About ad " + mAdId; }
    public String getCTAText() { return "Open"; }

    /**
     * Only clickViews get handlers here, and onAdShown fires at once; the other views, closeParams
     * and videoListener are ignored, unlike the SDK.
     */
    public void registerView(Context context, ViewGroup adView, View closeView, List<View> clickViews,
                             List<View> creativeViews, FrameLayout.LayoutParams closeParams,
                             FeedAdInteractionListener listener, Object videoListener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        listener.onAdShown(this);
    }

    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }
}
