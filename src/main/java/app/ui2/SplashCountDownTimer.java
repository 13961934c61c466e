/*
 * Runs the splash delay and, when it ends, picks how to leave the splash screen from two switches
 * stored in Paper. The app-open switch wins: it shows an app-open ad through MyApp's manager and
 * navigates when the ad finishes, via SplashAdCallback. Otherwise the interstitial switch launches
 * InterstitialActivity through the splash's launcher. With neither switch set, the splash
 * navigates straight on.
 */
package app.ui2;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.InterstitialActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MyApp;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Objects;

public final class SplashCountDownTimer extends CountDownTimer {
    public final ActivitySplash splash;

    /**
     * No per-tick work; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Book book = Paper.book();
        // Missing switches read as FALSE, so with nothing stored the timer ends in navigateNext.
        Object appOpenEnabled = book.read("splash_appOpen_switch", Boolean.FALSE);
        Objects.requireNonNull(appOpenEnabled);
        if ((Boolean) appOpenEnabled) {
            Application application = splash.getApplication();
            // Without MyApp there is no ad manager to ask, so the splash moves on at once.
            if (!(application instanceof MyApp)) {
                splash.navigateNext();
                return;
            }

            MyApp app = (MyApp) application;
            ActivitySplash activity = splash;
            SplashAdCallback callback = new SplashAdCallback(activity);
            MyApp.AppOpenAdManager adManager = app.appOpenAdManager;
            Objects.requireNonNull(adManager);
            adManager.showAdIfAvailable(activity, callback);
        } else {
            Object interstitialEnabled = Paper.book().read("splash_interstitial_switch", Boolean.FALSE);
            Objects.requireNonNull(interstitialEnabled);
            if ((Boolean) interstitialEnabled) {
                Intent it = new Intent(splash, InterstitialActivity.class);
                splash.interstitialLauncher.launch(it, null);
            } else {
                splash.navigateNext();
            }
        }
    }

    public SplashCountDownTimer(ActivitySplash splash, long interval) {
        // interval is the total length and ticks come each second: 3000 ends about three seconds
        // after start.
        super(interval, 1000L);
        this.splash = splash;
    }
}
