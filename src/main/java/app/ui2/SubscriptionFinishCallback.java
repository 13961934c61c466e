/*
 * Closes the held SubscriptionActivity with RESULT_OK once its full-screen content is dismissed or
 * fails to show; the failure details are not read.
 */
package app.ui2;

import android.app.Activity;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;

import app.adcore.AdFailure;
import app.fullscreen.ContentCallback;

public final class SubscriptionFinishCallback extends ContentCallback {
    public final SubscriptionActivity activity;

    public SubscriptionFinishCallback(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onDismissed() {
        // A dismissed ad and an ad that failed to show both close the screen with RESULT_OK.
        this.activity.setResult(Activity.RESULT_OK);
        // setResult is called before finish so the result is set when the activity finishes and
        // reaches its caller.
        this.activity.finish();
    }

    @Override
    public final void onShowFailed(AdFailure adFailure) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
