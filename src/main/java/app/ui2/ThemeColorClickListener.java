/*
 * Opens a colour picker with square swatches and the title "Pick Theme", preset to the stored text
 * colour. The chosen colour goes to a TextColorPicker built around the view given at construction.
 * The view passed to onClick is ignored, so this listener can update a different view from the one
 * it is attached to.
 */
package app.ui2;

import android.view.View;

import app.maps.util.CommonUtils;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

import io.paperdb.Paper;

public final class ThemeColorClickListener implements View.OnClickListener {
    public final MainCameraActivity activity;
    public final View view;

    public ThemeColorClickListener(MainCameraActivity mainCameraActivity, View view) {
        this.activity = mainCameraActivity;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        View v = this.view;
        CommonUtils.requireNonNullParameter(activity, "this$0");
        colorpicker.ColorDialog.Builder builder = new colorpicker.ColorDialog.Builder(activity);
        builder.title = "Pick Theme";
        builder.shape = colorshape.ColorShape.SQAURE;
        // Falls back to "#FFFFFF" when no text colour is stored. String.valueOf turns whatever
        // object is stored into text for the picker.
        builder.defaultColor = String.valueOf(Paper.book().read("textcolor", "#FFFFFF"));
        TextColorPicker textColorListener = new TextColorPicker(v);
        builder.listener = new colorpicker.ColorListenerWrapper(textColorListener);
        builder.show();
    }
}
