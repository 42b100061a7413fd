/*
 * Default main plug-in behaviour that NativeManager dispatches to; the result methods build the
 * script call text themselves.
 */
package com.zendalor;

/**
 * Base for the main plugin: load, user info, exit and platform. Subclasses override the empty
 * hooks and report outcomes through onLoadResult and onRequestUserInfoResult, which forward them
 * to the game on the GL thread.
 */
public class MainPlugin extends AndroidPlugin {
	public void onLoad(GameInfo gameInfo) {
	}

	public void onLoadResult() {
		NativeManager.callGameMethod("OnLoadResult", "", true);
	}

	public void requestUserInfo() {
	}

	protected void onRequestUserInfoResult(String userId, String nickName, String iconUrl) {
		// Each value goes through NativeManager.quote, so the call reads
		// OnRequestUserInfoResult("u1","Nick \"N\"","icon.png"), or (null,null,null) when all
		// three are null.
		NativeManager.callGameMethod("OnRequestUserInfoResult",
				NativeManager.quote(userId) + "," + NativeManager.quote(nickName) + "," + NativeManager.quote(iconUrl), true);
	}

	public boolean showExitUI() {
		// NativeManager.showExitUI ignores this result, since the call runs later on the UI
		// thread.
		return false;
	}

	public int getPlatformType() {
		return 0;
	}
}
