package app.util;

import android.os.Bundle;

/* Bundle, string concatenation and state name helpers. */
public final class BundleStrings {

    // Builds a String Bundle.
    public static Bundle bundleOf(final String key, final String val) {
        final Bundle b = new Bundle();
        b.putString(key, val);
        return b;
    }

    // Appends both values and returns the builder's text.
    public static String appendIntAndString(final StringBuilder b, final int i, final String suffix) {
        // The builder is changed, and its whole contents are returned. Example: a builder holding
        // "a", with 3 and "b", returns "a3b".
        b.append(i);
        b.append(suffix);
        return b.toString();
    }

    // Appends both values and returns the builder's text.
    public static String appendStrings(final StringBuilder b, final String s1, final String s2) {
        b.append(s1);
        b.append(s2);
        return b.toString();
    }

    // Maps the focus state.
    public static String focusStateName(final int state) {

        // Codes 1 to 6 name a focus state; others return the string "null".
        if (state == 1) {
            return "UNKNOWN";
        }
        if (state == 2) {
            return "INACTIVE";
        }
        if (state == 3) {
            return "SCANNING";
        }
        if (state == 4) {
            return "FOCUSED";
        }
        if (state == 5) {
            return "LOCKED_FOCUSED";
        }
        if (state == 6) {
            return "LOCKED_NOT_FOCUSED";
        }
        return "null";
    }
    public static String workRequestPolicyName(final int workRequestPolicy)  {
        // Only 1 and 2 are named; others return the string "null".
        if (workRequestPolicy == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (workRequestPolicy == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }


}
