/*
 * NativeManager sends every outgoing script call through the instance passed to its init.
 */
package com.zendalor;

/**
 * Runs a script call in the game: method(params), on the GL thread when withGL is set.
 */
public interface IGameMethod {
	void call(String method, String params, boolean withGL);
}
