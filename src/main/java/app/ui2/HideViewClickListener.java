package app.ui2;

import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

/**
 * Hides the overlay view of the menu screen when tapped.
 */
public final class HideViewClickListener implements View.OnClickListener {

    public final MenuActivity activity;

    public HideViewClickListener(MenuActivity menuActivity) {
        activity = menuActivity;
    }

    @Override
    public void onClick(final View view) {
        // GONE, so the overlay also gives up its layout space.
        activity.getBinding().overlayLayout.setVisibility(View.GONE);
    }
}
