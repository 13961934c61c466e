/*
 * Routes billing purchase updates back to the subscription screen. A successful update hands each
 * non-pending purchase to SubscriptionActivity.handlePurchase, and every other outcome only writes
 * a log message.
 */
package app.ui2;

import android.util.Log;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import app.maps.util.CommonUtils;
import billing.BillingResult;
import billing.PurchasesUpdatedListener;

/**
 * Purchase updates of the subscription screen; the target must be the SubscriptionActivity.
 */
public final class PurchaseResultHandler implements PurchasesUpdatedListener {
   public final Object target;

   public PurchaseResultHandler(Object target) {
      this.target = target;
   }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
      // A target that is not a SubscriptionActivity throws ClassCastException here.
      SubscriptionActivity owner = (SubscriptionActivity)target;
      String tag;
      int responseCode;
      String message;
      int requestCode = SubscriptionActivity.REQUEST_CODE;
      CommonUtils.requireNonNullParameter(owner, "this$0");
      CommonUtils.requireNonNullParameter(billingResult, "billingResult");
      responseCode = billingResult.responseCode;
      // A null list with response code 0 skips this branch and is logged as an error below.
      if(responseCode == 0 && list != null) {
         Iterator iterator = list.iterator();
         while(iterator.hasNext()) {
            // Each purchase is stored in owner.currentPurchase before it is checked. After the
            // loop, that field holds the last purchase, pending or not.
            owner.currentPurchase = (Purchase)iterator.next();
            int purchased;
            // purchaseState 4 marks a pending purchase
            if(owner.currentPurchase.parsedJson.optInt("purchaseState", 1) != 4) {
               purchased = 1;
            } else {
               purchased = 2;
            }

            Purchase purchase;
            // A missing purchaseState defaults to 1 and counts as purchased. Pending purchases
            // stay in currentPurchase but are not handled.
            if(purchased == 1) {
               purchase = owner.currentPurchase;
               CommonUtils.requireNonNull(purchase);
               owner.handlePurchase(purchase);
            }
         }
         return;
      }
      // Code 1 logs a cancellation and code 7 an already-purchased item. Every other code logs a
      // generic error.
      if(responseCode == 1) {
         tag = owner.tag;
         message = "onPurchasesUpdated: Purchase Canceled";
      } else {

         tag = owner.tag;
         if(responseCode == 7) {
            message = "onPurchasesUpdated: Already Purchased";
         } else {
            message = "onPurchasesUpdated: Error";

         }
      }
      Log.i(tag, message);


}
}
