/*
 * Click listener that opens a square color picker dialog titled Pick Theme. The dialog preselects
 * the color stored under the Paper key backgroundcolor, or #000000 when none is stored, and passes
 * the chosen color to a BackgroundColorPicker for the target view.
 */
package app.ui2;

import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import io.paperdb.Paper;

/**
 * Opens the background color picker dialog.
 */
public final class ThemePickerClickListener implements View.OnClickListener {

    public final MainCameraActivity activity;
    public final View targetView;

    public ThemePickerClickListener(MainCameraActivity mainCameraActivity, View view) {
        activity = mainCameraActivity;
        targetView = view;
    }

    @Override
    public void onClick(final View view) {
        colorpicker.ColorDialog.Builder builder = new colorpicker.ColorDialog.Builder(activity);
        builder.title = "Pick Theme";
        builder.shape = colorshape.ColorShape.SQAURE;
        // String.valueOf turns whatever was stored into text for the builder's default color.
        builder.defaultColor = String.valueOf(Paper.book().read("backgroundcolor", "#000000"));
        BackgroundColorPicker backgroundColorPicker = new BackgroundColorPicker(targetView);
        builder.listener = new colorpicker.ColorListenerWrapper(backgroundColorPicker);
        builder.show();
    }
}
