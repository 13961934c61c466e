/*
 * Reacts to a product-details reply by launching the purchase flow for one product id through the
 * app's billing client. Each returned ProductDetails with a matching id becomes a
 * ProductDetailsParams carrying its offer token. The params are validated and wrapped in a
 * BillingFlowParams with no account ids or replacement data. The client's readiness and feature
 * support are then checked, and an extras Bundle is built. A buy-intent Bundle is fetched with a 5
 * s limit, and ProxyBillingActivity is started with its PendingIntent. Each failed check logs an
 * ApiFailures entry and calls notifyResult, then moves on to the next entry.
 */
package app.ui2;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.maps.util.CommonUtils;
import app.util.BundleStrings;
import billing.BillingClientImpl;
import billing.BillingFlowParams;
import billing.BillingResult;
import billing.BillingResults;
import billing.GetBuyIntentCallable;
import billing.GetBuyIntentExtraParamsCallable;
import billing.ProductDetails;
import billing.ProductDetailsResponseListener;
import billinglog.ApiFailures;
import billingutil.BillingHelper;
import billingutil.ImmutableList;
import billingutil.ImmutableListIterator;
import immutable.ReadOnlyList;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    /**
     * The id compared with each returned ProductDetails.productId. Only entries that match it
     * start a purchase.
     */
    public final String productId;
    /**
     * Supplies the billing client, the intent read for PROXY_PACKAGE and the log tag. It is also
     * the Context used to start ProxyBillingActivity.
     */
    public final SubscriptionActivity activity;

    public ProductDetailsListener(String productId, SubscriptionActivity subscriptionActivity) {
        this.productId = productId;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        String item = this.productId;
        SubscriptionActivity owner = this.activity;
        int requestCode = SubscriptionActivity.REQUEST_CODE;
        CommonUtils.requireNonNullParameter(item, "$item");
        CommonUtils.requireNonNullParameter(owner, "this$0");
        // An empty list only logs an error at the end. A null list throws NullPointerException
        // here.
        if (!productDetailsList.isEmpty()) {
            Iterator iterator = productDetailsList.iterator();
            SubscriptionActivity subscriptionActivity = owner;
            // The loop keeps going after a match, so two entries with the same productId each
            // start their own flow. Each continue below skips the rest of the current entry after
            // a reported failure.
            while (iterator.hasNext()) {
                ProductDetails productDetail = (ProductDetails) iterator.next();
                // Entries with other ids are passed over without any log or result.
                if (CommonUtils.safeEquals(productDetail.productId, item)) {
                    BillingFlowParams.ProductDetailsParams[] paramsArray = new BillingFlowParams.ProductDetailsParams[1];
                    BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
                    builder.productDetails = productDetail;
                    // The offer token comes from getOfferDetails(). When that returns null,
                    // offerToken keeps the Builder's own value, and the check below throws
                    // NullPointerException if that value is null.
                    if (productDetail.getOfferDetails() != null) {
                        Objects.requireNonNull(productDetail.getOfferDetails());
                        builder.offerToken = productDetail.getOfferDetails().offerToken;
                    }
                    // Both the product details and the offer token must be present before the
                    // params object is built. Either one missing throws NullPointerException with
                    // the message given.
                    Objects.requireNonNull(builder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                    Objects.requireNonNull(builder.offerToken, "offerToken is required for constructing ProductDetailsParams.");
                    paramsArray[0] = new BillingFlowParams.ProductDetailsParams(builder);
                    // The single params entry is copied into a mutable ArrayList, so the checks
                    // below can index it the same way as a multi-item request.
                    ReadOnlyList paramsList = ReadOnlyList.fromArray(paramsArray);
                    ArrayList productDetailsParamsList = new ArrayList<>(paramsList);
                    boolean hasProducts = !productDetailsParamsList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(0);
                    // Rejects null entries. From the second entry on, it also rejects any
                    // productType that differs from the first unless it is play_pass_subs. With
                    // the one entry built here, only the null check can apply.
                    for (int index = 0; index < productDetailsParamsList.size(); index++) {
                        BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(index);
                        if (productDetailsParams == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (index != 0 && !productDetailsParams.productDetails.productType.equals(firstParams.productDetails.productType) && !productDetailsParams.productDetails.productType.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                    String packageName = firstParams.productDetails.getPackageName();
                    // Package names must match across entries unless the first or the compared
                    // entry is play_pass_subs. The first entry is also compared with itself, which
                    // always passes.
                    for (BillingFlowParams.ProductDetailsParams otherParams : (ArrayList<BillingFlowParams.ProductDetailsParams>) productDetailsParamsList) {
                        if (!firstParams.productDetails.productType.equals("play_pass_subs") && !otherParams.productDetails.productType.equals("play_pass_subs") && !packageName.equals(otherParams.productDetails.getPackageName())) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    BillingFlowParams flowParamsBuilder = new BillingFlowParams();
                    // hasProducts is already true once past the check above, so this flag depends
                    // only on whether the first product's package name is non-empty. That in turn
                    // decides whether extra buy-intent params are needed.
                    flowParamsBuilder.hasPackageName = hasProducts && !((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(0)).productDetails.getPackageName().isEmpty();
                    flowParamsBuilder.obfuscatedAccountId = null;
                    flowParamsBuilder.obfuscatedProfileId = null;
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransaction) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // All-zero modes plus a null token and transaction id describe a fresh
                    // purchase rather than a replacement. As a result, no prorationMode,
                    // oldSkuPurchaseToken or originalExternalTransactionId keys reach the extras.
                    BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                    updateParams.oldPurchaseToken = null;
                    updateParams.prorationMode = 0;
                    updateParams.replacementMode = 0;
                    updateParams.originalExternalTransactionId = null;
                    flowParamsBuilder.subscriptionUpdateParams = updateParams;
                    flowParamsBuilder.skuDetailsList = new ArrayList<>();
                    flowParamsBuilder.isOfferPersonalized = false;
                    flowParamsBuilder.productDetailsParamsList = ImmutableList.copyOf(productDetailsParamsList);
                    // Throws ClassCastException if the activity returns a different BillingClient
                    // implementation.
                    BillingClientImpl billingClient = (BillingClientImpl) owner.getBillingClient();
                    // A client that is not ready is reported as SERVICE_DISCONNECTED, and this
                    // entry ends without requesting any intent.
                    if (!billingClient.isReady()) {
                        BillingResult disconnectedResult = BillingResults.SERVICE_DISCONNECTED;
                        billingClient.logger.log(ApiFailures.build(2, 2, disconnectedResult));
                        billingClient.notifyResult(disconnectedResult);
                    } else {
                        // skuDetailsList copies the empty list assigned to flowParamsBuilder
                        // above, so skuDetails is null and the extras are built from
                        // ProductDetails. firstProductParams is the one entry built for this
                        // product.
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(flowParamsBuilder.skuDetailsList);
                        ImmutableList paramsImmutableList = flowParamsBuilder.productDetailsParamsList;
                        Iterator skuIterator = skuDetailsList.iterator();
                        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                        ImmutableListIterator paramsIterator = (ImmutableListIterator) paramsImmutableList.iterator();
                        BillingFlowParams.ProductDetailsParams firstProductParams = (BillingFlowParams.ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                        if (skuDetails != null) {
                            throw null;
                        }
                        ProductDetails selectedProduct = firstProductParams.productDetails;
                        String productIdToBuy = selectedProduct.productId;
                        String productType = selectedProduct.productType;
                        // Products of type subs need subscriptionsSupported. Any other type passes
                        // straight on.
                        if (!productType.equals("subs") || billingClient.subscriptionsSupported) {
                            boolean hasExtraParams;
                            // With null ids, zero modes, no transaction id and isOfferPersonalized
                            // false, hasExtraParams is true exactly when hasPackageName is true,
                            // that is, when the product's package name is non-empty.
                            if (flowParamsBuilder.obfuscatedAccountId == null && flowParamsBuilder.obfuscatedProfileId == null && flowParamsBuilder.subscriptionUpdateParams.originalExternalTransactionId == null && flowParamsBuilder.subscriptionUpdateParams.prorationMode == 0 && flowParamsBuilder.subscriptionUpdateParams.replacementMode == 0 && !flowParamsBuilder.hasPackageName && !flowParamsBuilder.isOfferPersonalized) {
                                hasExtraParams = false;
                            } else {
                                hasExtraParams = true;
                            }
                            // The checks run in this order: extra-params support, then multi-item
                            // support, then ProductDetails support. The first unmet one is
                            // reported, and no intent is requested.
                            if (hasExtraParams && !billingClient.extraParamsSupported) {
                                BillingHelper.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                BillingResult extraParamsResult = BillingResults.EXTRA_PARAMS_UNSUPPORTED;
                                billingClient.logger.log(ApiFailures.build(18, 2, extraParamsResult));
                                billingClient.notifyResult(extraParamsResult);
                            } else if (skuDetailsList.size() > 1 && !billingClient.multiItemPurchasesSupported) {
                                BillingHelper.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                                BillingResult multiItemResult = BillingResults.MULTI_ITEM_UNSUPPORTED;
                                billingClient.logger.log(ApiFailures.build(19, 2, multiItemResult));
                                billingClient.notifyResult(multiItemResult);
                            } else if (paramsImmutableList.isEmpty() || billingClient.productDetailsSupported) {
                                Callable callable;
                                // Clients that support extra params get an extras Bundle and a
                                // GetBuyIntentExtraParamsCallable. Other clients get the plain
                                // GetBuyIntentCallable.
                                if (billingClient.extraParamsSupported) {
                                    boolean pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled;
                                    boolean alternativeBillingEnabled = billingClient.alternativeBillingEnabled;
                                    // The extras always carry the library version. Every other key
                                    // is added only when its source value is set.
                                    Bundle extraParams = BundleStrings.bundleOf("playBillingLibraryVersion", billingClient.libraryVersion);
                                    BillingFlowParams.SubscriptionUpdateParams currentUpdateParams = flowParamsBuilder.subscriptionUpdateParams;
                                    int replacementMode = currentUpdateParams.replacementMode;
                                    // replacementMode takes priority over prorationMode, and both
                                    // are written under the key prorationMode. With both set to 0
                                    // above, neither is written.
                                    if (replacementMode != 0) {
                                        extraParams.putInt("prorationMode", replacementMode);
                                    } else {
                                        int prorationMode = currentUpdateParams.prorationMode;
                                        if (prorationMode != 0) {
                                            extraParams.putInt("prorationMode", prorationMode);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(flowParamsBuilder.obfuscatedAccountId)) {
                                        extraParams.putString("accountId", flowParamsBuilder.obfuscatedAccountId);
                                    }
                                    if (!TextUtils.isEmpty(flowParamsBuilder.obfuscatedProfileId)) {
                                        extraParams.putString("obfuscatedProfileId", flowParamsBuilder.obfuscatedProfileId);
                                    }
                                    if (flowParamsBuilder.isOfferPersonalized) {
                                        extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    // These two keys are written only when their values are
                                    // non-empty. Both are null from updateParams, so a plain
                                    // purchase leaves them out.
                                    if (!TextUtils.isEmpty(flowParamsBuilder.subscriptionUpdateParams.oldPurchaseToken)) {
                                        extraParams.putString("oldSkuPurchaseToken", flowParamsBuilder.subscriptionUpdateParams.oldPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(flowParamsBuilder.subscriptionUpdateParams.originalExternalTransactionId)) {
                                        extraParams.putString("originalExternalTransactionId", flowParamsBuilder.subscriptionUpdateParams.originalExternalTransactionId);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("paymentsPurchaseParams", null);
                                    }
                                    // These two flags come from the client's own state rather than
                                    // from flowParamsBuilder, so they can be set even for this
                                    // plain purchase.
                                    if (pendingPurchasesEnabled) {
                                        extraParams.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        extraParams.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuDetailsIterator = skuDetailsList.iterator();
                                        if (skuDetailsIterator.hasNext()) {
                                            Objects.requireNonNull((SkuDetails) skuDetailsIterator.next());
                                            throw null;
                                        }
                                        if (!skuTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                                                throw null;
                                            }
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // Collects tokens for each entry. Every entry adds its
                                        // offer token, entries with a non-empty serializedToken or
                                        // serializedDocId add those, and entries after the first
                                        // add their id and type to additionalSkus. For the single
                                        // entry built here, additionalSkus stays empty with
                                        // capacity 0 and is not written. With two entries, index 1
                                        // would add its productId and productType.
                                        ArrayList<String> additionalSkus = new ArrayList<>(paramsImmutableList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(paramsImmutableList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> skuDetailsOfferTokenList = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int index = 0; index < paramsImmutableList.size(); index++) {
                                            BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) paramsImmutableList.get(index);
                                            ProductDetails productDetails = productDetailsParams.productDetails;
                                            if (!productDetails.serializedToken.isEmpty()) {
                                                skuDetailsTokens.add(productDetails.serializedToken);
                                            }
                                            skuDetailsOfferTokenList.add(productDetailsParams.offerToken);
                                            if (!TextUtils.isEmpty(productDetails.serializedDocId)) {
                                                serializedDocIds.add(productDetails.serializedDocId);
                                            }
                                            if (index > 0) {
                                                additionalSkus.add(((BillingFlowParams.ProductDetailsParams) paramsImmutableList.get(index)).productDetails.productId);
                                                additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) paramsImmutableList.get(index)).productDetails.productType);
                                            }
                                        }
                                        // The offer-token list is always written on this path, so
                                        // the check below depends only on offerIdTokenSupported.
                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuDetailsOfferTokenList);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // A client without offer-id-token support gets
                                    // OFFER_ID_TOKEN_UNSUPPORTED. The continue then moves to the
                                    // next entry of productDetailsList without requesting a buy
                                    // intent.
                                    if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerIdTokenSupported) {
                                        BillingResult offerTokenResult = BillingResults.OFFER_ID_TOKEN_UNSUPPORTED;
                                        billingClient.logger.log(ApiFailures.build(21, 2, offerTokenResult));
                                        billingClient.notifyResult(offerTokenResult);
                                        continue;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    boolean hasSkuPackageName;
                                    // skuPackageName is added only for a non-empty package name.
                                    // The flag also feeds the API version choice.
                                    if (!TextUtils.isEmpty(firstProductParams.productDetails.getPackageName())) {
                                        extraParams.putString("skuPackageName", firstProductParams.productDetails.getPackageName());
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("accountName", null);
                                    }
                                    // A PROXY_PACKAGE extra on the activity's intent is forwarded
                                    // together with that package's versionName. If PackageManager
                                    // cannot resolve the package, the text package not found is
                                    // sent instead. A null intent only logs a warning.
                                    Intent intent = subscriptionActivity.getIntent();
                                    if (intent == null) {
                                        BillingHelper.warn("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        extraParams.putString("proxyPackage", stringExtra);
                                        try {
                                            extraParams.putString("proxyPackageVersion", billingClient.applicationContext.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException unused) {
                                            extraParams.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Highest billing API version this client and request support
                                    int apiVersion = billingClient.productDetailsSupported && !paramsImmutableList.isEmpty() ? 17 : billingClient.packageNameSupported && hasSkuPackageName ? 15 : billingClient.pendingPurchasesEnabled ? 9 : 6;
                                    // A non-empty params list can only get this far when
                                    // productDetailsSupported passed the check above, so
                                    // apiVersion resolves to 17 on this path.
                                    callable = new GetBuyIntentExtraParamsCallable(billingClient, apiVersion, productIdToBuy, productType, flowParamsBuilder, extraParams);
                                } else {
                                    // Getting here means extra params are unsupported. The earlier
                                    // check only allows that when hasExtraParams is false, that
                                    // is, when the product's package name is empty.
                                    callable = new GetBuyIntentCallable(billingClient, productIdToBuy, productType, 0);
                                }
                                // The callable runs through the client's submit with a 5000 ms
                                // limit. get() then waits up to 5000 ms on this thread for the
                                // buy-intent Bundle.
                                Future future = billingClient.submit(callable, 5000L, null, billingClient.uiHandler);
                                try {
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    // BillingHelper reads the response code and debug message out
                                    // of the returned Bundle.
                                    int responseCode = BillingHelper.getResponseCode(buyIntentBundle, "BillingClient");
                                    String debugMessage = BillingHelper.getDebugMessage(buyIntentBundle, "BillingClient");
                                    // A non-zero response code becomes a BillingResult carrying
                                    // the Bundle's debug message. That result is logged and
                                    // reported, and the loop moves to the next entry.
                                    if (responseCode != 0) {
                                        BillingHelper.warn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        BillingResult errorResult = new BillingResult();
                                        errorResult.responseCode = responseCode;
                                        errorResult.debugMessage = debugMessage;
                                        billingClient.logger.log(ApiFailures.build(3, 2, errorResult));
                                        billingClient.notifyResult(errorResult);
                                        continue;
                                    }
                                    // The PendingIntent stored under BUY_INTENT is passed to
                                    // ProxyBillingActivity, which is started from the subscription
                                    // activity.
                                    Intent buyIntent = new Intent(owner, ProxyBillingActivity.class);
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    owner.startActivity(buyIntent);
                                } catch (TimeoutException | CancellationException timeoutException) {
                                    BillingHelper.warnWithException("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                    BillingResult timeoutResult = BillingResults.SERVICE_TIMEOUT;
                                    billingClient.logger.log(ApiFailures.build(4, 2, timeoutResult));
                                    billingClient.notifyResult(timeoutResult);
                                    continue;
                                } catch (Exception exception) {
                                    BillingHelper.warnWithException("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                    BillingResult launchFailedResult = BillingResults.SERVICE_DISCONNECTED;
                                    billingClient.logger.log(ApiFailures.build(5, 2, launchFailedResult));
                                    billingClient.notifyResult(launchFailedResult);
                                    continue;
                                }
                                BillingResult launchResult = BillingResults.OK;
                            } else {
                                // Reached when the client lacks support for purchases with
                                // ProductDetails, and reported as PRODUCT_DETAILS_UNSUPPORTED.
                                BillingHelper.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                BillingResult productDetailsResult = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
                                billingClient.logger.log(ApiFailures.build(20, 2, productDetailsResult));
                                billingClient.notifyResult(productDetailsResult);
                            }
                        } else {
                            // A subs product on a client without subscription support is reported
                            // as SUBSCRIPTIONS_UNSUPPORTED before any extras are built.
                            BillingHelper.warn("BillingClient", "Current client doesn't support subscriptions.");
                            BillingResult subscriptionsResult = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
                            billingClient.logger.log(ApiFailures.build(9, 2, subscriptionsResult));
                            billingClient.notifyResult(subscriptionsResult);
                        }
                    }
                }
            }
            // Runs after the loop whether or not any entry matched. A null first element fails the
            // non-null check before the log reads it.
            CommonUtils.requireNonNullParameter((ProductDetails) productDetailsList.get(0), "<set-?>");
            Log.d(subscriptionActivity.tag, "onProductDetailsResponse: Initialized " + productDetailsList.size() + " - " + productDetailsList.get(0));
            return;
        }
        // Reached only for an empty list. No purchase flow starts, and no result goes to the
        // client's notifyResult.
        Log.e(owner.tag, "onProductDetailsResponse: No products");
    }
}
