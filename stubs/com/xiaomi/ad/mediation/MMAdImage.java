// Stand-in for the vendor's ads SDK, which cannot be had here: an ad's image.
package com.xiaomi.ad.mediation;

public class MMAdImage {
    public String mImageUrl;

    public MMAdImage(String imageUrl) {
        this.mImageUrl = imageUrl;
    }
}
