/*
 * Long-press handler that copies the address shown in the title text to the clipboard. The copied
 * text also carries the app name and a store link built from the package name, and a centered
 * toast confirms the copy. The clipboard manager and toast fields belong to the menu activity and
 * are shared with it. Any exception raised while copying or toasting is printed and ignored.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import app.binding.MainLayoutViews;
import app.maps.util.CommonUtils;

public final class CopyAddressLongClickListener implements View.OnLongClickListener {
    public final MainLayoutViews binding;
    public final MenuActivity menu;

    @Override
    public final boolean onLongClick(View v) {
        MenuActivity menuActivity = this.menu;
        try {
            ClipboardManager clipboardManager = menuActivity.clipboardManager;
            CommonUtils.requireNonNull(clipboardManager);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Readings", "Address: " + binding.titleText.getText() + "\n\n" + menuActivity.getResources().getString(R.string.app_name) + "\n\nhttps://play.google.com/store/apps/details?id=" + menuActivity.getPackageName()));
            Toast toast = menuActivity.toast;
            // Any toast still showing from an earlier copy is cancelled, so repeated long presses
            // replace it rather than queue up behind it.
            if (toast != null) {
                toast.cancel();
            }
            menuActivity.toast = Toast.makeText(menuActivity, "Address copied", Toast.LENGTH_LONG);
            menuActivity.toast.setGravity(Gravity.CENTER, 0, 0);
            CommonUtils.requireNonNull(menuActivity.toast);
            menuActivity.toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even after a caught failure, so the long press is always reported as
        // consumed.
        return true;
    }

    public CopyAddressLongClickListener(MenuActivity menuActivity, MainLayoutViews mainLayoutViews) {
        this.menu = menuActivity;
        this.binding = mainLayoutViews;
    }
}
