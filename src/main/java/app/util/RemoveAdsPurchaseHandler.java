/*
 * Handles billing purchase updates and persists a boolean "inapp" flag in the default Paper book.
 * A successful update scans purchases in order, taking product ids from the "productIds" JSON
 * array or else the single "productId" field, and writes true for the first matching purchase.
 */
package app.util;

import com.android.billingclient.api.Purchase;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.maps.util.CommonUtils;
import billing.BillingResult;
import billing.PurchasesUpdatedListener;

import org.json.JSONArray;

public final class RemoveAdsPurchaseHandler implements PurchasesUpdatedListener {

    /**
     * Two separate shared instances exist; the handler has no fields, so both behave the same.
     */
    public static final RemoveAdsPurchaseHandler INSTANCE = new RemoveAdsPurchaseHandler();
    public static final RemoveAdsPurchaseHandler SECOND_INSTANCE = new RemoveAdsPurchaseHandler();

    // Stores whether "remove_ads" was bought; a failed or empty result stores false,
    // purchases of other products leave the stored flag unchanged.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult1, List list) {
        Book book;
        Boolean useData;
        CommonUtils.requireNonNullParameter(billingResult1, "billingResult1");
        CommonUtils.requireNonNullParameter(list, "list");
        // Only response code 0 with at least one purchase is scanned; anything else writes false.
        if (billingResult1.responseCode == 0 && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // Running out of purchases returns without writing, which is how other
                    // products leave the flag alone.
                    return;
                }
                Purchase purchase = (Purchase) iterator.next();
                Objects.requireNonNull(purchase);

                ArrayList newsize = new ArrayList();
                if (purchase.parsedJson.has("productIds")) {
                    JSONArray arrty = purchase.parsedJson.optJSONArray("productIds");
                    if (arrty != null) {
                        for (int rand = 0; rand < arrty.length(); rand++) {
                            String items = arrty.optString(rand);
                            newsize.add(items);
                        }
                    }
                } else if (purchase.parsedJson.has("productId")) {
                    String values = purchase.parsedJson.optString("productId");
                    newsize.add(values);
                }
                // Only each purchase's first product id is compared, e.g. ids ["remove_ads","x"]
                // match but ["x","remove_ads"] do not.
                if (CommonUtils.safeEquals(newsize.get(0), "remove_ads")) {
                    book = Paper.book();
                    useData = true;
                    // break skips any remaining purchases and reaches the single write below.
                    break;
                }
            }
        } else {
            book = Paper.book();
            useData = false;
        }
        book.write("inapp", useData);
    }

}
