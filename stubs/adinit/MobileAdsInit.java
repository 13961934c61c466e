/*
 * Stand-in for the mobile ads SDK's initialisation: nothing to start, so it reports done, and its
 * status, at once.
 */
package adinit;

import android.content.Context;

import app.status.Status;
import app.status.StatusListener;

public final class MobileAdsInit {
    public static void initialize(Context context, InitCompleteListener listener) {
        listener.onInitComplete(new InitStatus());
    }

    public static void setStatusListener(StatusListener listener) {
        listener.onEvent(new Status());
    }
}
