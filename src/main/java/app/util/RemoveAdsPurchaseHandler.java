package app.util;

import com.android.billingclient.api.Purchase;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.billing.PurchaseListener;
import app.billing.PurchaseUpdateListener;
import app.maps.util.CommonUtils;
import app.results.ResultHolder;

import j4.g_2;

import org.json.JSONArray;

public final class RemoveAdsPurchaseHandler implements PurchaseListener, PurchaseUpdateListener {

    public static final RemoveAdsPurchaseHandler INSTANCE = new RemoveAdsPurchaseHandler();
    public static final RemoveAdsPurchaseHandler SECOND_INSTANCE = new RemoveAdsPurchaseHandler();

    // Stores whether "remove_ads" was bought; a failed or empty result stores false,
    // purchases of other products leave the stored flag unchanged.
    @Override
    public void onPurchasesUpdated(g_2 billingResult1, List list) {
        Book book;
        Boolean useData;
        CommonUtils.requireNonNullParameter(billingResult1, "billingResult1");
        CommonUtils.requireNonNullParameter(list, "list");
        if (billingResult1.a == 0 && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                Purchase purchase = (Purchase) iterator.next();
                Objects.requireNonNull(purchase);

                ArrayList newsize = new ArrayList();
                if (purchase.c.has("productIds")) {
                    JSONArray arrty = purchase.c.optJSONArray("productIds");
                    if (arrty != null) {
                        for (int rand = 0; rand < arrty.length(); rand++) {
                            String items = arrty.optString(rand);
                            newsize.add(items);
                        }
                    }
                } else if (purchase.c.has("productId")) {
                    String values = purchase.c.optString("productId");
                    newsize.add(values);
                }
                if (CommonUtils.safeEquals(newsize.get(0), "remove_ads")) {
                    book = Paper.book();
                    useData = true;
                    break;
                }
            }
        } else {
            book = Paper.book();
            useData = false;
        }
        book.write("inapp", useData);
    }

    @Override
    public Object apply(Object t) {
        return ((ResultHolder) t).getResult();
    }
}
