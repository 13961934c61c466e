/*
 * Static helpers around 1-based state codes: default modes, a finality check and name lookups.
 */
package app.util;

import app.callbacks.FlashStateMapper;

public final class StateHelpers {

    public static int[] getDefaultValues() {
        return FlashStateMapper.createModes(3);
    }

    public static boolean isFinalState(int mode) {
        if (mode == 1) return false;
        if (mode == 2) return false;
        if (mode == 3) return false;
        if (mode == 4) return true;
        if (mode == 5) return true;
        // Codes 4 and 5 are final and 1 to 3 are not; any other code throws NullPointerException
        // through throw null.
        throw null;
    }

    public static String joinWithInts(String prefix, int a, String key, int b) {
        return prefix + a + key + b;
    }

    // Maps the numeric flash state (1-based) to its name.
    public static String triggerStateName(int state) {
        if (state == 1) return "UNKNOWN";
        if (state == 2) return "NONE";
        if (state == 3) return "READY";
        if (state == 4) return "FIRED";
        // Unknown codes give the text "null", so unlike isFinalState this never throws.
        return "null";
    }
}
