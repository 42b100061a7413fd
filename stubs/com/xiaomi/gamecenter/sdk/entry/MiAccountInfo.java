// Stand-in for the vendor's game-center (sign-in) SDK, which can't be had here: the account a
// login gives.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
    private final String nikename;
    private final String sessionId;

    public MiAccountInfo(String nikename, String sessionId) {
        this.nikename = nikename;
        this.sessionId = sessionId;
    }

    public String getNikename() { return nikename; }
    public String getSessionId() { return sessionId; }
}
