/*
 * Covers the main plug-in as the script sees it: the first-launch agreement overlay and its flag,
 * the document viewer, user info from the cache or a login, the exit answer and the platform
 * query. Each test starts a fresh activity from PluginTestBase, and MiCommplatform calls set how
 * the next login or exit dialog answers.
 */
package com.zendalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.zendalor.libxiaomi.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** Jobs 4-7 and 14: load and user agreement, agreement documents, user info, exit, platform. */
public class MainPluginTest extends PluginTestBase {
	/**
	 * The agreement flag lives in its own preferences file, not in NativeManager's local storage;
	 * a missing flag means not agreed.
	 */
	private boolean agreementSaved() {
		return activity.getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE)
				.getBoolean("userAgreementResult", false);
	}

	@Test
	public void firstLaunchShowsAgreementAndAgreeReportsLoad() throws Exception {
		// On a first launch, load shows the overlay and holds OnLoadResult back until the user
		// agrees.
		load(false);
		assertNotNull(activity.findViewById(R.id.agreeBtn));
		assertEquals(Collections.emptyList(), scriptCalls());

		// Agreeing marks MiCommplatform's user as agreed, saves the flag and removes the overlay.
		activity.findViewById(R.id.agreeBtn).performClick();

		assertEquals(Arrays.asList("OnLoadResult()"), scriptCalls());
		assertTrue(MiCommplatform.getInstance().isUserAgreed());
		assertTrue(agreementSaved());
		assertNull(activity.findViewById(R.id.agreeBtn));
	}

	@Test
	public void laterLaunchSkipsAgreement() throws Exception {
		// commit writes synchronously, so the flag is in place before load reads it.
		activity.getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE).edit()
				.putBoolean("userAgreementResult", true).commit();
		load(false);
		assertNull(activity.findViewById(R.id.agreeBtn));
		assertEquals(Arrays.asList("OnLoadResult()"), scriptCalls());
		assertTrue(MiCommplatform.getInstance().isUserAgreed());
	}

	@Test
	public void disagreeEndsTheProcess() throws Exception {
		load(false);
		// Disagreeing kills the process and saves nothing.
		activity.findViewById(R.id.disagreeBtn).performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(agreementSaved());
	}

	@Test
	public void agreementLinkOpensViewerAndCloseEndsIt() throws Exception {
		load(false);
		// The tip holds two links; the second opens XiaoMiUserAgreementText with the document
		// address in the url extra, which its WebView loads.
		Spanned tip = (Spanned) ((TextView) activity.findViewById(R.id.tipText)).getText();
		ClickableSpan[] links = tip.getSpans(0, tip.length(), ClickableSpan.class);
		assertEquals(2, links.length);
		links[1].onClick(activity.findViewById(R.id.tipText));

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(XiaoMiUserAgreementText.class.getName(), intent.getComponent().getClassName());
		String url = intent.getStringExtra("url");
		assertTrue(url, url.startsWith("http://docs.example/"));
		ActivityController<XiaoMiUserAgreementText> viewer =
				Robolectric.buildActivity(XiaoMiUserAgreementText.class, intent).setup();
		WebView webView = viewer.get().findViewById(R.id.agreementWebView);
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());

		viewer.get().findViewById(R.id.closeBtn).performClick();
		assertTrue(viewer.get().isFinishing());
	}

	@Test
	public void userInfoComesFromCacheOrLogin() {
		// With no cached user the login path runs: it stores a numeric user id under
		// XiaoMiPlugin_UserId and reports the nickname guest-<appId> with an empty icon URL.
		NativeManager.requestUserInfo();
		String guest = "guest-" + activity.getString(R.string.appId);
		String uid = NativeManager.GetLocalStorage("XiaoMiPlugin_UserId", "");
		assertTrue(uid, uid.matches("\\d+"));
		assertEquals(Arrays.asList("OnRequestUserInfoResult(\"" + uid + "\",\"" + guest + "\",\"\")"), scriptCalls());

		NativeManager.SetLocalStorage("XiaoMiPlugin_UserId", "u1");
		// The nickname's quotes come back escaped by NativeManager.quote.
		NativeManager.SetLocalStorage("XiaoMiPlugin_NickName", "Nick \"N\"");
		NativeManager.SetLocalStorage("XiaoMiPlugin_IconUrl", "icon.png");
		// a login would fail here: the answer comes from the cache
		MiCommplatform.getInstance().failNextLogin();
		NativeManager.requestUserInfo();
		assertEquals("OnRequestUserInfoResult(\"u1\",\"Nick \\\"N\\\"\",\"icon.png\")", scriptCalls().get(1));
	}

	@Test
	public void failedLoginReportsNullsAndClearsCache() {
		NativeManager.SetLocalStorage("XiaoMiPlugin_IconUrl", "http://icon");
		MiCommplatform.getInstance().failNextLogin();
		// A failed login reports three nulls and removes the cached keys, so the defaults come
		// back.
		NativeManager.requestUserInfo();
		assertEquals(Arrays.asList("OnRequestUserInfoResult(null,null,null)"), scriptCalls());
		assertEquals("none", NativeManager.GetLocalStorage("XiaoMiPlugin_UserId", "none"));
		assertEquals("none", NativeManager.GetLocalStorage("XiaoMiPlugin_IconUrl", "none"));
	}

	@Test
	public void exitDialogEndsProcessOnlyOnExitCode() {
		// The code set here applies to the first dialog only: 10002 leaves the process running,
		// and the next dialog, with no code set, ends it.
		MiCommplatform.getInstance().setNextExitCode(10002);
		NativeManager.showExitUI();
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		NativeManager.showExitUI();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void platformIsTheMainPluginsNameAndType() {
		// NativeManager answers from the main plug-in, which overrides AndroidPlugin's class-name
		// default and MainPlugin's 0.
		assertEquals("AndroidXiaoMi", NativeManager.getName());
		assertEquals(33, NativeManager.getPlatformType());
	}
}
