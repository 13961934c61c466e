/* Stand-in for the consent SDK's "consent information update failed" listener. */
package consent;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
