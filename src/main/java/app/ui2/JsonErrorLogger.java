/*
 * Logs a failed consent information update as a warning of the form "code: message"; both shared
 * instances behave the same.
 */
package app.ui2;

import android.util.Log;

import consent.FormError;
import consent.OnConsentInfoUpdateFailureListener;

public final class JsonErrorLogger implements OnConsentInfoUpdateFailureListener {
    public static final JsonErrorLogger instance = new JsonErrorLogger();
    public static final JsonErrorLogger fallbackInstance = new JsonErrorLogger();

    public void onConsentInfoUpdateFailure(FormError error) {
        Object[] args = new Object[2];
        // Unlike the dismissal logger, error must not be null here.
        args[0] = error.errorCode;
        String message = error.message;
        if (message == null) {
            message = "";
        }

        args[1] = message;
        Log.w("TAG", String.format("%s: %s", args));
    }
}
