/*
 * Reacts to the end of billing client setup for the splash screen. Only the first result is acted
 * on, guarded by the splash's billingSetupHandled flag. A response code of 0 also starts an async
 * query of "inapp" purchases, and both outcomes post the same UI runnable to the splash.
 */
package app.ui2;

import android.app.Activity;
import android.util.Log;

import app.billing.SetupStateListener;
import app.callbacks.ActivityUiRunnable;
import app.util.RemoveAdsPurchaseHandler;
import billing.BillingClientImpl;
import billing.BillingResult;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;

public final class BillingSetupListener implements SetupStateListener {
    public final ActivitySplash splash;
    public final BillingClientImpl billingHelper;

    @Override
    public void onSetupFinished(BillingResult billingResult) {
        ActivitySplash activity = splash;
        if (activity.billingSetupHandled) {
            return;
        }

        // The flag is set before any work, so a later setup result returns early.
        activity.billingSetupHandled = true;
        if (billingResult.responseCode == 0) {
            j4.m_2.a_2 builder = new j4.m_2.a_2();
            builder.a = "inapp";
            j4.m_2 params = builder.a();
            billingHelper.queryPurchasesAsync(params, RemoveAdsPurchaseHandler.SECOND_INSTANCE);

            Activity current = splash;
            // Posted right after the query is started, not after it completes.
            current.runOnUiThread(new ActivityUiRunnable(current, 1));
        } else {
            activity.runOnUiThread(new ActivityUiRunnable(activity, 1));
        }
    }

    public BillingSetupListener(ActivitySplash splash, BillingClientImpl billingHelper) {
        this.splash = splash;
        this.billingHelper = billingHelper;
    }

    @Override
    public void onDisconnected() {
        Log.d("TAG", "onBillingServiceDisconnected");
    }
}
