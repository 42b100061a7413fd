// Stand-in for the vendor's ads SDK, which cannot be had here: what a load asks for.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int adCount = 1;
    public int splashAdTimeOut;

    public void setBannerContainer(ViewGroup container) {}
    public void setSplashContainer(ViewGroup container) {}
    public void setBannerActivity(Activity activity) {}
    public void setRewardVideoActivity(Activity activity) {}
    public void setInsertActivity(Activity activity) {}
    public void setSplashActivity(Activity activity) {}
}
