package app.ui2;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.callbacks.ProductUiRunnable;
import billing.BillingResult;
import billing.ProductDetails;
import billing.ProductDetailsResponseListener;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;

import java.util.List;
import java.util.Objects;

/**
 * One adapter for two callback interfaces. The type of target depends on which callback is used:
 * ActivitySplash for onActivityResult, SubscriptionActivity for onProductDetailsResponse. Any other
 * target fails with ClassCastException.
 */
public final class MultiCallbackAdapter implements
        ActivityResultCallback,
        ProductDetailsResponseListener {

    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object o) {
        final ActivitySplash splash = (ActivitySplash) this.target;
        ActivityResult result = (ActivityResult) o;
        // Any other result keeps the splash screen where it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            splash.navigateNext();
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        final SubscriptionActivity activity = (SubscriptionActivity) this.target;
        if (!productDetailsList.isEmpty()) {
            // Every entry whose productId equals the activity's productId posts its own UI update,
            // so duplicates update the UI more than once.
            for (ProductDetails details : (List<ProductDetails>) productDetailsList) {
                if (Objects.equals(details.productId, activity.productId)) {
                    activity.runOnUiThread(new ProductUiRunnable(activity, details, 1));
                }
            }

            // get(0) is only reached in this branch, where the list is non-empty.
            Log.d(activity.tag, "onProductDetailsResponse: Initialized " + productDetailsList.size() + " - "
                    + productDetailsList.get(0));
        } else {
            Log.e(activity.tag, "onProductDetailsResponse: No products");
        }
    }
}
