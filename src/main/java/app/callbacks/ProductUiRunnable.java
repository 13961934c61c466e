/*
 * Carries one product's details to the subscription screen's showProduct when run; kinds other
 * than 1 are ignored.
 */
package app.callbacks;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;

import billing.ProductDetails;

/**
 * Work handed to the UI thread. Kind 1 shows a product's details on the subscription screen.
 */
public final class ProductUiRunnable implements Runnable {
    public final SubscriptionActivity activity;
    public final ProductDetails details;
    public final int kind;

    public ProductUiRunnable(SubscriptionActivity activity, ProductDetails details, int kind) {
        this.activity = activity;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // No thread switch happens here: showProduct runs on whatever thread calls run().
                activity.showProduct(details);
                return;
            default:
        }
    }
}
