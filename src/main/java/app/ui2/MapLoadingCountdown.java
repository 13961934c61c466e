package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AssetsLoadingScreen;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

/**
 * Counts down millisInFuture, ticking every 50 ms, and reports progress to the loading screen.
 * When the countdown ends it opens the menu and closes the loading screen.
 */
public final class MapLoadingCountdown extends CountDownTimer {
    public final long totalSeconds;
    public final AssetsLoadingScreen loadingScreen;

    public MapLoadingCountdown(long totalSeconds, AssetsLoadingScreen loadingScreen, long millisInFuture) {
        super(millisInFuture, 50);
		this.totalSeconds = totalSeconds;
		this.loadingScreen = loadingScreen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Progress counted in 50 ms steps since the timer started
        long progress = (totalSeconds * 1000 - millisUntilFinished) / 50;
        // Progress assumes millisInFuture equals totalSeconds * 1000. With 3 s and 2000 ms left:
        // (3000 - 2000) / 50 = 20. toIntExact throws ArithmeticException if the value does not fit
        // an int.
        AssetsLoadingScreen.updateProgress(loadingScreen, Math.toIntExact(progress));
    }

    @Override
    public void onFinish() {
        Activity activity = loadingScreen;
        Intent intent = new Intent(activity, MenuActivity.class);
        intent.putExtra("mainActivity", true);
        activity.startActivity(intent);
        // The loading screen finishes after starting the menu, so Back does not return to it.
        activity.finish();
    }
}
