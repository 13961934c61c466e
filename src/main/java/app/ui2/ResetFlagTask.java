package app.ui2;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, not the UI thread, and clears the activity's settings tap count back to 0.
 */
public final class ResetFlagTask extends TimerTask {
    public final MainCameraActivity activity;

    public ResetFlagTask(MainCameraActivity mainCameraActivity) {
        this.activity = mainCameraActivity;
    }

    @Override
    public final void run() {
        this.activity.settingsClickCount = 0;
    }
}
