/*
 * Shows progress on a loading screen from a countdown. Every 50 ms tick turns the elapsed time
 * into a step count for the screen. When time runs out, it switches the screen to its initializing
 * look and starts a second five-second countdown on the same screen.
 */
package app.ui2;

import android.os.CountDownTimer;
import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AssetsLoadingScreen;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import java.util.Objects;

public final class AssetsLoadingCountdown extends CountDownTimer {
    public final long durationSeconds;
    public final AssetsLoadingScreen screen;

    public AssetsLoadingCountdown(long durationSeconds, AssetsLoadingScreen assetsLoadingScreen, long millisInFuture) {
        // The 50 ms tick interval here matches the divisor used in onTick, so each tick advances
        // progress by about one step.
        super(millisInFuture, 50);
        this.durationSeconds = durationSeconds;
        this.screen = assetsLoadingScreen;
    }

    @Override
    public final void onFinish() {
        this.screen.getBinding().statusText.setText(this.screen.getText(R.string.assets_initializing));
        this.screen.getBinding().progressView.setVisibility(View.INVISIBLE);
        this.screen.getBinding().initializingView.setVisibility(View.VISIBLE);
        this.screen.getBinding().rootLayout.setBackground(this.screen.getDrawable(R.drawable.bg2));
        AssetsLoadingScreen assetsLoadingScreen = this.screen;
        Objects.requireNonNull(assetsLoadingScreen);
        // The follow-on countdown gets 5 as its seconds value and 5000 ms as its timer length.
        new AssetsInitializingCountdown(5L, assetsLoadingScreen, 5L * 1000).start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Progress counted in 50 ms steps; must fit in an int
        long steps = ((this.durationSeconds * 1000) - millisUntilFinished) / 50;
        // Example: with durationSeconds 3 and 2000 ms left, (3000 - 2000) / 50 gives 20. Casting
        // to int and comparing back detects a count that an int cannot hold.
        int progress = (int) steps;
        if (((long) progress) == steps) {
            AssetsLoadingScreen.updateProgress(screen, progress);
            return;
        }
        throw new ArithmeticException();
    }
}
