/* Stand-in for the Play Billing library's buy-intent request: the store answers with ProxyBillingActivity. */
package billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.concurrent.Callable;

/**
 * Builds the buy intent itself, ignoring flags; Play Billing instead gets it from the Play Store
 * service.
 */
public class GetBuyIntentCallable implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String productId;
    public final String productType;

    public GetBuyIntentCallable(BillingClientImpl client, String productId, String productType, int flags) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        Intent intent = new Intent(client.applicationContext, ProxyBillingActivity.class).putExtra("productId", productId);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.applicationContext, 0, intent,
                PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
