/* Stand-in for the colour-picker library's listener: the chosen colour and its hex text. */
package app.colorpicker;

public interface ColorListener {
    void onColorSelected(int color, String colorHex);
}
