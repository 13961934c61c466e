/* Stand-in for the Play Billing library's older product details type. */
package com.android.billingclient.api;

public class SkuDetails {
}
