package app.ui2;

import android.util.Log;

import app.billing.SetupStateListener;
import app.callbacks.ActivityUiRunnable;
import app.util.RemoveAdsPurchaseHandler;
import billing.BillingClientImpl;
import billing.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;

public final class BillingSetupListener implements SetupStateListener {
    public final ActivitySplash splash;
    public final BillingClientImpl billingHelper;

    @Override
    public void onSetupFinished(BillingResult billingResult) {
        ActivitySplash activity = splash;
        // The flag is set before any work, so repeated setup callbacks act only once.
        if (activity.billingSetupHandled) {
            return;
        }

        activity.billingSetupHandled = true;
        // Only code 0 queries "inapp" purchases. Both outcomes then hand off to the UI thread.
        if (billingResult.responseCode == 0) {
            QueryPurchasesParams.Builder builder = new QueryPurchasesParams.Builder();
            builder.productType = "inapp";
            QueryPurchasesParams params = builder.build();
            billingHelper.queryPurchasesAsync(params, RemoveAdsPurchaseHandler.SECOND_INSTANCE);

            splash.runOnUiThread(new ActivityUiRunnable(splash, 1));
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
        // A disconnect is only logged, and billingSetupHandled stays set.
        Log.d("TAG", "onBillingServiceDisconnected");
    }
}
