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
public final class BackgroundColorPicker extends SuspendLambda implements TwoArgFunction {
    public final View targetView;

    public BackgroundColorPicker(View view) {
        super(2);
        this.targetView = view;
    }

    @Override
    public final Object apply(Object position, Object colorValue) {
        ((Number) position).intValue();
        String str = (String) colorValue;
        CommonUtils.requireNonNullParameter(str, "colorHex");
        // The write comes before parseColor, so an unrecognised string is stored even when parsing
        // then throws.
        Paper.book().write("backgroundcolor", str);
        this.targetView.setBackgroundColor(Color.parseColor(str));
        return Unit.VALUE;
    }
}
