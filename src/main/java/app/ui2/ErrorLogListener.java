/*
 * Logs the result of a consent form dismissal as a warning of the form "code: message".
 */
package app.ui2;

import android.util.Log;

import consent.FormError;
import consent.OnConsentFormDismissedListener;

public final class ErrorLogListener implements OnConsentFormDismissedListener {
    public static final ErrorLogListener instance = new ErrorLogListener();

    @Override
    public final void onConsentFormDismissed(FormError error) {
        Object[] args = new Object[2];
        // A null error still logs, with both parts empty, giving just ": ".
        args[0] = error != null ? Integer.valueOf(error.errorCode) : "";
        String message;
        if (error != null) {
            message = error.message;
        } else {
            message = null;
        }

        // A missing message becomes an empty string, not "null".
        args[1] = message != null ? message : "";
        Log.w("TAG", String.format("%s: %s", args));
    }
}
