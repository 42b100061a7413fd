/*
 * Plain holder that NativeManager.initAds fills from the script's JSON for the ads plug-in.
 */
package com.zendalor;

/**
 * The ads config the script hands over when it starts the ads.
 */
public class AdsConfig {
	public String appId;
	public String splashTitle;
	public String splashDesc;
	/** In seconds. */
	public float splashTimeout;
}
