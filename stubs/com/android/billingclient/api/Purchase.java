/* Stand-in for the Play Billing library's Purchase: the purchase's JSON as the store sends it. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject parsedJson;

    public Purchase(String originalJson) throws JSONException {
        this.parsedJson = new JSONObject(originalJson);
    }
}
