/*
 * Drives the ads plug-in through NativeManager's entry points after a load and agreement, then
 * checks the script calls sent back, the overlay views and the splash activity that gets started.
 * Ad loads answer before the entry point returns, and StandIn calls make the next load fail or
 * come back empty, or make the next show close early. Robolectric runs runOnUiThread at once on
 * the test thread, so each effect can be checked on the next line.
 */
package com.zendalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.zendalor.libxiaomiad.R;
import com.xiaomi.ad.mediation.StandIn;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Jobs 8-13 and 15: ads start, banner, reward video, interstitial, splash, native ad, px2dip. */
public class AdsPluginTest extends PluginTestBase {
	/**
	 * On a first launch OnLoadResult waits for agreement; adCalls relies on that call and
	 * OnInitAdsResult being the first two calls.
	 */
	private void startAdsAfterLoad(boolean debug) throws Exception {
		load(debug);
		activity.findViewById(R.id.agreeBtn).performClick();
		startAds();
	}

	/** The script calls after load and ads start. */
	private static List<String> adCalls() {
		// With fewer than two calls, subList throws.
		List<String> calls = scriptCalls();
		return calls.subList(2, calls.size());
	}

	@Test
	public void adsStartAddsOverlaysAndInitsSdk() throws Exception {
		startAdsAfterLoad(false);
		assertEquals(Arrays.asList("OnLoadResult()", "OnInitAdsResult()"), scriptCalls());
		assertEquals("ads-app", MiMoNewSdk.getAppId());
		// The banner container shows once ads start, while the native-ad container stays hidden
		// until showNativeAd.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.express_container).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.viewContainer).getVisibility());
	}

	@Test
	public void bannerCreateShowAndUserCloseWait() throws Exception {
		startAdsAfterLoad(false);
		// Trace: the first create fails with "load failed!" (not the SDK's "no fill"), the second
		// gives "", the re-create fails, and the fourth create gives "".
		StandIn.failNextLoad("no fill");
		NativeManager.createBanner("banner", 600, 90);
		NativeManager.createBanner("banner", 600, 90);
		// a failed re-create leaves no banner: the destroyed one is not shown
		StandIn.failNextLoad("no fill");
		NativeManager.createBanner("banner", 600, 90);
		NativeManager.showBanner(true);
		assertFalse(ShadowLog.getLogsForTag("jswrapper").stream().anyMatch(item -> item.msg.contains("Banner.onAdShow")));
		NativeManager.createBanner("banner", 600, 90);
		assertEquals(Arrays.asList("OnCreateBannerResult(\"load failed!\")", "OnCreateBannerResult(\"\")",
				"OnCreateBannerResult(\"load failed!\")", "OnCreateBannerResult(\"\")"), adCalls());

		View container = activity.findViewById(R.id.express_container);
		NativeManager.showBanner(false);
		assertEquals(View.INVISIBLE, container.getVisibility());
		// A show that the user closes early leaves the container visible, and the next
		// showBanner(true) hides it instead of showing.
		StandIn.closeNextShowEarly();
		NativeManager.showBanner(true);
		assertEquals(View.VISIBLE, container.getVisibility());
		NativeManager.showBanner(true);
		assertEquals(View.INVISIBLE, container.getVisibility());
	}

	@Test
	public void rewardVideoLoadAndShow() throws Exception {
		startAdsAfterLoad(false);
		// Trace: the load gives "", a full show gives 1, an early-closed show gives 0, the failed
		// reload gives "load failed!", and the last show sends nothing.
		NativeManager.loadRewardVideo("video");
		NativeManager.showRewardVideo();
		StandIn.closeNextShowEarly();
		NativeManager.showRewardVideo();
		// a failed reload leaves no video: the destroyed one is not shown
		StandIn.failNextLoad("no fill");
		NativeManager.loadRewardVideo("video");
		NativeManager.showRewardVideo();
		assertEquals(Arrays.asList("OnLoadRewardVideoResult(\"\")", "OnShowRewardVideoResult(1)",
				"OnShowRewardVideoResult(0)", "OnLoadRewardVideoResult(\"load failed!\")"), adCalls());
	}

	@Test
	public void interstitialLoadShowAndWait() throws Exception {
		startAdsAfterLoad(false);
		StandIn.failNextLoad("no fill");
		// A show after a failed load sends nothing; after a good load only the first show reports
		// 1.
		NativeManager.loadScreenAd("screen");
		NativeManager.showScreenAd();
		assertEquals(Arrays.asList("OnLoadScreenAdResult(\"load failed!\")"), adCalls());

		NativeManager.loadScreenAd("screen");
		NativeManager.showScreenAd();
		NativeManager.showScreenAd();
		assertEquals(Arrays.asList("OnLoadScreenAdResult(\"load failed!\")", "OnLoadScreenAdResult(\"\")",
				"OnShowScreenAdResult(1)"), adCalls());
	}

	private ActivityController<XiaoMiSplashActivity> splash() {
		// showSplashAd starts the splash activity, and the timeout of 3.5 from startAds arrives as
		// 3500.
		NativeManager.showSplashAd("splash-id");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("splash-id", intent.getStringExtra("id"));
		assertEquals(3500, intent.getIntExtra("timeout", 0));
		// Only create runs here, so each test decides whether resume comes.
		return Robolectric.buildActivity(XiaoMiSplashActivity.class, intent).create();
	}

