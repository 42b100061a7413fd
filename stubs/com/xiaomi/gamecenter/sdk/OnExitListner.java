// Stand-in for the vendor's game-center (sign-in) SDK, which can't be had here: the exit dialog's
// listener.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
