/* Stand-in for the consent SDK's "consent form dismissed" listener. */
package consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
}
