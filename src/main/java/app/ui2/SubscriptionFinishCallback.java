package app.ui2;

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
        // -1 is RESULT_OK. A dismissed ad and an ad that failed to show both close the screen with
        // that same result.
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public final void onShowFailed(AdFailure adFailure) {
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
