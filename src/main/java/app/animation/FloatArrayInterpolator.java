package app.animation;

import app.util.ViewStateHelpers;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        // Spacing of the table entries on the 0..1 input axis; five values give 0.25. The table
        // needs at least two values.
        this.step = (1f / (values.length - 1));
    }

    @Override
    public float getInterpolation(float input) {
        // Out-of-range input returns fixed 0 and 1, not the table's first and last entries.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }

        // Calculate index - We use min with length - 2 to avoid IndexOutOfBoundsException when
        // we lerp (linearly interpolate) in the return statement
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        // Example with five values: input 0.6 gives position 2, quantized 0.5, weight 0.4.
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        // Linearly interpolate between the table values
        return ViewStateHelpers.mapLinear(values[position + 1], values[position], weight, values[position]);
    }
}
