/*
 * Stand-in for the colour-picker library's swatch grid: a row of colour swatches whose clicks
 * (ColorSwatchClickListener) report the colour to the listener.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

public class ColorPicker {
    public static final List<String> DEFAULT_COLORS = Arrays.asList("#FFFFFF", "#000000", "#F44336",
            "#4CAF50", "#2196F3", "#FFEB3B", "#FF9800", "#9C27B0");

    public final List<String> colors = DEFAULT_COLORS;
    public ColorListener colorListener;

    public String colorHexAt(int position) {
        return colors.get(position);
    }

    public LinearLayout createSwatches(Context context) {
        LinearLayout row = new LinearLayout(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < colors.size(); i++) {
            View swatch = new View(context);
            swatch.setBackgroundColor(Color.parseColor(colors.get(i)));
            swatch.setTag(i);
            swatch.setOnClickListener(new ColorSwatchClickListener(this));
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        return row;
    }
}
