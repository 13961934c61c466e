package app.ui2;

import android.graphics.Color;
import android.view.View;

import app.core.Unit;
import app.function.TwoArgFunction;
import app.lambda.SuspendLambda;
import app.maps.util.CommonUtils;
import io.paperdb.Paper;

/**
 * Takes a position and a colour string. The position is unboxed and ignored, but it must be a
 * Number.
 */
public final class TextColorPicker extends SuspendLambda implements TwoArgFunction {
    public final View targetView;

    public TextColorPicker(View view) {
        super(2);
        this.targetView = view;
    }

    @Override
    public final Object apply(Object position, Object colorValue) {
        ((Number) position).intValue();
        String str = (String) colorValue;
        CommonUtils.requireNonNullParameter(str, "colorHex");
        View view = this.targetView;
        // parseColor throws IllegalArgumentException on an unrecognised string, and here that
        // happens before the write, so such a value is not stored.
        view.setBackgroundColor(Color.parseColor(str));
        Paper.book().write("textcolor", str);
        return Unit.VALUE;
    }
}
