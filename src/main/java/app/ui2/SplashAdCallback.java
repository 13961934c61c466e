/*
 * Moves the splash screen on once an app-open ad is finished; SplashCountDownTimer hands it to the
 * ad manager, so navigation waits for the ad.
 */
package app.ui2;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MyApp;

public final class SplashAdCallback implements MyApp.OnAdFinishedListener {
    public final ActivitySplash splash;

    @Override
    public void onAdFinished() {
        splash.navigateNext();
    }

    public SplashAdCallback(ActivitySplash splash) {
        this.splash = splash;
    }
}
