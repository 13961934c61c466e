/*
 * Reads and writes flags and counters in shared preferences, supplying built-in defaults for keys
 * that have not been stored yet.
 */
package app.sensors;

import android.content.Context;
import android.content.SharedPreferences;

import app.maps.util.CommonUtils;

/**
 * All access goes to the private "smsPref" file; prefs and editor keep the last instances
 * fetched.
 */
public final class PrefsHelper {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public final boolean getPreferenceBoolean(Context context, String key) {
        CommonUtils.requireNonNullParameter(context, "context");
        // A missing key defaults to true for the three keys named here and to false for any other
        // key.
        boolean defaultValue = CommonUtils.safeEquals(key, "prefIsFirstRun")
                || CommonUtils.safeEquals(key, "shouldShowPurchaseDialog")
                || CommonUtils.safeEquals(key, "shouldShowStartAd");
        prefs = context.getSharedPreferences("smsPref", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defaultValue);
    }

    public final int getPreferenceInt(Context context, String key) {
        prefs = context.getSharedPreferences("smsPref", Context.MODE_PRIVATE);
        // A missing key defaults to 12, 50 or 1 for the three keys named here and to 0 for any
        // other key.
        int defaultValue = CommonUtils.safeEquals(key, "latestVersion") ? 12
                : CommonUtils.safeEquals(key, "currentInterstitialCounterForAllActions") ? 50
                : CommonUtils.safeEquals(key, "mapType") ? 1 : 0;
        return prefs.getInt(key, defaultValue);
    }

    public final void setPreferenceBoolean(Context context, String key, boolean value) {
        CommonUtils.requireNonNullParameter(context, "context");
        prefs = context.getSharedPreferences("smsPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes the change synchronously before it returns.
        editor.commit();
    }
}
