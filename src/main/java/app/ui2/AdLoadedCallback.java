package app.ui2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.AdEventListener;
import ads.AdLoadError;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

public final class AdLoadedCallback extends AdEventListener {
    public final MenuActivity activity;

    @Override
    public void onAdLoaded() {
        // The loading views may be null, so each one is checked. GONE removes them from the
        // layout.
        ProgressBar bar = activity.loadingBar;
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }

        TextView label = activity.loadingText;
        if (label != null) {
            label.setVisibility(View.GONE);
        }
    }

    public AdLoadedCallback(MenuActivity activity) {
        super();
        this.activity = activity;
    }

    // Load failures are ignored
    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
    }
}
