/*
 * Drives a loading screen's progress in 50 ms steps, then switches the screen to its map-loading
 * look and hands off to a second, five-second countdown. onTick turns the remaining time into a
 * step index for AssetsLoadingScreen.updateProgress, and onFinish changes the status text,
 * indicators and background before starting MapLoadingCountdown.
 */
package app.ui2;

import android.os.CountDownTimer;
import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AssetsLoadingScreen;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import java.util.Objects;

public final class LoadingCountdownTimer extends CountDownTimer {
    public final AssetsLoadingScreen screen;
    public final long durationSeconds;

    @Override
    public void onFinish() {

        this.screen.getBinding().statusText.setText(this.screen.getText(R.string.loading_map));
        this.screen.getBinding().loadingIndicator.setVisibility(View.INVISIBLE);
        this.screen.getBinding().mapLoadingIndicator.setVisibility(View.VISIBLE);
        this.screen.getBinding().rootLayout.setBackground(this.screen.getDrawable(R.drawable.bg3));

        AssetsLoadingScreen loadingScreen = this.screen;
        Objects.requireNonNull(loadingScreen);
        final MapLoadingCountdown timer = new MapLoadingCountdown(5L, loadingScreen, 5 * 1000L);
        timer.start();

    }

    public LoadingCountdownTimer(long durationSeconds, AssetsLoadingScreen screen, long millisInFuture) {
        // Ticks every 50 ms. durationSeconds must describe the same span as millisInFuture,
        // because onTick measures elapsed time from it.
        super(millisInFuture, 50L);
        this.durationSeconds = durationSeconds;
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed milliseconds divided by 50 give the step. For example, durationSeconds 5 with
        // 3000 ms left yields (5000 - 3000) / 50 = 40, and a result outside int range throws
        // ArithmeticException.
        long tickCount = (this.durationSeconds * 1000 - millisUntilFinished) / 50;
        final int position = (int) tickCount;
        if (tickCount != ((long) position)) {
            throw new ArithmeticException();
        }
        AssetsLoadingScreen.updateProgress(screen, position);
    }
}
