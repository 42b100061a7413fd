// Stand-in for the vendor's ads SDK, which cannot be had here: init keeps the app id and
// answers at once with success.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    private static String appId;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        MiMoNewSdk.appId = appId;
        listener.onSuccess();
    }

    public static String getAppId() {
        return appId;
    }
}
