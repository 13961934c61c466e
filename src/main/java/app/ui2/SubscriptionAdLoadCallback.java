/*
 * Keeps the subscription screen's interstitialAd field in step with the latest load: a loaded ad
 * is stored there, and a failed load sets it to null so no earlier ad is left behind.
 */
package app.ui2;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;

import app.adcore.AdLoadFailure;
import app.interstitial.InterstitialAd;
import app.interstitial.InterstitialLoadListener;

public final class SubscriptionAdLoadCallback extends InterstitialLoadListener {
    public final SubscriptionActivity activity;

    public SubscriptionAdLoadCallback(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onLoadFailed(AdLoadFailure loadFailure) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object object) {
        this.activity.interstitialAd = (InterstitialAd) object;
    }
}
