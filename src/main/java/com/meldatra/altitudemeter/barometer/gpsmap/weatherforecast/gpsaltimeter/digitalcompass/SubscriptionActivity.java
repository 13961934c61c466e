package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;

import ads.AdLoadRequest;
import app.callbacks.CallbackAdapter;
import app.interstitial.InterstitialAd;
import app.ui2.SubscriptionBillingSetupListener;
import app.ui2.ButtonClickListener;
import app.ui2.PurchaseResultHandler;
import app.ui2.SubscriptionAdLoadCallback;
import app.ui2.SwitchingClickListener;
import billing.BillingClientImpl;
import billing.ProductDetails;
import databinding.ActivitySubscriptionBinding;

/**
 * The remove-ads purchase: the product as the store lists it, a buy button that starts the
 * purchase flow, and a close button (after an interstitial where one is loaded).
 */
public class SubscriptionActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1003;

    public final String productId = "remove_ads";
    public final String tag = "SubscriptionActivity";
    public Purchase currentPurchase;
    public InterstitialAd interstitialAd;
    public BillingClientImpl billingClient;
    public ActivitySubscriptionBinding binding;

    public ActivitySubscriptionBinding getBinding() {
        return binding;
    }

    public BillingClientImpl getBillingClient() {
        return billingClient;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.buyButton.setOnClickListener(new ButtonClickListener(this, 3));
        binding.closeButton.setOnClickListener(new SwitchingClickListener(this, 1));
        billingClient = new BillingClientImpl(this, new PurchaseResultHandler(this));
        billingClient.startConnection(new SubscriptionBillingSetupListener(this));
        if (!MyApp.isPurchased) {
            InterstitialAd.load(this, "inapp_interstitial", new AdLoadRequest(), new SubscriptionAdLoadCallback(this));
        }
    }

    /** Shows the product that the store listed. */
    public void showProduct(ProductDetails details) {
        binding.productTitle.setText(details.title);
        binding.productPrice.setText(details.formattedPrice);
    }

    /** A bought purchase is acknowledged; the app then counts the user as paid. */
    public void handlePurchase(Purchase purchase) {
        new CallbackAdapter(this).onPurchaseCompleted(billingClient.acknowledgePurchase(purchase));
    }

    @Override
    protected void onDestroy() {
        billingClient.endConnection();
        super.onDestroy();
    }
}
