/* Stand-in for the consent SDK's "consent information updated" listener. */
package consent;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
