/*
 * Small static helpers for storing an option under a fixed key, joining strings into a
 * StringBuilder and naming 1-based mode codes.
 */
package app.util;

import app.options.OptionValueStore;
import app.tasks.OptionSet;

public final class CameraHelpers {

    public static OptionSet.OptionValue applyOption(OptionValueStore store, OptionSet.OptionValue option) {
        // Writes under OptionValueStore.OPTION_KEY and hands back whatever putValue returns.
        return store.putValue(OptionValueStore.OPTION_KEY, option);
    }

    public static StringBuilder concatStrings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix).append(value).append(suffix);
    }

    // Maps the numeric mode (1-based) to its name.
    public static String modeName(int mode) {
        if (mode == 1) return "ANALYSIS";
        if (mode == 2) return "PREVIEW";
        if (mode == 3) return "RECORD";
        if (mode == 4) return "MAXIMUM";
        if (mode == 5) return "NOT_SUPPORT";
        // Any value outside 1 to 5, including 0, yields the literal text "null", not a null
        // reference.
        return "null";
    }
}
