/*
 * Ad event listener for one banner view and its container: when the ad loads it adds the banner to
 * the layout, and when loading fails it destroys the banner and removes every child from the
 * layout.
 */
package app.sensors;

import android.util.Log;
import android.widget.RelativeLayout;

import ads.AdEventListener;
import ads.AdLoadError;
import ads.BannerAdView;
import app.maps.util.CommonUtils;

public final class HighBanner993Listener extends AdEventListener {
    public final BannerAdView adView;
    public final RelativeLayout layout;

    public HighBanner993Listener(BannerAdView adView, RelativeLayout layout) {
        this.adView = adView;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
        CommonUtils.requireNonNullParameter(adError, "adError");
        Log.e("993_banner_", "High Banner Failed");
        // Failure destroys the banner and then clears the whole container, not only this banner.
        adView.destroy();
        layout.removeAllViews();
    }

    @Override
    public void onAdLoaded() {
        Log.d("993_banner_", "High Banner Loaded");
        layout.addView(adView);
    }
}
