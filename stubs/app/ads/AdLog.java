/* Stand-in for the mobile ads SDK's logger. */
package app.ads;

import android.util.Log;

public final class AdLog {
    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
