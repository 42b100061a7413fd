/*
 * Base for the Robolectric plug-in tests: a fresh engine activity for each test, plus helpers that
 * call NativeManager's load and ads entry points and read back the script calls from the log.
 */
package com.zendalor;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the engine's activity, as the app does, and reads the script calls the game got. */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginTestBase {
	protected ActivityController<AppActivity> controller;
	protected AppActivity activity;

	@Before
	public void startGame() {
		// setup runs create, start and resume, as happens at app start.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	/** The script calls the game received, in order, as KolaSDK logs them. */
	protected static List<String> scriptCalls() {
		// Keeps only the jswrapper messages that begin with callGameMethod: and strips that
		// prefix, leaving text such as OnLoadResult().
		return ShadowLog.getLogsForTag("jswrapper").stream()
				.map(item -> item.msg)
				.filter(msg -> msg.startsWith("callGameMethod:"))
				.map(msg -> msg.substring("callGameMethod:".length()))
				.collect(Collectors.toList());
	}

	protected static void load(boolean debug) throws Exception {
		NativeManager.onLoad("{\"gameName\":\"demo\",\"isDebug\":" + debug + "}");
	}

	protected static void startAds() throws Exception {
		// A splashTimeout of 3.5 seconds shows up as 3500 in the splash intent.
		NativeManager.initAds("{\"appId\":\"ads-app\",\"splashTitle\":\"t\",\"splashDesc\":\"d\",\"splashTimeout\":3.5}");
	}

	protected static Object field(Object owner, String name) throws Exception {
		// getDeclaredField looks only at the runtime class itself, not its superclasses, and
		// setAccessible allows reading private fields.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
