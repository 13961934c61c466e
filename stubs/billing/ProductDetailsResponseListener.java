/* Stand-in for the Play Billing library's product details listener. */
package billing;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
