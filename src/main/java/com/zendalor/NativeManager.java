/*
 * Static bridge between the game script and the plug-ins. init must run first: it fills the static
 * activity, call route and plug-in list that the other methods read, and the methods that use them
 * throw NullPointerException until then. Entry points parse any JSON on the calling thread, then
 * post the matching call to the UI thread, aimed at the first plug-in of the wanted class; answers
 * reach the script later through callGameMethod. Local storage keeps every key in one private
 * preferences file.
 */
package com.zendalor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game script's way in: static entry points that the engine's script-to-Java bridge calls
 * (strings, numbers and booleans only, from the GL thread), each handed on to the main or the ads
 * plugin on the UI thread; and the way back out, callGameMethod.
 */
public class NativeManager {
	public static Activity context;
	/**
	 * Set by onLoad before the plug-in's onLoad is posted, so it can be read at once.
	 */
	public static GameInfo gameInfo;
	private static IGameMethod gameMethod;
	static List<AndroidPlugin> plugins;

	public static void init(Context ctx, IGameMethod method, List<AndroidPlugin> pluginList) {
		context = (Activity) ctx;
		gameMethod = method;
		plugins = pluginList;
	}

	public static void callGameMethod(String method, String params, boolean withGL) {
		gameMethod.call(method, params, withGL);
	}

	/** A text value as a script string literal; null stays null. */
	public static String quote(String value) {
		// Escapes and wraps the text: Nick "N" becomes "Nick \"N\"", ready to sit inside the call
		// text.
		return value == null ? "null" : JSONObject.quote(value);
	}

	public static String getString(String name, Context ctx) {
		// An unknown name gives id 0, and getString then throws Resources.NotFoundException.
		return ctx.getString(ctx.getResources().getIdentifier(name, "string", ctx.getPackageName()));
	}

	public static void log(String msg) {
		Log.i("jswrapper", msg);
	}

	private static SharedPreferences preferences() {
		// All keys share this one file named after the package, so a key must be unique across
		// plug-ins.
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public static String GetLocalStorage(String key, String defaultValue) {
		return preferences().getString(key, defaultValue);
	}

	/** A null value removes the key, so the default comes back. */
	public static void SetLocalStorage(String key, String value) {
		preferences().edit().putString(key, value).apply();
	}

	private static <T> T plugin(Class<T> type) {
		// Takes the first match in list order, and subclasses count as matches.
		for (AndroidPlugin plug : plugins) {
			if (type.isInstance(plug)) {
				return type.cast(plug);
			}
		}
		// Callers use this without a check, so the list must hold a main plug-in and an ads
		// plug-in, or the posted call throws.
		return null;
	}

	private static MainPlugin mainPlugin() {
		return plugin(MainPlugin.class);
	}

	private static AdsPlugin adsPlugin() {
		return plugin(AdsPlugin.class);
	}

	// Entry points for the game script.

	/** gameInfoJson: {"gameName":..., "isDebug":...} */
	public static void onLoad(String gameInfoJson) throws JSONException {
		// Bad JSON throws here, on the calling thread, before gameInfo changes or anything is
		// posted; missing keys give "" and false.
		JSONObject json = new JSONObject(gameInfoJson);
		GameInfo info = new GameInfo();
		info.gameName = json.optString("gameName");
		info.isDebug = json.optBoolean("isDebug");
		gameInfo = info;
		// runOnUiThread runs the call at once when already on the UI thread and queues it
		// otherwise, so the script's call can return before the plug-in acts.
		context.runOnUiThread(() -> mainPlugin().onLoad(info));
	}

	public static void requestUserInfo() {
		context.runOnUiThread(() -> mainPlugin().requestUserInfo());
	}

	public static void showExitUI() {
		// The returned flag is dropped, because the call runs later on the UI thread.
		context.runOnUiThread(() -> mainPlugin().showExitUI());
	}

	public static String getName() {
		// Not posted, because a value must be returned; this method and getPlatformType run on the
		// calling thread.
		return mainPlugin().getName();
	}

	public static int getPlatformType() {
		return mainPlugin().getPlatformType();
	}

	/** adsConfigJson: {"appId":..., "splashTitle":..., "splashDesc":..., "splashTimeout":...} */
	public static void initAds(String adsConfigJson) throws JSONException {
		JSONObject json = new JSONObject(adsConfigJson);
		AdsConfig config = new AdsConfig();
		config.appId = json.optString("appId");
		config.splashTitle = json.optString("splashTitle");
		config.splashDesc = json.optString("splashDesc");
		// optDouble gives NaN when the timeout is missing.
		config.splashTimeout = (float) json.optDouble("splashTimeout");
		// Running the callback sends OnInitAdsResult() on the GL thread; the plug-in decides when
		// that happens.
		context.runOnUiThread(() -> adsPlugin().onLoad(config,
				() -> callGameMethod("OnInitAdsResult", "", true)));
	}

	public static void createBanner(String id, float width, float height) {
		context.runOnUiThread(() -> adsPlugin().createBanner(id, width, height));
	}

	public static void showBanner(boolean show) {
		context.runOnUiThread(() -> adsPlugin().showBanner(show));
	}

	public static void loadRewardVideo(String id) {
		context.runOnUiThread(() -> adsPlugin().loadRewardVideo(id));
	}

	public static void showRewardVideo() {
		context.runOnUiThread(() -> adsPlugin().showRewardVideo());
	}

	public static void loadScreenAd(String id) {
		context.runOnUiThread(() -> adsPlugin().loadScreenAd(id));
	}

	public static void showScreenAd() {
		context.runOnUiThread(() -> adsPlugin().showScreenAd());
	}

	public static void showSplashAd(String id) {
		context.runOnUiThread(() -> adsPlugin().showSplashAd(id));
	}

	public static void loadNativeAd(String id) {
		context.runOnUiThread(() -> adsPlugin().loadNativeAd(id));
	}

	public static void showNativeAd(boolean show) {
		context.runOnUiThread(() -> adsPlugin().showNativeAd(show));
	}

	public static void setNativeAdSize(float x, float y, float w, float h) {
		context.runOnUiThread(() -> adsPlugin().setNativeAdSize(x, y, w, h));
	}

	public static void setNativeAdCloseSize(float x, float y, float w, float h) {
		context.runOnUiThread(() -> adsPlugin().setNativeAdCloseSize(x, y, w, h));
	}

	public static void reportNativeAdShow(String adId) {
		context.runOnUiThread(() -> adsPlugin().reportNativeAdShow(adId));
	}

	public static void reportNativeAdClick(String adId) {
		context.runOnUiThread(() -> adsPlugin().reportNativeAdClick(adId));
	}
}
