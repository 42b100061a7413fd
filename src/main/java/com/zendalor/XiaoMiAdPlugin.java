/*
 * Connects the game's ad plugin interface to a mediation ad SDK for banner, rewarded video,
 * full-screen interstitial, native feed and splash ads. initialize saves the config, adds two
 * overlay layouts to the activity's content root (a banner container, and a native ad container
 * with a close button), then starts the SDK and reports the outcome through onInitializeResult.
 * Most ad kinds follow load then show: the load method builds an SDK loader, keeps the loaded ad
 * in a field and reports through an onLoad...Result callback, where an empty string means success;
 * the show method then uses that field. Banner and interstitial shows are each limited to once per
 * 30 seconds by a stored timestamp. The banner and native methods use views made in initialize, so
 * initialize must run before them.
 */
package com.zendalor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import com.zendalor.libxiaomiad.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class XiaoMiAdPlugin extends AdsPlugin {
    /**
     * Static handle to the most recently loaded plugin; it stays null until onLoad runs.
     */
    public static XiaoMiAdPlugin Instance = null;
    /**
     * Plugin config saved by initialize and read later by showSplashAd; the load methods declare
     * local MMAdConfig variables with the same name that hide this field inside them.
     */
    private AdsConfig adConfig = null;

    //banner ad
    private MMAdBanner mAdBanner = null;
    /**
     * First banner from the latest successful load; createBanner destroys and clears it before
     * each new load, so at most one is held.
     */
    private MMBannerAd mBannerAd = null;
    /**
     * Set by createBannerView; handed to the SDK as the banner's parent view, and its visibility
     * is switched by showBanner.
     */
    private ViewGroup mAdContainer = null;
    /**
     * Wall-clock milliseconds of the last user dismissal; it starts at 0, so the first showBanner
     * always passes the 30 second check.
     */
    private long userCloseBannerTime = 0;

    /**
     * Instance is assigned before super.onLoad runs, so code reached from the base class can
     * already read it.
     */
    public void onLoad(AdsConfig _adConfig, Runnable callback) {
        Instance = this;
        super.onLoad(_adConfig, callback);
    }

    //init ad sdk
    public void initialize(AdsConfig _adConfig) {
        log("XiaoMiAdPlugin.initialize..................................." + _adConfig.toString());
        //save config
        adConfig = _adConfig;

        //create banner ad
        createBannerView();
        //create native ad
        createNativeAdView();

        // The game name is passed to the SDK after the app id.
        String gameName = NativeManager.gameInfo.gameName;

        // The game's debug flag turns on both SDK debug and staging mode. Success reports null;
        // failure reports "FailCode:" plus the code, so code 3 becomes "FailCode:3". The overlay
        // views are built before this call, so they exist even if init fails.
        MiMoNewSdk.init(getContext(), adConfig.appId,
                gameName,
                new MIMOAdSdkConfig.Builder()
                        .setDebug(NativeManager.gameInfo.isDebug)
                        .setStaging(NativeManager.gameInfo.isDebug)
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        onInitializeResult(null);
                    }

                    @Override
                    public void onFailed(int i) {
                        onInitializeResult("FailCode:" + i);
                    }
                });
    }

    /**
     * Releases only the current banner, reward video and interstitial ad objects; the loaders and
     * the current native ad are not touched here.
     */
    public void onDestroy() {
        if (mBannerAd != null)
            mBannerAd.destroy();
        if (mCurrentRewardVideoAd != null)
            mCurrentRewardVideoAd.destroy();
        if (mInterstitialCurrentAd != null)
            mInterstitialCurrentAd.onDestroy();
    }

    /**
     * The layout is inflated with no parent and then added on top of the existing content, so it
     * gets the content root's default layout params; the banner is rendered into the
     * express_container child.
     */
    private void createBannerView() {
        ViewGroup contentRoot = getContext().findViewById(android.R.id.content);
        View expressView = LayoutInflater.from(getContext()).inflate(R.layout.activity_native_express, null);
        contentRoot.addView(expressView);
        mAdContainer = expressView.findViewById(R.id.express_container);
    }

    //create banner ad
    public void createBanner(String id, float width, float height) {
        // width and height are only logged; the banner's sizes come from the fixed values in the
        // MMAdConfig below.
        log("XiaoMiAdPlugin.createBanner..................................." + id + "," + width + "," + height);
        // Destroying the old banner first keeps it from staying attached while the new one loads.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }

        //base config
        mAdBanner = new MMAdBanner(getContext().getApplication(), id);
        // The loader's onCreate is called before load, the same order used for every other ad kind
        // here.
        mAdBanner.onCreate();
        // Clears any views left by the previous banner so that two banners never stack in the
        // container.
        mAdContainer.removeAllViews();

        // Fixed request: a 640x320 image to be shown in a 600x90 view, with deeplinks allowed.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mAdContainer);
        adConfig.setBannerActivity(getContext());

        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError error) {
                log("XiaoMiAdPlugin.Banner.onBannerAdLoadError..................................." + error.errorMessage);
                // A null SDK message becomes "Unknown Error", so the callback always gets a
                // non-empty string on failure.
                onCreateBannerResult(error.errorMessage != null ? error.errorMessage : "Unknown Error");
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                log("XiaoMiAdPlugin.Banner.onBannerAdLoaded..................................." + ads.size());
                // Only the first ad in the list is kept; an empty list is reported as "banner is
                // empty" and leaves mBannerAd null.
                if (ads != null && ads.size() > 0) {
                    mBannerAd = ads.get(0);
                    onCreateBannerResult("");
                } else
                    onCreateBannerResult("banner is empty");
            }
        });
    }

    //show banner ad
    public void showBanner(boolean val) {
        log("XiaoMiAdPlugin.showBanner..................................." + val);
        if (val) {
            // banner may only reappear 30s after the user closed it
            val = (System.currentTimeMillis() - userCloseBannerTime) >= 30000L;
            if (!val)
                log("banner show fail! time intervel < 30s");
        }
        // INVISIBLE hides the container but keeps its layout space; the container's visibility
        // follows val even when no banner is loaded.
        mAdContainer.setVisibility(val ? View.VISIBLE : View.INVISIBLE);
        // Each allowed showBanner(true) calls show again and registers a new listener on the same
        // banner.
        if (mBannerAd != null && val) {
            mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                @Override
                public void onAdRenderFail(int i, String s) {
                    log("XiaoMiAdPlugin.Banner.onAdRenderFail..................................." + i + s);
                }

                @Override
                public void onAdShow() {
                    log("XiaoMiAdPlugin.Banner.onAdShow...................................");
                }

                @Override
                public void onAdDismissed() {
                    log("XiaoMiAdPlugin.Banner.onAdDismissed...................................");
                    // Only a user dismissal starts the 30 second window that showBanner checks.
                    userCloseBannerTime = System.currentTimeMillis();
                }

                @Override
                public void onAdClicked() {
                    log("XiaoMiAdPlugin.Banner.onAdClicked...................................");
                }
            });
        }
    }

    //////////VIDEO AD/////////
    private boolean isVideoReward = false;
    /**
     * Reward video loader; a new one is created on every loadRewardVideo call.
     */
    private MMAdRewardVideo mRewardVideoAd = null;
    /**
     * Loaded ad that is waiting to be shown; showing does not clear it, so it stays here until the
     * next load replaces it.
     */
    private MMRewardVideoAd mCurrentRewardVideoAd = null;

    public void loadRewardVideo(String id) {
        log("XiaoMiAdPlugin.loadRewardVideo..................................." + id);
        // The previous ad is destroyed before the new request, so a failed load leaves nothing to
        // show.
        if (mCurrentRewardVideoAd != null) {
            mCurrentRewardVideoAd.destroy();
            mCurrentRewardVideoAd = null;
        }

        // Requests full-screen portrait media at 1080x1920, with deeplinks allowed.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.setRewardVideoActivity(getContext());

        mRewardVideoAd = new MMAdRewardVideo(getContext().getApplication(), id);
        mRewardVideoAd.onCreate();
        mRewardVideoAd.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                // A null ad from the success callback is treated as no fill and reported as an
                // error string.
                if (ad != null) {
                    log("XiaoMiAdPlugin.VideoAd.onAdSuccess...................................");
                    mCurrentRewardVideoAd = ad;
                    onLoadVideoResult("");
                } else {
                    log("XiaoMiAdPlugin.VideoAd.LOAD_NO_AD...................................");
                    onLoadVideoResult("VideoAd.LOAD_NO_AD");
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                log("XiaoMiAdPlugin.VideoAd.onRewardVideoAdLoadError..................................." + error.errorMessage);
                // A null SDK message becomes "Unknown Error" so that failure is never mistaken for
                // the empty success string.
                onLoadVideoResult(error.errorMessage != null ? error.errorMessage : "Unknown Error");
            }
        });
    }

    /**
     * Does nothing, and reports no result, when no video is loaded.
     */
    public void showRewardVideo() {
        log("XiaoMiAdPlugin.showRewardVideo...................................");
        if (mCurrentRewardVideoAd != null) {
            // The reward flag is reset for each show so that a close without a reward is reported
            // as false.
            isVideoReward = false;
            mCurrentRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdShown(MMRewardVideoAd ad) {
                    log("XiaoMiAdPlugin.VideoAd.onAdShown...................................");
                }

                @Override
                public void onAdClicked(MMRewardVideoAd ad) {
                    log("XiaoMiAdPlugin.VideoAd.onAdClicked...................................");
                }

                @Override
                public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                    log("XiaoMiAdPlugin.VideoAd.onAdError..................................." + error.errorMessage);
                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd ad) {
                    log("XiaoMiAdPlugin.VideoAd.onAdVideoComplete...................................");
                }

                @Override
                public void onAdClosed(MMRewardVideoAd ad) {
                    log("XiaoMiAdPlugin.VideoAd.onAdClosed...................................");
                    // A rewarded view reports true when the reward arrives and nothing more when
                    // it closes; an unrewarded view reports false once, on close.
                    if (!isVideoReward)
                        onShowVideoResult(false);
                }

                @Override
                public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                    log("XiaoMiAdPlugin.VideoAd.onAdReward...................................");
                    isVideoReward = true;
                    onShowVideoResult(true);
                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd ad) {
                    log("XiaoMiAdPlugin.VideoAd.onAdVideoSkipped...................................");
                }
            });
            // The listener is set before showAd so that no event from this show is missed.
            mCurrentRewardVideoAd.showAd(getContext());
        }
    }

    /**
     * Turns pixels into density-independent units, rounding by adding 0.5 and truncating: with
     * density 2.0, 301 px gives 150.5 + 0.5 = 151. A density of zero or less falls back to
     * rounding the pixel value itself.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        if (scale <= 0) {
            return (int) (pxValue + 0.5f);
        } else {
            return (int) (pxValue / scale + 0.5f);
        }
    }

    //SCREEN AD
    private MMAdFullScreenInterstitial mInterstitialAd = null;
    /**
     * Loaded interstitial; it is destroyed and cleared at the start of every loadScreenAd.
     */
    private MMFullScreenInterstitialAd mInterstitialCurrentAd = null;
    /**
     * True only after a non-null interstitial has loaded; it is cleared when a new load starts, so
     * showScreenAd refuses while a load is pending or after a failed one.
     */
    private AtomicBoolean isScreenLoaded = new AtomicBoolean(false);
    private AtomicBoolean oldBannerShow = new AtomicBoolean(false);
    /**
     * Time of the last onAdShown; it starts at 0, so the first interstitial passes the 30 second
     * check.
     */
    private long userShowScreenAdTime = 0;

    public void loadScreenAd(String id) {
        log("XiaoMiAdPlugin.loadScreenAd..................................." + id);
        if (mInterstitialCurrentAd != null)
            mInterstitialCurrentAd.onDestroy();
        mInterstitialCurrentAd = null;
        isScreenLoaded.set(false);

        mInterstitialAd = new MMAdFullScreenInterstitial(getContext().getApplication(), id);
        mInterstitialAd.onCreate();
        // Requests 1080x1920 media for a 450x300 view, with deeplinks allowed.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 450;
        adConfig.viewHeight = 300;
        adConfig.setInsertActivity(getContext());
        mInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                // A null ad is reported as "LOAD_NO_AD" and leaves isScreenLoaded false.
                if (ad == null) {
                    log("XiaoMiAdPlugin.ScreenAd.LOAD_NO_AD...................................");
                    onLoadScreenResult("LOAD_NO_AD");
                } else {
                    log("XiaoMiAdPlugin.ScreenAd.onFullScreenInterstitialAdLoaded...................................");
                    isScreenLoaded.set(true);
                    mInterstitialCurrentAd = ad;
                    onLoadScreenResult("");
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                log("XiaoMiAdPlugin.ScreenAd.onFullScreenInterstitialAdLoadError..................................." + error.errorMessage);
                onLoadScreenResult(error.errorMessage != null ? error.errorMessage : "Unknown Error");
            }
        });
    }

    public void showScreenAd() {
        // Both a loader and a successfully loaded ad are needed before the time check runs.
        boolean val = (mInterstitialAd != null && isScreenLoaded.get());
        if (val) {
            // interstitial may only be shown again 30s after the last one
            val = (System.currentTimeMillis() - userShowScreenAdTime) >= 30000L;
            if (!val)
                log("screenad fail! time intervel < 30s");
        }
        log("XiaoMiAdPlugin.showScreenAd..................................." + val);
        if (val) {
            mInterstitialCurrentAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                @Override
                public void onAdShown(MMFullScreenInterstitialAd ad) {
                    log("XiaoMiAdPlugin.ScreenAd.onAdShown...................................");
                    // The time is recorded when the ad appears, so a show that fails to render
                    // does not start the 30 second window.
                    userShowScreenAdTime = System.currentTimeMillis();
                }

                @Override
                public void onAdClicked(MMFullScreenInterstitialAd ad) {
                    log("XiaoMiAdPlugin.ScreenAd.onAdClicked...................................");
                }

                @Override
                public void onAdRenderFail(MMFullScreenInterstitialAd ad, int i, String s) {
                    log("XiaoMiAdPlugin.ScreenAd.onAdRenderFail...................................");
                }

                @Override
                public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                    log("XiaoMiAdPlugin.ScreenAd.onAdVideoComplete...................................");
                }

                @Override
                public void onAdClosed(MMFullScreenInterstitialAd ad) {
                    log("XiaoMiAdPlugin.ScreenAd.onAdClosed...................................");
                    // Closing always reports true; isScreenLoaded stays true, so the same ad can
                    // be shown again after 30 seconds.
                    onShowScreenAdResult(true);
                }

                @Override
                public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                    log("XiaoMiAdPlugin.ScreenAd.onAdVideoSkipped...................................");
                }
            });
            mInterstitialCurrentAd.showAd(getContext());
        }
    }

    ////////NATIVE AD///////

    private MMFeedAd mNativeAd = null;//current native ad
    /**
     * Feed loader for the request in flight; it is replaced on every loadNativeAd call.
     */
    private MMAdFeed mLoadingNativeAd = null;//loading native ad
    /**
     * True from loadNativeAd until its first load callback; the error callback reports only while
     * this is set.
     */
    private boolean isNativeAdLoading = false;
    /**
     * Positioned container that the SDK is told to track for impressions and clicks.
     */
    private ViewGroup mNativeAdView = null;
    private Button mNativeAdClose = null;

    /**
     * Falls back to "1" when the SDK gives no id; the same function builds adData.id and the click
     * reports, so the ids match.
     */
    public String getNativeItemId(MMFeedAd feedAd) {
        return feedAd.mAdId != null ? feedAd.mAdId : "1";
    }

    /**
     * The container and the close button both start invisible; tapping close reports
     * onNativeAdClose and then hides both views.
     */
    private void createNativeAdView() {
        ViewGroup contentRoot = getContext().findViewById(android.R.id.content);
        View expressView = LayoutInflater.from(getContext()).inflate(R.layout.activity_nativead, null);
        contentRoot.addView(expressView);
        mNativeAdView = expressView.findViewById(R.id.viewContainer);
        mNativeAdView.setVisibility(View.INVISIBLE);

        mNativeAdClose = expressView.findViewById(R.id.closeBtn);
        mNativeAdClose.setVisibility(View.INVISIBLE);
        mNativeAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log("onclose............");
                onNativeAdClose();
                showNativeAd(false);
            }
        });
    }

    public void showNativeAd(boolean val) {
        if (!val) {
            mNativeAdView.setVisibility(View.INVISIBLE);
            mNativeAdClose.setVisibility(View.INVISIBLE);
        } else {
            mNativeAdView.setVisibility(View.VISIBLE);
            mNativeAdClose.setVisibility(View.VISIBLE);
            // Outside debug the close button is visible but has alpha 0, so it is transparent yet
            // still takes taps; in debug it is fully shown, as is the debugBtn child.
            mNativeAdClose.setAlpha(NativeManager.gameInfo.isDebug ? 1.0f : 0.0f);
            mNativeAdView.findViewById(R.id.debugBtn).setVisibility(NativeManager.gameInfo.isDebug ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Returns quietly until a native ad has loaded. Float values are truncated toward zero by the
     * int casts, so x=10.9 becomes 10. The cast expects the container's layout params to be
     * AbsoluteLayout params.
     */
    public void setNativeAdSize(float x, float y, float width, float height) {
        log("XiaoMiAdPlugin.NativeAd.setNativeAdSize..................................." + x + "," + y + "," + width + "," + height);
        if (mNativeAd == null) return;

        //setLayParam
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) mNativeAdView.getLayoutParams();
        layoutParams.x = (int) x;
        layoutParams.y = (int) y;
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        mNativeAdView.setLayoutParams(layoutParams);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(mNativeAdView);
        // The whole container is the only clickable view, and clicks are passed on with the ad's
        // item id; every call registers the view again with a new listener.
        mNativeAd.registerView(getContext(), mNativeAdView, null, clickViews, null, null, new MMFeedAd.FeedAdInteractionListener() {
            @Override
            public void onAdShown(MMFeedAd mmFeedAd) {
                log("XiaoMiAdPlugin.NativeAd.onAdShown...................................");
            }

            @Override
            public void onAdClicked(MMFeedAd mmFeedAd) {
                String id = getNativeItemId(mmFeedAd);
                log("XiaoMiAdPlugin.NativeAd.onAdClicked..................................." + id);
                onNativeAdClick(id);
            }

            @Override
            public void onAdError(MMFeedAd mmFeedAd, MMAdError error) {
                log("XiaoMiAdPlugin.NativeAd.onAdError..................................." + error.errorMessage);
            }
        }, null);
    }

    /**
     * Unlike setNativeAdSize, this does not need a loaded ad; it only moves and resizes the close
     * button.
     */
    public void setNativeAdCloseSize(float x, float y, float width, float height) {
        log("XiaoMiAdPlugin.NativeAd.setNativeAdCloseSize..................................." + x + "," + y + "," + width + "," + height);

        //setLayParam
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) mNativeAdClose.getLayoutParams();
        layoutParams.x = (int) x;
        layoutParams.y = (int) y;
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        mNativeAdClose.setLayoutParams(layoutParams);
    }

    public void loadNativeAd(String id) {
        // Clearing mNativeAd at once means setNativeAdSize does nothing until the new load
        // succeeds.
        isNativeAdLoading = true;
        mNativeAd = null;
        mLoadingNativeAd = new MMAdFeed(getContext().getApplication(), id);
        mLoadingNativeAd.onCreate();
        // Requests a single ad with a 240x240 image.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;
        mLoadingNativeAd.load(adConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoadError(MMAdError error) {
                // The error is passed on only while the load is still marked as pending, and the
                // flag is then cleared.
                if (isNativeAdLoading)
                    onLoadNativeAdResult(error.errorMessage, null);
                isNativeAdLoading = false;
                log("XiaoMiAdPlugin.onNativeonAdFailed..................................." + error.errorMessage);
            }

            @Override
            public void onFeedAdLoaded(List<MMFeedAd> ads) {
                isNativeAdLoading = false;
                // A null or empty list is reported as "No ad items" with no data.
                if (ads == null || ads.size() == 0) {
                    onLoadNativeAdResult("No ad items", null);
                } else {
                    MMFeedAd feedAd = ads.get(0);
                    AdsConfig_NativeAd adData = new AdsConfig_NativeAd();
                    // Only the first image and the icon are copied; when they are missing, imgs
                    // and icons keep the defaults set by AdsConfig_NativeAd.
                    if (feedAd.getImageList().size() > 0)
                        adData.imgs = new String[]{feedAd.getImageList().get(0).mImageUrl};
                    if (feedAd.getIcon() != null)
                        adData.icons = new String[]{feedAd.getIcon().mImageUrl};
                    // Null title, description and call-to-action text become empty strings, so the
                    // receiver never gets null text fields.
                    adData.title = feedAd.getTitle() != null ? feedAd.getTitle() : "";
                    adData.desc = feedAd.getDescription() != null ? feedAd.getDescription() : "";
                    adData.clickBtnTxt = feedAd.getCTAText() != null ? feedAd.getCTAText() : "";
                    adData.id = getNativeItemId(feedAd);
                    adData.logo = "";

                    // The ad is stored before the result is reported, so a setNativeAdSize call
                    // made in response already finds it.
                    mNativeAd = feedAd;

                    onLoadNativeAdResult("", adData);
                    log("XiaoMiAdPlugin.onNativeAdSuccess..................................." + adData);
                }
            }
        });
        log("XiaoMiAdPlugin.loadNativeAd..................................." + id);
    }

    /**
     * Only logs the id; no call is made to the SDK.
     */
    public void reportNativeAdShow(String id) {
        log("XiaoMiAdPlugin.reportNativeAdShow..................................." + id);
    }

    /**
     * Only logs the id; clicks reach the game through the listener set up in setNativeAdSize.
     */
    public void reportNativeAdClick(String id) {
        log("XiaoMiAdPlugin.reportNativeAdClick..................................." + id);
    }

    /**
     * Needs adConfig from initialize. Starts XiaoMiSplashActivity with extras: the timeout
     * multiplied by 1000 and truncated (3.5 becomes 3500), the ad id, and the class name of the
     * current activity.
     */
    public void showSplashAd(String id) {
        log("XiaoMiAdPlugin.Splash.Show..................................." + id + "," + adConfig.splashTitle + "," + adConfig.splashDesc + "," + adConfig.splashTimeout);

        Intent intent = new Intent(getContext(), XiaoMiSplashActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("timeout", (int) (adConfig.splashTimeout * 1000));
        bundle.putString("id", id);
        bundle.putString("src", getContext().getClass().getName());
        intent.putExtras(bundle);

        getContext().startActivity(intent);
    }

    @Override
    public String getName() {
        return "XiaoMiAd";
    }
}