	@Test
	public void splashDismissWaitsForResumeAndBackIsIgnored() throws Exception {
		startAdsAfterLoad(false);
		ActivityController<XiaoMiSplashActivity> screen = splash();
		// Back neither finishes the screen nor reports anything, and nothing is sent before
		// resume.
		screen.get().onBackPressed();
		assertFalse(screen.get().isFinishing());
		assertEquals(Collections.emptyList(), adCalls());

		screen.start().resume();
		assertTrue(screen.get().isFinishing());
		assertEquals(Arrays.asList("OnShowSplashAdResult()"), adCalls());
	}

	@Test
	public void splashSkipAndErrorEndIt() throws Exception {
		startAdsAfterLoad(false);
		StandIn.closeNextShowEarly();
		// An early-closed splash ends at resume, a failed load ends it during create, and both
		// send the same result.
		ActivityController<XiaoMiSplashActivity> skipped = splash().start().resume();
		assertTrue(skipped.get().isFinishing());

		StandIn.failNextLoad("timeout");
		assertTrue(splash().get().isFinishing());
		assertEquals(Arrays.asList("OnShowSplashAdResult()", "OnShowSplashAdResult()"), adCalls());
	}

	@Test
	public void nativeAdLoadPlaceClickAndClose() throws Exception {
		startAdsAfterLoad(false);
		NativeManager.loadNativeAd("feed");
		String call = adCalls().get(0);
		assertTrue(call, call.startsWith("OnLoadNativeAdResult(JSON.stringify(") && call.endsWith("))"));
		// Strips the JSON.stringify( wrapper and the final "))"; the ad's fields come from the
		// placement feed, as ad feed-1.
		JSONObject ad = new JSONObject(call.substring("OnLoadNativeAdResult(JSON.stringify(".length(), call.length() - 2));
		assertEquals("feed-1", ad.getString("id"));
		assertEquals("Ad feed-1", ad.getString("title"));
		assertEquals("About ad feed-1", ad.getString("desc"));
		assertEquals("Open", ad.getString("clickBtnTxt"));
		assertEquals("feed-1-image-240x240.png", ad.getJSONArray("imgs").getString(0));
		assertEquals("feed-1-icon.png", ad.getJSONArray("icons").getString(0));

		NativeManager.setNativeAdSize(10, 20, 300, 150);
		NativeManager.setNativeAdCloseSize(280, 20, 30, 30);
		NativeManager.showNativeAd(true);
		View view = activity.findViewById(R.id.viewContainer);
		View close = activity.findViewById(R.id.closeBtn);
		AbsoluteLayout.LayoutParams place = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
		// These placement values reach the AbsoluteLayout params unchanged.
		assertEquals(Arrays.asList(10, 20, 300, 150), Arrays.asList(place.x, place.y, place.width, place.height));
		assertEquals(280, ((AbsoluteLayout.LayoutParams) close.getLayoutParams()).x);
		assertEquals(View.VISIBLE, view.getVisibility());
		// Outside debug the close button stays clickable but fully transparent, and the debug
		// button is hidden.
		assertEquals(0f, close.getAlpha(), 0f);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.debugBtn).getVisibility());

		// a click while the next ad loads is still the shown ad's
		StandIn.failNextLoad("no fill");
		NativeManager.loadNativeAd("feed");
		view.performClick();
		close.performClick();
		// Calls 0 and 1 are the two load results, so the click and the close are calls 2 and 3.
		assertEquals(Arrays.asList("OnNativeAdClick(\"feed-1\")", "OnNativeAdClose()"), adCalls().subList(2, 4));
		assertEquals(View.INVISIBLE, view.getVisibility());
		assertEquals(View.INVISIBLE, close.getVisibility());
	}

	@Test
	public void nativeAdFailedOrEmptyLoadGivesTheError() throws Exception {
		startAdsAfterLoad(false);
		// The native error passes the SDK's message through, with its quotes escaped in the JSON,
		// unlike the banner's fixed text; an empty load gives No ad items.
		StandIn.failNextLoad("no \"fill\"");
		NativeManager.loadNativeAd("feed");
		StandIn.emptyNextLoad();
		NativeManager.loadNativeAd("feed");
		assertEquals(Arrays.asList("OnLoadNativeAdResult({\"error\":\"no \\\"fill\\\"\"})",
				"OnLoadNativeAdResult({\"error\":\"No ad items\"})"), adCalls());
	}

	@Test
	public void nativeAdCloseButtonShowsInDebug() throws Exception {
		startAdsAfterLoad(true);
		// isDebug true makes the close button opaque and shows the debug button.
		NativeManager.showNativeAd(true);
		assertEquals(1f, activity.findViewById(R.id.closeBtn).getAlpha(), 0f);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.debugBtn).getVisibility());
	}

	@Test
	public void px2dipDividesByDensityAndRounds() {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		metrics.density = 2f;
		// A density of 0 must still give 11 for 10.5, so px2dip does not divide by it and rounds
		// the half up.
		assertEquals(150, XiaoMiAdPlugin.px2dip(activity, 300));
		metrics.density = 0f;
		assertEquals(11, XiaoMiAdPlugin.px2dip(activity, 10.5f));
	}
}
