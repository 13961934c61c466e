/* Stand-in for the Play Billing library's purchase listeners: a result and its purchases. */
package billing;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List list);
}
