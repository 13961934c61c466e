/*
 * Stand-in for the consent SDK (user messaging platform): no server. An information update
 * succeeds on the main looper, and no consent form is required, so a form request reports
 * dismissed with no error at once.
 */
package consentsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import consent.OnConsentFormDismissedListener;

public final class ConsentSdk {
    private static final ConsentInformation information = new ConsentInformation();

    public static ConsentSdk from(Activity activity) {
        return new ConsentSdk();
    }

    public ConsentInformation getConsentInformation() {
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static final class ConsentInformation {
        public final Object lock = new Object();
        public boolean infoUpdateRequested;
        public final Requester requester = new Requester();
    }

    public static final class Requester {
        public final Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);
    }
}
