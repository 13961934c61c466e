package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.MyDatabase;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.interstitial.InterstitialAd;
import billing.BillingClientImpl;
import io.paperdb.Paper;

/** Shared steps of the app's tests: a clean store for each test, the clock, the next screen. */
final class AppTestSupport {
    static void reset() {
        Application app = RuntimeEnvironment.getApplication();
        Paper.init(app);
        Paper.book().destroy();
        if (MyDatabase.instance != null) {
            MyDatabase.instance.close();
            MyDatabase.instance = null;
        }
        InterstitialAd.failLoads = false;
        BillingClientImpl.ownedPurchases.clear();
        BillingClientImpl.flowPurchase = null;
        MyApp.isPurchased = false;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen of the app that was started, skipping system intents such as permission requests. */
    static Intent nextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.meldatra")) {
                return intent;
            }
        }
        return null;
    }

    static String nextScreenName() {
        Intent intent = nextScreen();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String name(Class<? extends Activity> type) {
        return type.getName();
    }
}
