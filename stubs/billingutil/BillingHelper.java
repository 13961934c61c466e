/* Stand-in for the Play Billing library's logging and bundle helpers. */
package billingutil;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithException(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /**
     * The tag is ignored; the library's helper also uses it to log a missing bundle or response
     * code.
     */
    public static int getResponseCode(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
