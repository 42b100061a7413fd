/*
 * Checks what the activity's start sets up: the game center app info from string resources,
 * NativeManager's plug-in list and context, back-press handling, and the release of held ads on
 * destroy.
 */
package com.zendalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

/** Jobs 1-3: app start, plug-in loading, activity events. */
public class PluginLoadingTest extends PluginTestBase {
	@Test
	public void appStartInitsGameCenterWithResourceIds() {
		assertEquals(activity.getString(com.zendalor.libxiaomi.R.string.appId),
				MiCommplatform.getInstance().getAppInfo().getAppId());
		assertEquals(activity.getString(com.zendalor.libxiaomi.R.string.appKey),
				MiCommplatform.getInstance().getAppInfo().getAppKey());
	}

	@Test
	public void kolaSdkLoadsAndInitsThePluginsOfProjectJson() {
		// Exactly these two plug-ins, in this order, and each shares the activity that
		// NativeManager holds.
		assertEquals(2, NativeManager.plugins.size());
		assertTrue(NativeManager.plugins.get(0) instanceof XiaoMiPlugin);
		assertTrue(NativeManager.plugins.get(1) instanceof XiaoMiAdPlugin);
		assertSame(activity, NativeManager.context);
		for (AndroidPlugin plugin : NativeManager.plugins) {
			assertSame(activity, plugin.getContext());
		}
	}

	@Test
	public void backOpensTheExitDialog() {
		// Back opens the exit dialog, whose answer here ends the process.
		activity.onBackPressed();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void destroyReleasesTheHeldAds() throws Exception {
		load(false);
		startAds();
		NativeManager.createBanner("banner", 600, 90);
		NativeManager.loadRewardVideo("video");
		NativeManager.loadScreenAd("screen");
		XiaoMiAdPlugin ads = XiaoMiAdPlugin.Instance;
		// Reads the plug-in's private ad fields by name through reflection, so renaming those
		// fields breaks this test.
		MMBannerAd banner = (MMBannerAd) field(ads, "mBannerAd");
		MMRewardVideoAd video = (MMRewardVideoAd) field(ads, "mCurrentRewardVideoAd");
		MMFullScreenInterstitialAd screen = (MMFullScreenInterstitialAd) field(ads, "mInterstitialCurrentAd");
		assertFalse(banner.isDestroyed());

		// Taking the activity through destroy must destroy all three held ads.
		controller.pause().stop().destroy();

		assertTrue(banner.isDestroyed());
		assertTrue(video.isDestroyed());
		assertTrue(screen.isDestroyed());
	}
}
