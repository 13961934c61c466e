/*
 * Follows the app's start path: the splash, then a tutorial or interstitial, the loading screen
 * and the menu, along with the splash's location listening and billing check. Tests set
 * preferences, Paper keys or BillingClientImpl.ownedPurchases before building the splash. They
 * then advance main-looper time with AppTestSupport.idle and read the next started screen. Screens
 * after the splash are built from the intent the splash started, so each stage is driven on its
 * own.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.Purchase;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sensors.PrefsHelper;
import billing.BillingClientImpl;
import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void splashLeadsThroughTheLoadingScreenToTheMenu() {
        // Marking first run as done makes the splash skip the tutorial and open the loading screen
        // after 4000 ms.
        new PrefsHelper().setPreferenceBoolean(RuntimeEnvironment.getApplication(), "prefIsFirstRun", false);
        Robolectric.buildActivity(ActivitySplash.class).setup();
        AppTestSupport.idle(4000);
        Intent next = AppTestSupport.nextScreen();
        assertEquals(AppTestSupport.name(AssetsLoadingScreen.class), next.getComponent().getClassName());

        // The loading screen moves through timed stages, and the idles add up. After 2500 ms,
        // progress is past 0%. At 5200 ms, the initializing text and view show. At 15200 ms, the
        // map-loading text shows. By 20500 ms, the menu has started and the screen is finishing.
        AssetsLoadingScreen screen = Robolectric.buildActivity(AssetsLoadingScreen.class, next).setup().get();
        AppTestSupport.idle(2500);
        assertNotEquals("0%", screen.getBinding().progressText.getText().toString());
        AppTestSupport.idle(2700);
        assertEquals(screen.getText(R.string.assets_initializing), screen.getBinding().statusText.getText());
        assertEquals(View.VISIBLE, screen.getBinding().initializingView.getVisibility());
        AppTestSupport.idle(10000);
        assertEquals(screen.getText(R.string.loading_map), screen.getBinding().statusText.getText());
        AppTestSupport.idle(5300);
        assertEquals(AppTestSupport.name(MenuActivity.class), AppTestSupport.nextScreenName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstRunOpensTheTutorialOnce() {
        // With the first-run preference not set beforehand, the splash opens the tutorial and
        // stores the flag as false.
        Robolectric.buildActivity(ActivitySplash.class).setup();
        AppTestSupport.idle(4000);
        assertEquals(AppTestSupport.name(ToturialActivity.class), AppTestSupport.nextScreenName());
        assertFalse(new PrefsHelper().getPreferenceBoolean(RuntimeEnvironment.getApplication(), "prefIsFirstRun"));
    }

    @Test
    public void withoutALastLocationTheSplashListensUntilAFixComes() {
        // With location granted, the gps provider enabled and no fix given yet, the splash hides
        // its allow button and registers one gps request.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ActivitySplash.LOCATION_PERMISSIONS);
        android.location.LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class);
        org.robolectric.Shadows.shadowOf(manager).setProviderEnabled("gps", true);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(View.GONE, splash.getBinding().allowButton.getVisibility());
        assertEquals(1, org.robolectric.Shadows.shadowOf(manager).getLocationRequests("gps").size());
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(1.5);
        // Delivering one fix at latitude 1.5 and idling 10 ms must remove that request.
        org.robolectric.Shadows.shadowOf(manager).simulateLocation(fix);
        AppTestSupport.idle(10);
        assertEquals(0, org.robolectric.Shadows.shadowOf(manager).getLocationRequests("gps").size());
    }

    @Test
    public void billingAtTheSplashAnswersUnpaid() {
        // Writing true first shows that the splash overwrites the flag: with no owned purchase, it
        // stores false.
        Paper.book().write("inapp", true);
        Robolectric.buildActivity(ActivitySplash.class).setup();
        assertFalse(Paper.book().read("inapp", true));
    }

    @Test
    public void aPurchaseTheStoreHoldsMakesTheAppPaid() throws Exception {
        // The purchase JSON carries productId remove_ads and purchaseState 1; with it owned, the
        // splash stores inapp as true.
        BillingClientImpl.ownedPurchases.add(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1}"));
        Robolectric.buildActivity(ActivitySplash.class).setup();
        assertTrue(Paper.book().read("inapp", false));
        // Running the application's onCreate again must leave both static MyApp flags true after
        // the stored purchase.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(MyApp.isPurchased);
        assertTrue(MyApp.isPremium);
    }

    @Test
    public void splashInterstitialResultMovesOn() {
        // With the interstitial switch on, the splash starts InterstitialActivity after 4000 ms.
        Paper.book().write("splash_interstitial_switch", true);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        AppTestSupport.idle(4000);
        Intent ad = AppTestSupport.nextScreen();
        assertEquals(AppTestSupport.name(InterstitialActivity.class), ad.getComponent().getClassName());
        InterstitialActivity interstitial = Robolectric.buildActivity(InterstitialActivity.class, ad).setup().get();
        AppTestSupport.idle(100);
        assertTrue(interstitial.isFinishing());
        // The interstitial finishes within 100 ms with result -1, the value of Activity.RESULT_OK.
        // Handing that result to the splash moves it on to the tutorial, as in the first-run test.
        assertEquals(-1, org.robolectric.Shadows.shadowOf(interstitial).getResultCode());
        org.robolectric.Shadows.shadowOf(splash).receiveResult(ad, -1, new Intent());
        assertEquals(AppTestSupport.name(ToturialActivity.class), AppTestSupport.nextScreenName());
    }
}
