/*
 * Runs the whole script flow once against the real plug-ins in Robolectric, printing a heading
 * before each step so that the printed script calls line up with their step.
 */
package com.zendalor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Process;

import com.zendalor.libxiaomiad.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: not part of the test run, no assertions. Starts the engine's activity (with
 * XiaoMiApplication as the app) and plays the game's part, calling the script's entry points in
 * the order a game does; the engine stand-in prints each script call the game receives.
 * Run: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void playTheGame() throws Exception {
		// setup runs create, start and resume, which loads the plug-ins and readies NativeManager.
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		System.out.println("-- load (first launch: the agreement overlay shows), agree");
		// isDebug is true, so the native close button and the debug button show.
		NativeManager.onLoad("{\"gameName\":\"demo\",\"isDebug\":true}");
		// Without this click the game never gets OnLoadResult.
		activity.findViewById(R.id.agreeBtn).performClick();

		System.out.println("-- user info");
		NativeManager.requestUserInfo();

		System.out.println("-- platform: " + NativeManager.getName() + ", " + NativeManager.getPlatformType());

		System.out.println("-- ads start");
		NativeManager.initAds("{\"appId\":\"ads-app\",\"splashTitle\":\"Demo\",\"splashDesc\":\"A game\",\"splashTimeout\":3}");

		System.out.println("-- banner: create, show, hide");
		NativeManager.createBanner("banner-id", 600, 90);
		NativeManager.showBanner(true);
		NativeManager.showBanner(false);

		System.out.println("-- reward video: load, show");
		NativeManager.loadRewardVideo("video-id");
		NativeManager.showRewardVideo();

		System.out.println("-- interstitial: load, show");
		NativeManager.loadScreenAd("screen-id");
		NativeManager.showScreenAd();

		System.out.println("-- splash ad");
		NativeManager.showSplashAd("splash-id");
		// setup takes the splash activity through resume, where the finished ad ends it.
		Robolectric.buildActivity(XiaoMiSplashActivity.class, shadowOf(activity).getNextStartedActivity()).setup();

		System.out.println("-- native ad: load, place, show, click, close");
		NativeManager.loadNativeAd("feed-id");
		NativeManager.setNativeAdSize(0, 600, 720, 400);
		NativeManager.setNativeAdCloseSize(680, 600, 40, 40);
		NativeManager.showNativeAd(true);
		// The report calls mirror what the script does once the ad has been shown and clicked.
		NativeManager.reportNativeAdShow("feed-id-1");
		activity.findViewById(R.id.viewContainer).performClick();
		NativeManager.reportNativeAdClick("feed-id-1");
		activity.findViewById(R.id.closeBtn).performClick();

		System.out.println("-- exit dialog (the stand-in answers exit)");
		NativeManager.showExitUI();
		// Prints whether the exit answer ended the process.
		System.out.println("-- process ended: " + ShadowProcess.wasKilled(Process.myPid()));
	}
}
