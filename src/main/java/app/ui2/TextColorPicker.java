/*
 * Two-argument callback that takes a position and a color string, paints the held view's
 * background with it and stores the string under "textcolor" with Paper.
 */
package app.ui2;

import android.graphics.Color;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.maps.util.CommonUtils;
import io.paperdb.Paper;

public final class TextColorPicker extends Lambda implements Function2 {
    public final View targetView;

    public TextColorPicker(View view) {
        super(2);
        this.targetView = view;
    }

    @Override
    public final Object invoke(Object position, Object colorValue) {
        ((Number) position).intValue();
        String str = (String) colorValue;
        CommonUtils.requireNonNullParameter(str, "colorHex");
        // Parsing comes before the write, so a string Color.parseColor rejects throws and is never
        // saved.
        targetView.setBackgroundColor(Color.parseColor(str));
        Paper.book().write("textcolor", str);
        return Unit.INSTANCE;
    }
}
