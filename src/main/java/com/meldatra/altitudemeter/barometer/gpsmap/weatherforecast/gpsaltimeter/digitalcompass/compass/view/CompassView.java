package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A compass rose: a ring with the north needle, turned so that north points north for the
 * heading it is given.
 */
public class CompassView extends View {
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

    /** The heading in degrees, 0 to 360 clockwise from north, for a rotation vector. */
    public static float headingOf(float[] rotationVector) {
        float[] matrix = new float[9];
        float[] orientation = new float[3];
        SensorManager.getRotationMatrixFromVector(matrix, rotationVector);
        SensorManager.getOrientation(matrix, orientation);
        return ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
    }

    /** Turns to the heading of a rotation-vector reading; other sensors' readings are not headings. */
    public void turnTo(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            setAzimuth(headingOf(event.values));
        }
    }

    /** The heading in degrees, clockwise from north. */
    public void setAzimuth(float degrees) {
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
