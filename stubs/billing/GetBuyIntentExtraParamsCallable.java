/* Stand-in for the Play Billing library's buy-intent request with extra parameters. */
package billing;

import android.os.Bundle;

public class GetBuyIntentExtraParamsCallable extends GetBuyIntentCallable {
    public final Bundle extraParams;

    public GetBuyIntentExtraParamsCallable(BillingClientImpl client, int apiVersion, String productId, String productType,
                                           BillingFlowParams params, Bundle extraParams) {
        super(client, productId, productType, 0);
        this.extraParams = extraParams;
    }
}
