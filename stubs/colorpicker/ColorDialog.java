/*
 * Stand-in for the colour-picker library's dialog: a titled dialog of colour swatches; a swatch
 * click reports the colour to the listener and closes the dialog.
 */
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;

import app.colorpicker.ColorListener;
import app.colorpicker.ColorPicker;
import colorshape.ColorShape;

public class ColorDialog {
    public static class Builder {
        public final Context context;
        public String title;
        public ColorShape shape;
        public String defaultColor;
        public ColorListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog show() {
            ColorPicker picker = new ColorPicker();
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
                    .setView(picker.createSwatches(context)).create();
            picker.colorListener = (color, colorHex) -> {
                if (listener != null) {
                    listener.onColorSelected(color, colorHex);
                }
                dialog.dismiss();
            };
            dialog.show();
            return dialog;
        }
    }
}
