/*
 * Two-argument callback that takes a position and a color string, stores the string under
 * "backgroundcolor" with Paper and paints the held view's background with it.
 */
package app.ui2;

import android.graphics.Color;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.maps.util.CommonUtils;
import io.paperdb.Paper;

public final class BackgroundColorPicker extends Lambda implements Function2 {
    public final View targetView;

    public BackgroundColorPicker(View view) {
        super(2);
        this.targetView = view;
    }

    @Override
    public final Object invoke(Object position, Object colorValue) {
        ((Number) position).intValue();
        String str = (String) colorValue;
        CommonUtils.requireNonNullParameter(str, "colorHex");
        // The string is stored before parsing, so a value Color.parseColor rejects is still saved
        // even though the call then throws.
        Paper.book().write("backgroundcolor", str);
        this.targetView.setBackgroundColor(Color.parseColor(str));
        return Unit.INSTANCE;
    }
}
