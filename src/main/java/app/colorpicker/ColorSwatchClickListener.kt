/*
 * Turns a tapped swatch's Int tag into a color index and reports the parsed color and its hex
 * string to the picker's listener.
 */
package app.colorpicker

import android.graphics.Color
import android.view.View

/** Click handler for each color swatch. */
class ColorSwatchClickListener(private val owner: ColorPicker) : View.OnClickListener {
    override fun onClick(view: View) {
        val pos = view.tag as Int
        // Tags at or past colors.size are ignored.
        if (pos < owner.colors.size) {
            val hex = owner.colorHexAt(pos)
            owner.colorListener?.onColorSelected(Color.parseColor(hex), hex)
        }
    }
}
