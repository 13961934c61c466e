/*
 * Runnable that starts loading one banner ad with the given request, then attaches a
 * HighBanner993Listener for the same view and layout, so the banner is added to the layout on
 * success or destroyed on failure. The three fields are checked when run, not when built.
 */
package app.sensors;

import android.widget.RelativeLayout;

import ads.AdLoadRequest;
import ads.BannerAdView;
import app.maps.util.CommonUtils;

public final class HighBanner993LoadRunnable implements Runnable {
    public final BannerAdView adView;
    public final AdLoadRequest adRequest;
    public final RelativeLayout layout;

    public HighBanner993LoadRunnable(BannerAdView adView, AdLoadRequest adRequest, RelativeLayout layout) {
        this.adView = adView;
        this.adRequest = adRequest;
        this.layout = layout;
    }

    @Override
    public final void run() {
        CommonUtils.requireNonNullParameter(adView, "$adView");
        CommonUtils.requireNonNullParameter(adRequest, "$adRequest");
        CommonUtils.requireNonNullParameter(layout, "$layout");

        adView.loadAd(adRequest);
        adView.setAdListener(new HighBanner993Listener(adView, layout));
    }
}
