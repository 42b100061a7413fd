/*
 * Base class for ad plugins. Its public load and show methods are empty hooks for a subclass to
 * fill in. The protected on...Result methods are what a subclass calls to report each outcome to
 * the game script through NativeManager.callGameMethod, with true as the last argument. Load
 * results become a script string argument that is empty on success and a fixed failure text
 * otherwise; show results become 1 or 0.
 */
package com.zendalor;

public class AdsPlugin extends AndroidPlugin {
	/**
	 * Set by onLoad and never cleared, so every later call to onInitializeResult runs the same
	 * callback again.
	 */
	private Runnable onLoadComplete=null;

	public void onLoad(AdsConfig config,Runnable onLoadComplete)
	{
		// Stored before initialize runs, so a subclass that reports its result synchronously
		// inside initialize still finds the callback.
		this.onLoadComplete=onLoadComplete;
		this.initialize(config);
	}
	public void initialize(AdsConfig config)
	{

	}
	/**
	 * The callback runs whatever err holds; success and failure are treated alike, and the error
	 * text is not passed on.
	 */
	protected void onInitializeResult(String err)
	{
		if(this.onLoadComplete!=null)
		{
			this.onLoadComplete.run();
		}
	}

	public void showBanner(boolean show)
	{

	}

	public void createBanner(String id,float width,float height)
	{

	}

	protected void onCreateBannerResult(String err)
	{
		// Only empty versus non-empty matters here: err null or "" gives OnCreateBannerResult(""),
		// and any other text gives the literal "load failed!", so the detail in err never reaches
		// the script. The two load handlers below follow the same rule.
		NativeManager.callGameMethod("OnCreateBannerResult",(err!=null && err.length()>0)?"\"load failed!\"":"\"\"",true);
	}

	public void loadRewardVideo(String id)
	{

	}

	protected void onLoadVideoResult(String err)
	{
		NativeManager.callGameMethod("OnLoadRewardVideoResult",(err!=null && err.length()>0)?"\"load failed!\"":"\"\"",true);
	}

	public void showRewardVideo()
	{

	}

	protected void onShowVideoResult(boolean succ)
	{
		// Booleans are sent as bare digits, so succ true produces OnShowRewardVideoResult(1).
		NativeManager.callGameMethod("OnShowRewardVideoResult",succ?"1":"0",true);
	}

	public void loadScreenAd(String id)
	{

	}
	protected void onLoadScreenResult(String err)
	{
		NativeManager.callGameMethod("OnLoadScreenAdResult",(err!=null && err.length()>0)?"\"load failed!\"":"\"\"",true);
	}

	public void showScreenAd()
	{

	}

	protected void onShowScreenAdResult(boolean succ)
	{
		NativeManager.callGameMethod("OnShowScreenAdResult",succ?"1":"0",true);
	}

	public void showSplashAd(String id)
	{

	}

	protected void onShowSplashAdResult()
	{
		NativeManager.callGameMethod("OnShowSplashAdResult","",true);
	}

	public void loadNativeAd(String id)
	{

	}
	public void setNativeAdSize(float x,float y,float w,float h)
	{

	}
	public void reportNativeAdShow(String adId)
	{

	}
	protected void onLoadNativeAdResult(String err, AdsConfig_NativeAd info)
	{
		// With info, the argument is the script expression JSON.stringify(...) wrapped around
		// info.formatString(err), so the script receives text. Without info, it is an object
		// literal whose only field is error, holding err passed through NativeManager.quote.
		NativeManager.callGameMethod("OnLoadNativeAdResult",(info!=null)?"JSON.stringify(" + info.formatString(err) + ")":"{\"error\":"+NativeManager.quote(err)+"}",true);
	}
	public void showNativeAd(boolean show)
	{
	}
	public void setNativeAdCloseSize(float x,float y,float w,float h)
	{
	}
	protected void onNativeAdClose()
	{
		NativeManager.callGameMethod("OnNativeAdClose","",true);
	}

	public void reportNativeAdClick(String adId)
	{

	}
	protected void onNativeAdClick(String adId)
	{
		// adId reaches the script as a string literal, as in the load result.
		NativeManager.callGameMethod("OnNativeAdClick",NativeManager.quote(adId),true);
	}
}
