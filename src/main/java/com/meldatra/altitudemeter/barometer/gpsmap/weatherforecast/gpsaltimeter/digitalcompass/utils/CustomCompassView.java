/*
 * Image view that draws its drawable rotated by a stored angle around the view's centre.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class CustomCompassView extends AppCompatImageView {
    /**
     * Angle in degrees, clockwise on screen, read on each draw. A change shows only on the next
     * onDraw.
     */
    public float rotation;

    public CustomCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Draws the image rotated around the view's centre by the current angle.
    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = this.getDrawable();
        drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
        canvas.save();
        // The pivot uses integer division, so a 301-pixel-wide view pivots at x 150.
        canvas.rotate(this.rotation, (float) (this.getWidth() / 2), (float) (this.getHeight() / 2));
        drawable.draw(canvas);
        canvas.restore();
    }
}
