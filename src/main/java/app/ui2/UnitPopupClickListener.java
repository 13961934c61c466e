/*
 * Click listener that, on each tap, builds a fresh PopupMenu from R.menu.popup_menu anchored on
 * the stored text view. It wires the menu's item clicks to a UnitMenuItemListener, which receives
 * the shared unit reference, the text view and the camera screen.
 */
package app.ui2;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

/**
 * Shows the R.menu.popup_menu popup anchored at the text view; the chosen item is handled by
 * {@link UnitMenuItemListener}.
 */
public final class UnitPopupClickListener implements View.OnClickListener {

    public final MainCameraActivity activity;
    public final TextView anchor;
    /**
     * Kotlin ObjectRef box passed unchanged to UnitMenuItemListener; holding the box rather than
     * its value lets every holder see later writes to its element.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef isFeetOrMeter;

    public UnitPopupClickListener(MainCameraActivity mainCameraActivity, TextView textView, kotlin.jvm.internal.Ref.ObjectRef isFeetOrMeter) {
        activity = mainCameraActivity;
        anchor = textView;
        this.isFeetOrMeter = isFeetOrMeter;
    }

    @Override
    public void onClick(final View view) {
        MainCameraActivity cameraActivity = activity;
        TextView anchorView = anchor;
        kotlin.jvm.internal.Ref.ObjectRef unitRef = isFeetOrMeter;
        PopupMenu popupMenu = new PopupMenu(cameraActivity, anchorView);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(
                new UnitMenuItemListener(unitRef, anchorView, cameraActivity));
        popupMenu.show();
    }
}
