/* Stand-in for the colour-picker library's adapter from a (position, hex) function to its listener. */
package colorpicker;

import app.colorpicker.ColorListener;
import kotlin.jvm.functions.Function2;

public class ColorListenerWrapper implements ColorListener {
    public final Function2 function;

    public ColorListenerWrapper(Function2 function) {
        this.function = function;
    }

    @Override
    public void onColorSelected(int color, String colorHex) {
        function.invoke(color, colorHex);
    }
}
