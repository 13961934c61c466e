/* Stand-in for the Play Billing library's connection state listener. */
package app.billing;

import billing.BillingResult;

public interface SetupStateListener {
    void onSetupFinished(BillingResult billingResult);

    void onDisconnected();
}
