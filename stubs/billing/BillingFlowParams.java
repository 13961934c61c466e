/* Stand-in for the Play Billing library's purchase flow parameters. */
package billing;

import java.util.ArrayList;

import billingutil.ImmutableList;

/**
 * Fields are public and set directly, with no build() checks, unlike Play Billing, whose builders
 * reject missing product details.
 */
public class BillingFlowParams {
    public boolean hasPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList skuDetailsList;
    public boolean isOfferPersonalized;
    public ImmutableList productDetailsParamsList;

    public static class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    public static class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int prorationMode;
        public int replacementMode;
        public String originalExternalTransactionId;
    }
}
