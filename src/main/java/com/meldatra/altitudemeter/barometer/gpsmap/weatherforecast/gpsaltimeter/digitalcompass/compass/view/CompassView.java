package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A compass rose: a ring with the north needle, turned so that north points north for the
 * heading it is given.
 */
public class CompassView extends View {
    public float azimuth;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint north = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(6f);
        ring.setColor(Color.WHITE);
        north.setColor(Color.RED);
        north.setStrokeWidth(10f);
    }

    /** The heading in degrees, clockwise from north. */
    public void setAzimuth(float degrees) {
        azimuth = degrees;
        setRotation(-degrees);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - 6f;
        canvas.drawCircle(cx, cy, radius, ring);
        canvas.drawLine(cx, cy, cx, cy - radius, north);
    }
}
