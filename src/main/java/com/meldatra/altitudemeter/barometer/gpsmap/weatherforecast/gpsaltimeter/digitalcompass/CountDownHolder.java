package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.os.CountDownTimer;

/**
 * The camera's capture countdown: it shows the seconds left and takes the photo at its end.
 */
public class CountDownHolder extends CountDownTimer {
    public final MainCameraActivity activity;

    public CountDownHolder(long millisInFuture, MainCameraActivity activity) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.showCountdown(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        activity.takePhoto();
    }
}
