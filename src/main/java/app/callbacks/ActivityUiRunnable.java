package app.callbacks;

import android.app.Activity;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;

import app.ui2.SplashCountDownTimer;

/**
 * Work handed to the UI thread. Kind 1 goes on with the splash once billing setup has answered:
 * it starts the splash countdown.
 */
public final class ActivityUiRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityUiRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                new SplashCountDownTimer((ActivitySplash) activity, 3000L).start();
                return;
            default:
        }
    }
}
