/*
 * Starts the Xiaomi game SDK once per process. It reads the app id and key through
 * NativeManager.getString, passes them to MiCommplatform.Init, and sets the static isInited flag
 * when the SDK reports that its splash has ended.
 */
package com.zendalor;

import android.app.Application;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class XiaoMiApplication extends Application {
    public static boolean isInited = false;

    @Override
    public void onCreate() {
        super.onCreate();
        MiAppInfo appInfo = new MiAppInfo();
        String appId = NativeManager.getString("appId", this);
        String appKey = NativeManager.getString("appKey", this);

        appInfo.setAppId(appId);
        appInfo.setAppKey(appKey);

        NativeManager.log("XiaoMiApplication.Init................." + "i:" + appId);
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int code) {
                NativeManager.log("XiaoMiPlugin.finishInitProcess................." );
            }

            @Override
            public void onMiSplashEnd() {
                NativeManager.log("XiaoMiPlugin.onMiSplashEnd................." );
                // The flag is set here and not in finishInitProcess, so it marks the end of the
                // SDK splash rather than just the end of init.
                isInited = true;
            }
        });
    }
}
