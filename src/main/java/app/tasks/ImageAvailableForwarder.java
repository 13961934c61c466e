/*
 * Surface callback that, when the surface reports an image, takes the latest image and completes a
 * future handle with it, or fails the handle.
 */
package app.tasks;

import app.futures.FutureAdapter;
import app.util.CameraSurface;

public final class ImageAvailableForwarder implements CameraSurface.SurfaceCallback {

    public ImageAvailableForwarder(FutureAdapter.CompleterHandle completerhandle) {
        this.listener = completerhandle;
    }

    @Override
    public final void onSurfaceReady(CameraSurface cameraSurface) {
        FutureAdapter.CompleterHandle handle = this.listener;
        try {
            ImageProxy imageProxy = cameraSurface.getCameraInfo();
            if (imageProxy != null) {
                // If the handle was already completed, the image is closed at once rather than
                // left open.
                if (!handle.complete(imageProxy)) {
                    imageProxy.close();
                }
            } else {
                handle.fail(new IllegalStateException("Unable to acquire image"));
            }
        } catch (IllegalStateException e) {
            handle.fail(e);
            return;
        }
    }

    public final FutureAdapter.CompleterHandle listener;
}
