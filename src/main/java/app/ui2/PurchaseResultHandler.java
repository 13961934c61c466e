package app.ui2;

import android.util.Log;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import abt.AbtUpdateException;
import app.maps.util.CommonUtils;
import billing.BillingResult;
import billing.PurchasesUpdatedListener;
import configstore.ConfigCache;
import configstore.ConfigSnapshot;
import configstore.ConfigStorage;
import remoteconfig.RemoteConfig;
import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

/**
 * Serves two unrelated callbacks through one target. Purchase updates cast it to
 * SubscriptionActivity and then() casts it to RemoteConfig, so a target of the wrong type throws
 * ClassCastException.
 */
public final class PurchaseResultHandler implements PurchasesUpdatedListener, Continuation {
   public final Object target;

   public PurchaseResultHandler(Object target) {
      this.target = target;
   }

    /**
     * Purchases are processed only for code 0 with a non-null list. Code 0 with a null list falls
     * through and logs "Error". currentPurchase ends up holding the last purchase in the list,
     * pending or not.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
      SubscriptionActivity owner = (SubscriptionActivity)target;
      String tag;
      int responseCode;
      String message;
      int requestCode = SubscriptionActivity.REQUEST_CODE;
      CommonUtils.requireNonNullParameter(owner, "this$0");
      CommonUtils.requireNonNullParameter(billingResult, "billingResult");
      responseCode = billingResult.responseCode;
      if(responseCode == 0 && list != null) {
         Iterator iterator = list.iterator();
         while(iterator.hasNext()) {
            owner.currentPurchase = (Purchase)iterator.next();
            // A missing purchaseState defaults to 1 and counts as completed; only state 4 is kept
            // from handlePurchase.
            int purchased;
            // purchaseState 4 marks a pending purchase
            if(owner.currentPurchase.parsedJson.optInt("purchaseState", 1) != 4) {
               purchased = 1;
            } else {
               purchased = 2;
            }

            Purchase purchase;
            if(purchased == 1) {
               purchase = owner.currentPurchase;
               CommonUtils.requireNonNull(purchase);
               owner.handlePurchase(purchase);
            }
         }
         return;
      }
      // Codes other than 0 are only logged; nothing is retried here.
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

   /**
    * Runs after activation. On success it clears the activated cache's in-memory task, deletes its
    * file and then replaces the ABT experiments. Returns false only when the task failed; parse
    * errors, update errors and a null result are logged and still return true.
    */
   @Override
   public Object then(Task task) {
      RemoteConfig remoteConfig = (RemoteConfig)this.target;
      Objects.requireNonNull(remoteConfig);
      boolean success;
      if (!task.isSuccessful()) {
         success = false;
      } else {
         ConfigCache cache = remoteConfig.activatedCache;
         // The cache and the storage are locked one after the other, never both at once.
         synchronized(cache) {
            cache.containerTask = Tasks.forResult(null);
         }

         ConfigStorage storage = cache.storage;
         synchronized(storage) {
            storage.context.deleteFile(storage.fileName);
         }

         if (task.getResult() != null) {
            ConfigSnapshot snapshot = (ConfigSnapshot)task.getResult();
            JSONArray jsonArray = snapshot.abtExperiments;
            if (remoteConfig.abtClient != null) {
               try {
                  List<Map<String, String>> experiments = RemoteConfig.parseExperiments(jsonArray);
                  remoteConfig.abtClient.replaceAllExperiments(experiments);
               } catch (JSONException jsonException) {
                  Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", jsonException);
               } catch (AbtUpdateException abtException) {
                  Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
               }
            }
         } else {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
         }

         success = true;
      }

      return success;
   }
}
