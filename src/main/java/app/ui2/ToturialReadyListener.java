/*
 * MyApp.LoadListener callback for ToturialActivity: once the app reports loading done, it makes
 * the tutorial's content layout visible and then lets the activity show its content.
 */
package app.ui2;

import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MyApp;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ToturialActivity;

public final class ToturialReadyListener implements MyApp.LoadListener {

    public final ToturialActivity activity;

    public ToturialReadyListener(ToturialActivity toturialActivity) {
        this.activity = toturialActivity;
    }

    @Override
    public final void onLoaded() {
        // The layout is made visible before showContent runs.
        this.activity.getBinding().contentLayout.setVisibility(View.VISIBLE);
        this.activity.showContent();
    }
}
