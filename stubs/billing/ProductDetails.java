/* Stand-in for the Play Billing library's ProductDetails: what the store lists for a product. */
package billing;

public class ProductDetails {
    public final String productId;
    public final String productType;
    public final String title;
    public final String formattedPrice;
    public final String serializedToken = "";
    public final String serializedDocId = null;
    private final OfferDetails offerDetails;

    public ProductDetails(String productId, String productType, String title, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.formattedPrice = formattedPrice;
        // Offer tokens here are the product id plus ":offer"; in the Play Billing library they
        // come from the store's product data.
        this.offerDetails = new OfferDetails(productId + ":offer");
    }

    public OfferDetails getOfferDetails() {
        return offerDetails;
    }

    public String getPackageName() {
        return "";
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + ", " + productType + ", " + formattedPrice + "}";
    }

    public static class OfferDetails {
        public final String offerToken;

        public OfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
