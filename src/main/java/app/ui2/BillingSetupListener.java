package app.ui2;

import android.app.Activity;
import android.util.Log;

import app.callbacks.ActivityUiRunnable;
import app.util.RemoveAdsPurchaseHandler;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;

public final class BillingSetupListener implements j4.e_2 {
    public final ActivitySplash splash;
    public final bc.q_2 billingHelper;

    @Override
    public void a(j4.g_2 billingResult) {
        ActivitySplash activity = splash;
        // The flag is set before any work, so repeated setup callbacks act only once.
        if (activity.billingSetupHandled) {
            return;
        }

        activity.billingSetupHandled = true;
        // Only code 0 queries "inapp" purchases. Both outcomes then hand off to the UI thread.
        if (billingResult.a == 0) {
            j4.m_2.a_2 builder = new j4.m_2.a_2();
            builder.a = "inapp";
            j4.m_2 params = builder.a();
            billingHelper.t(params, RemoveAdsPurchaseHandler.SECOND_INSTANCE);

            Activity current = splash;
            current.runOnUiThread(new ActivityUiRunnable(current, 1));
        } else {
            activity.runOnUiThread(new androidx.activity.d_2(activity, 1));
        }
    }

    public BillingSetupListener(ActivitySplash splash, bc.q_2 billingHelper) {
        this.splash = splash;
        this.billingHelper = billingHelper;
    }

    @Override
    public void b() {
        // A disconnect is only logged, and billingSetupHandled stays set.
        Log.d("TAG", "onBillingServiceDisconnected");
    }
}
