// Stand-in for the vendor's game-center (sign-in) SDK, which can't be had here. There is no
// account service and no dialog: every call answers at once through the listener it is handed,
// with success (init done, a login with a guest account of this device, the exit dialog's
// "exit" code 10001). A test's own call may make the next login fail or give the next exit
// dialog another code.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;
import java.util.UUID;

public class MiCommplatform {
    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_FAILED = -102;
    public static final int EXIT_CONFIRMED = 10001;

    private static MiCommplatform instance;
    private final MiAppInfo appInfo;
    private final long guestUid = UUID.randomUUID().getMostSignificantBits() >>> 1;
    private boolean userAgreed;
    private int nextLoginCode = LOGIN_SUCCESS;
    private int nextExitCode = EXIT_CONFIRMED;

    private MiCommplatform(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        instance = new MiCommplatform(appInfo);
        listener.finishInitProcess(new ArrayList<>(), 0);
        listener.onMiSplashEnd();
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public MiAppInfo getAppInfo() {
        return appInfo;
    }

    public void requestPermission(Activity activity) {
    }

    public void onUserAgreed(Activity activity) {
        userAgreed = true;
    }

    public boolean isUserAgreed() {
        return userAgreed;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        int code = nextLoginCode;
        nextLoginCode = LOGIN_SUCCESS;
        listener.finishLoginProcess(code, code == LOGIN_SUCCESS
                ? new MiAccountInfo(guestUid, "guest-" + appInfo.getAppId(), UUID.randomUUID().toString()) : null);
    }

    /** For tests: the next login fails. */
    public void failNextLogin() {
        nextLoginCode = LOGIN_FAILED;
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        int code = nextExitCode;
        nextExitCode = EXIT_CONFIRMED;
        listener.onExit(code);
    }

    /** For tests: the next exit dialog answers with this code. */
    public void setNextExitCode(int code) {
        nextExitCode = code;
    }
}
