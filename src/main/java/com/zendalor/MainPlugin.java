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

	protected void onRequestUserInfoResult(String userName, String id, String avatarUrl) {
		NativeManager.callGameMethod("OnRequestUserInfoResult",
				NativeManager.quote(userName) + "," + NativeManager.quote(id) + "," + NativeManager.quote(avatarUrl), true);
	}

	public boolean showExitUI() {
		return false;
	}

	public int getPlatformType() {
		return 0;
	}
}
