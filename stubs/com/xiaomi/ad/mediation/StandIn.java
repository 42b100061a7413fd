// Stand-in for the vendor's ads SDK, which cannot be had here: how its next answer goes. Loads
// answer at once with ads built from the placement id and the config, shows run to their end; a
// test's own call may make the next load fail or find no ad, or the next show close early.
package com.xiaomi.ad.mediation;

public final class StandIn {
    private static String loadError;
    private static boolean noFill;
    private static boolean earlyClose;

    private StandIn() {}

    /** For tests: the next load fails with this message. */
    public static void failNextLoad(String errorMessage) {
        loadError = errorMessage;
    }

    /** For tests: the next load finds no ad. */
    public static void emptyNextLoad() {
        noFill = true;
    }

    /** For tests: the next show is closed early by the user. */
    public static void closeNextShowEarly() {
        earlyClose = true;
    }

    /** The next load's error, or null when it succeeds. */
    public static MMAdError takeLoadError() {
        MMAdError error = loadError != null ? new MMAdError(loadError) : null;
        loadError = null;
        return error;
    }

    public static boolean takeNoFill() {
        boolean value = noFill;
        noFill = false;
        return value;
    }

    public static boolean takeEarlyClose() {
        boolean value = earlyClose;
        earlyClose = false;
        return value;
    }
}
