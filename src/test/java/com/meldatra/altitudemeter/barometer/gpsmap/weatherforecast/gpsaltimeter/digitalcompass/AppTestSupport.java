/*
 * Shared helpers for the app's Robolectric tests. reset clears the stores and static switches
 * listed in it, and idle and settle run work posted to the main looper. The remaining helpers
 * place a location, read the database and the clipboard, and read the screens that were started.
 * Each test class calls reset first in its setup, before the helpers and screens read that state.
 */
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
        // Paper must be initialised with a context before book() is used; destroy then deletes
        // whatever an earlier test wrote.
        Paper.init(app);
        Paper.book().destroy();
        // The database singleton is closed and cleared, so the next getInstance opens a fresh one.
        if (MyDatabase.instance != null) {
            MyDatabase.instance.close();
            MyDatabase.instance = null;
        }
        InterstitialAd.failLoads = false;
        BillingClientImpl.ownedPurchases.clear();
        BillingClientImpl.flowPurchase = null;
        MyApp.isPurchased = false;
        config.AppConfig.networkAvailable = true;
        // An empty list, not null; one camera test sets null itself to check that a missing
        // address does not crash the screen.
        FixedGeocoder.addresses = new java.util.ArrayList<>();
    }

    static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs the tasks that fall due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets work handed to other threads (geocoding, the database) finish and post back. */
    static void settle() {
        // Sixty rounds of a 25 ms sleep followed by a main-looper drain, about 1.5 s in all, so
        // results posted from worker threads in any round get run.
        for (int i = 0; i < 60; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** What the database holds, read off the main thread as Room requires. */
    static java.util.List<com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity> savedPhotos() {
        java.util.concurrent.FutureTask<java.util.List<com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity>> task =
                new java.util.concurrent.FutureTask<>(() -> MyDatabase.getInstance(RuntimeEnvironment.getApplication()).imageDao().getAll());
        // The query runs on a new thread and get() blocks until it ends; a failure inside comes
        // back wrapped and is rethrown as IllegalStateException.
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen of the app that was started, skipping system intents such as permission requests. */
    static Intent nextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Takes started intents off the shadow queue one at a time, so each is consumed: a later
        // call will not see intents already skipped or returned.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // Intents with no component, or with a class outside the app's package prefix, are
            // passed over.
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

    /** Puts a location where the location stand-in finds it, and an address for it in the geocoder. */
    static android.location.Location placeAt(double latitude, double longitude, double altitude, String addressLine) {
        Application app = RuntimeEnvironment.getApplication();
        android.location.Location location = new android.location.Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setTime(1700000000000L);
        android.location.LocationManager manager = app.getSystemService(android.location.LocationManager.class);
        // Enabling the provider and setting its last known location lets a last-location query for
        // gps return this point.
        shadowOf(manager).setProviderEnabled("gps", true);
        shadowOf(manager).setLastKnownLocation("gps", location);
        android.location.Address address = new android.location.Address(java.util.Locale.US);
        address.setAddressLine(0, addressLine);
        FixedGeocoder.addresses = java.util.Collections.singletonList(address);
        return location;
    }

    static String clip() {
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        // getPrimaryClip() returns null when nothing was copied, so the call then fails with
        // NullPointerException.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String name(Class<? extends Activity> type) {
        return type.getName();
    }
}
