/* Stand-in for the Play Billing library's failure log entry. */
package billinglog;

import billing.BillingResult;

public final class ApiFailures {
    public static String build(int reason, int operation, BillingResult result) {
        return "failure reason=" + reason + " operation=" + operation + " code=" + result.responseCode;
    }
}
