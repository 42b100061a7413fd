/*
 * Base class that holds the engine's activity for each plug-in and offers no-op hooks for a
 * subclass to override. init must come first, because until then getContext returns null.
 * NativeManager finds a plug-in by its class and hands script calls to it, and a plug-in's getName
 * answers the script's platform-name query.
 */
package com.zendalor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Base of the plug-ins that KolaSDK creates by class name: it keeps the engine's activity and
 * receives each of its events (empty here).
 */
public class AndroidPlugin {
	private Activity context;

	public void init(Context ctx) {
		// The cast throws ClassCastException for a Context that is not an Activity, such as the
		// application context.
		this.context = (Activity) ctx;
	}

	public Activity getContext() {
		return context;
	}

	public void log(String msg) {
		NativeManager.log(msg);
	}

	public String getName() {
		// Uses the runtime class, so each subclass reports its own simple name unless it overrides
		// this.
		return getClass().getSimpleName();
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onRestart() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onBackPressed() {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
