/*
 * Binds the subscription screen's product title and price texts and its buy and close buttons, all
 * resolved once from the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public final class ActivitySubscriptionBinding {
    public final View root;
    public final TextView productTitle;
    public final TextView productPrice;
    /**
     * A plain View rather than a Button, so any view class placed under buy_button fits the field.
     */
    public final View buyButton;
    public final View closeButton;

    public ActivitySubscriptionBinding(View root) {
        this.root = root;
        this.productTitle = root.findViewById(R.id.product_title);
        this.productPrice = root.findViewById(R.id.product_price);
        this.buyButton = root.findViewById(R.id.buy_button);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        return new ActivitySubscriptionBinding(inflater.inflate(R.layout.activity_subscription, null));
    }
}
