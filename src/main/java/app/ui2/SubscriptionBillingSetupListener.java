/*
 * Reacts to the billing client connecting for SubscriptionActivity. On a successful setup it asks
 * for the details of the activity's productId as an in-app product, and MultiCallbackAdapter
 * receives the answer. Other response codes are only logged. Every outcome is logged at error
 * level under the activity's tag, and a lost connection is only logged, with no reconnect here.
 */
package app.ui2;

import android.util.Log;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;

import app.billing.SetupStateListener;
import app.maps.util.CommonUtils;
import billing.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import kotlin.collections.CollectionsKt;

public final class SubscriptionBillingSetupListener implements SetupStateListener {
    public final SubscriptionActivity activity;

    public SubscriptionBillingSetupListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        String tag;
        String message;
        CommonUtils.requireNonNullParameter(billingResult, "p0");
        int responseCode = billingResult.responseCode;
        // 0 means connected, 7 means the item is already owned
        if (responseCode != 0) {
            if (responseCode == 7) {
                tag = this.activity.tag;
                message = "OnBillingSetupFinish connected = Already Owned";
            } else {
                tag = this.activity.tag;
                message = "OnBillingSetupFinish failed";
            }
        } else {
            SubscriptionActivity subscriptionActivity = this.activity;
            QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId(subscriptionActivity.productId);
            // The type string "inapp" is the billing library's one-time product type, and the list
            // holds only this one product.
            productBuilder.setProductType("inapp");
            queryBuilder.setProductList(CollectionsKt.listOf(productBuilder.build()));
            QueryProductDetailsParams query = queryBuilder.build();
            subscriptionActivity.getBillingClient().queryProductDetailsAsync(query, new MultiCallbackAdapter(subscriptionActivity));
            tag = this.activity.tag;
            // Nothing is appended after the "= ", so the success log ends there.
            message = "OnBillingSetupFinish connected = ";
        }
        Log.e(tag, message);
    }

    @Override
    public final void onDisconnected() {
        Log.i(this.activity.tag, "OnBillingSetupFinish connection lost");
    }
}
