/*
 * Describes a camera output surface: its Android Surface, size and format, related ImageProxy
 * values, close and abort, and a callback registered with its Executor.
 */
package app.util;

import android.view.Surface;

import app.tasks.ImageProxy;

import java.util.concurrent.Executor;

public interface CameraSurface {

    Surface getSurface();

    ImageProxy getCameraInfo();

    int getWidth();

    int getHeight();

    int getFormat();

    ImageProxy getCurrentConfig();

    void close();

    void abort();

    void addListener(SurfaceCallback surfaceCallback, Executor executor);

    interface SurfaceCallback {
        void onSurfaceReady(CameraSurface cameraSurface);
    }
}
