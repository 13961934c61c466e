/*
 * Stand-in for the Play Billing client and the store behind it: no store is reached. It connects
 * at once, lists the products it is asked about (by their ids, with no price), and answers unpaid:
 * no purchase is owned and a purchase flow ends canceled, unless a test's own call put a purchase
 * in ownedPurchases or flowPurchase.
 */
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.billing.SetupStateListener;
import j4.m_2;

public class BillingClientImpl {
    /** Purchases the store holds: a test's own, and each that a test's flowPurchase completed. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();
    /** What the next purchase flow buys; null (the default) makes the flow end canceled. */
    public static Purchase flowPurchase;
    /** The client whose purchase flow is open, told how the flow ended. */
    public static BillingClientImpl flowClient;

    public final Context applicationContext;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public final Logger logger = new Logger();
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final String libraryVersion = "stand-in";
    public boolean ready;
    public boolean subscriptionsSupported = true;
    public boolean extraParamsSupported = true;
    public boolean multiItemPurchasesSupported = true;
    public boolean productDetailsSupported = true;
    public boolean offerIdTokenSupported = true;
    public boolean packageNameSupported = true;
    public boolean pendingPurchasesEnabled = true;
    public boolean alternativeBillingEnabled;

    public BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.applicationContext = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(SetupStateListener listener) {
        ready = true;
        listener.onSetupFinished(new BillingResult(0, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(m_2 params, PurchasesUpdatedListener listener) {
        if (!ready) {
            listener.onPurchasesUpdated(BillingResults.SERVICE_DISCONNECTED, new ArrayList<>());
            return;
        }
        listener.onPurchasesUpdated(new BillingResult(0, ""), new ArrayList<>(ownedPurchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(BillingResults.SERVICE_DISCONNECTED, new ArrayList<>());
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType, product.productId, ""));
        }
        listener.onProductDetailsResponse(new BillingResult(0, ""), details);
    }

    /** The store acknowledges every purchase it is shown. */
    public BillingResult acknowledgePurchase(Purchase purchase) {
        return ready ? new BillingResult(0, "") : BillingResults.SERVICE_DISCONNECTED;
    }

    public void notifyResult(BillingResult result) {
        purchasesUpdatedListener.onPurchasesUpdated(result, null);
    }

    public Future submit(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        flowClient = this;
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    public static class Logger {
        public void log(Object entry) {
            Log.w("BillingClient", String.valueOf(entry));
        }
    }
}
