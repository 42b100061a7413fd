/*
 * Connects the Xiaomi game SDK to the MainPlugin lifecycle for loading, user info and exit. onLoad
 * calls onLoadResult only after the user agreement is accepted, either from a flag already stored
 * in shared preferences or later through the XiaoMiUserAgreement overlay. requestUserInfo returns
 * a user cached in NativeManager local storage, or runs the SDK login if there is none. Every
 * result, cached or fresh, passes through onRequestUserInfoResult, which writes it back to storage
 * before forwarding it to the base class.
 */
package com.zendalor;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class XiaoMiPlugin extends MainPlugin {
    /**
     * Assigned in onLoad before the agreement overlay can be shown; the overlay's agree button
     * calls Instance.onLoadResult to resume loading.
     */
    public static XiaoMiPlugin Instance;

    @Override
    public void onLoad(GameInfo gameInfo) {
        log("XiaoMiPlugin onLoad........" + gameInfo + ", " + XiaoMiApplication.isInited);
        Instance = this;
        SharedPreferences settings = getContext().getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE);
        // The preference file and key share one name, and only the overlay's agree button writes
        // true to it. Once it is set, later launches skip the overlay and tell the SDK about
        // consent straight away.
        if (settings.getBoolean("userAgreementResult", false)) {
            MiCommplatform.getInstance().requestPermission(getContext());
            MiCommplatform.getInstance().onUserAgreed(getContext());
            onLoadResult();
        } else {
            XiaoMiUserAgreement.show();
        }
    }

    @Override
    public void requestUserInfo() {
        String userIdKey = "XiaoMiPlugin_UserId";
        String nickNameKey = "XiaoMiPlugin_NickName";
        String iconUrlKey = "XiaoMiPlugin_IconUrl";

        final String userId = NativeManager.GetLocalStorage(userIdKey, "");
        final String nickName = NativeManager.GetLocalStorage(nickNameKey, "");
        final String iconUrl = NativeManager.GetLocalStorage(iconUrlKey, "");
        log("XiaoMiPlugin.requestUserInfo........" + userId + "," + nickName  + "," + iconUrl);
        // An empty stored id means there is no cached user, so the SDK login runs. On a non-zero
        // login code, null values are stored and forwarded.
        if (userId != null && userId.length() > 0) {
            onRequestUserInfoResult(userId, nickName, iconUrl);
        } else {
            MiCommplatform.getInstance().miLogin(getContext(), new OnLoginProcessListener() {
                @Override
                public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                    log("XiaoMiPlugin.finishLoginProcess........" + code + "," + accountInfo);
                    if (code == 0) {
                        String nikename = accountInfo.getNikename();
                        accountInfo.getSessionId();
                        // The uid is passed on as a string, and the icon URL forwarded is the one
                        // read from storage, because the login result supplies none here.
                        onRequestUserInfoResult(String.valueOf(accountInfo.getUid()), nikename, iconUrl);
                    } else {
                        onRequestUserInfoResult(null, null, null);
                    }
                }
            });
        }
    }

    @Override
    protected void onRequestUserInfoResult(String userId, String nickName, String iconUrl) {
        String userIdKey = "XiaoMiPlugin_UserId";
        String nickNameKey = "XiaoMiPlugin_NickName";
        String iconUrlKey = "XiaoMiPlugin_IconUrl";
        NativeManager.SetLocalStorage(userIdKey, userId);
        NativeManager.SetLocalStorage(nickNameKey, nickName);
        NativeManager.SetLocalStorage(iconUrlKey, iconUrl);
        super.onRequestUserInfoResult(userId, nickName, iconUrl);
    }

    @Override
    public boolean showExitUI() {
        log("XiaoMiPlugin showExitUI........");
        MiCommplatform.getInstance().miAppExit(getContext(), new OnExitListner() {
            @Override
            public void onExit(int code) {
                // Only code 10001 kills the process; any other code leaves the app running.
                if (code == 10001) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        showExitUI();
    }

    @Override
    public String getName() {
        return "AndroidXiaoMi";
    }

    @Override
    public int getPlatformType() {
        return 33;
    }
}
