// Stand-in for the vendor's game-center (sign-in) SDK, which can't be had here: init's listener.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> loginMethod, int code);

    void onMiSplashEnd();
}
