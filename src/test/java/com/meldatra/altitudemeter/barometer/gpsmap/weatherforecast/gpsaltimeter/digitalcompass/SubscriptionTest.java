package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.interstitial.InterstitialAd;
import billing.BillingClientImpl;
import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /** Buys through the screen: the buy button, then the store's purchase screen it opens. */
    private SubscriptionActivity buy() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        screen.getBinding().buyButton.performClick();
        // The click's launch is read from the application's record of started activities. It must
        // be ProxyBillingActivity, carrying a PendingIntent under BUY_INTENT.
        Intent proxy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        PendingIntent buyIntent = proxy.getParcelableExtra("BUY_INTENT");
        assertNotNull(buyIntent);
        // The callers check the purchase outcome right after this setup, so the flow is expected
        // to have ended once the proxy activity has run.
        Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup();
        return screen;
    }

    @Test
    public void theScreenShowsTheProductFromTheStore() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        AppTestSupport.idle(10);
        assertEquals("remove_ads", screen.getBinding().productTitle.getText().toString());
    }

    @Test
    public void aPurchaseAttemptEndsCanceledAndStoresNothing() {
        SubscriptionActivity screen = buy();
        assertNull(screen.currentPurchase);
        assertFalse(Paper.book().read("inapp", false));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPurchaseThatATestSetsMakesTheUserPaid() throws Exception {
        BillingClientImpl.flowPurchase = new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1}");
        SubscriptionActivity screen = buy();
        assertEquals(BillingClientImpl.flowPurchase, screen.currentPurchase);
        assertTrue(Paper.book().read("inapp", false));
        assertTrue(screen.isFinishing());
        // A paid purchase must relaunch the app at ActivitySplash. Starting that screen checks
        // that the paid flag is still read as true afterwards.
        Intent restart = AppTestSupport.nextScreen();
        assertEquals(AppTestSupport.name(ActivitySplash.class), restart.getComponent().getClassName());
        Robolectric.buildActivity(ActivitySplash.class, restart).setup();
        assertTrue(Paper.book().read("inapp", false));
    }

    @Test
    public void leavingShowsTheInterstitialThenCloses() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // shownCount is a static that keeps counting across tests, so the check compares against
        // the count at this test's start.
        int shown = InterstitialAd.shownCount;
        screen.getBinding().closeButton.performClick();
        assertFalse(screen.isFinishing());
        AppTestSupport.idle(10);
        assertEquals(shown + 1, InterstitialAd.shownCount);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingWithoutAnAdClosesAtOnce() {
        // With loads failing no interstitial is ready, so closing must finish at once; -1 is
        // Activity.RESULT_OK.
        InterstitialAd.failLoads = true;
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        screen.getBinding().closeButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(-1, shadowOf(screen).getResultCode());
    }
}
