/* Stand-in for the Play Billing library's BillingResult: a response code and a message. */
package billing;

public class BillingResult {
    public int responseCode;
    public String debugMessage;

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
