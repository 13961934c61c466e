/*
 * Stand-in for the Play Billing library's purchase screen: no store, so the flow ends at once,
 * canceled (code 1), unless a test set BillingClientImpl.flowPurchase, which the store then owns.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;

import billing.BillingClientImpl;
import billing.BillingResult;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingClientImpl client = BillingClientImpl.flowClient;
        if (client != null) {
            Purchase purchase = BillingClientImpl.flowPurchase;
            if (purchase == null) {
                client.purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(1, "User canceled."), new ArrayList<>());
            } else {
                BillingClientImpl.ownedPurchases.add(purchase);
                client.purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(purchase));
            }
        }
        finish();
    }
}
