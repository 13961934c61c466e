/*
 * Counts down the loading screen's initializing stage, reporting progress at each tick, and when
 * it finishes, starts a five-second loading stage.
 */
package app.ui2;

import android.os.CountDownTimer;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AssetsLoadingScreen;

/**
 * The "initializing" stage of the loading screen: ticks every 50 ms like its siblings, then starts
 * the map-loading stage.
 */
public final class AssetsInitializingCountdown extends CountDownTimer {
    public final long durationSeconds;
    public final AssetsLoadingScreen screen;

    public AssetsInitializingCountdown(long durationSeconds, AssetsLoadingScreen screen, long millisInFuture) {
        super(millisInFuture, 50);
        this.durationSeconds = durationSeconds;
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Progress counts elapsed time in 50 ms steps: with 3 seconds and 1000 ms left, (3000 -
        // 1000) / 50 = 40; toIntExact throws if the result exceeds the int range.
        AssetsLoadingScreen.updateProgress(screen, Math.toIntExact((durationSeconds * 1000 - millisUntilFinished) / 50));
    }

    @Override
    public void onFinish() {
        new LoadingCountdownTimer(5L, screen, 5L * 1000).start();
    }
}
