// Stand-in for the vendor's ads SDK, which cannot be had here: init's listener.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
