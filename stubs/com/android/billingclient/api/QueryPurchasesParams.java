/* Stand-in for the Play Billing library's purchase query parameters: the product type. */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String productType;

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
