/*
 * Filled by NativeManager.onLoad; a missing key gives an empty name or false.
 */
package com.zendalor;

/**
 * The game info the script hands over on load.
 */
public class GameInfo {
	public String gameName;
	public boolean isDebug;
}
