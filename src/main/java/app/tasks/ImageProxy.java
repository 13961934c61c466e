/*
 * Image abstraction with size, format, crop, planes and metadata; close narrows AutoCloseable's
 * signature so callers need not catch Exception.
 */
package app.tasks;

import android.annotation.SuppressLint;
import android.graphics.Rect;

public interface ImageProxy extends AutoCloseable {

    interface Plane { }

    @Override
    void close();

    Rect getCropRect();

    @SuppressLint("ArrayReturn")
    Plane[] getPlanes();

    int getHeight();

    int getWidth();

    ImageInfo getImageInfo();

    int getFormat();
}
