/*
 * Adapts an Android ImageReader to the CameraSurface interface, wrapping acquired images as
 * MediaImageProxy and passing size, format, surface and close straight through. Every method is
 * synchronized on this proxy.
 */
package app.tasks;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import app.imaging.MainHandler;
import app.util.CameraSurface;

import java.util.concurrent.Executor;

public final class ImageReaderProxy implements CameraSurface {

    public ImageReaderProxy(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override
    public synchronized ImageProxy getCameraInfo() {
        Image image;
        try {
            // acquireLatestImage returns the newest queued image and closes older ones, so frames
            // in between are dropped.
            image = this.imageReader.acquireLatestImage();
        } catch(RuntimeException exception) {
            // This one exception message is treated as no image available; every other
            // RuntimeException propagates.
            if ("ImageReaderContext is not initialized".equals(exception.getMessage())) {
                image = null;
            } else {
                throw exception;
            }
        }
        if (image == null) {
            return null;
        }
        return new MediaImageProxy(image);
    }

    @Override
    public synchronized ImageProxy getCurrentConfig() {
        Image image;
        try {
            // Unlike getCameraInfo, this takes the oldest queued image and leaves later ones
            // queued.
            image = this.imageReader.acquireNextImage();
        } catch(RuntimeException exception) {
            if ("ImageReaderContext is not initialized".equals(exception.getMessage())) {
                image = null;
            } else {
                throw exception;
            }
        }
        if (image == null) {
            return null;
        }
        return new MediaImageProxy(image);
    }

    @Override
    public synchronized Surface getSurface() {
        return this.imageReader.getSurface();
    }

    @Override
    public synchronized void abort() {
        // Clears the image-available listener so no further callbacks fire; the reader itself
        // stays open.
        this.imageReader.setOnImageAvailableListener(null, null);
    }

    @Override
    public synchronized void close() {
        this.imageReader.close();
    }

    @Override
    public synchronized void addListener(SurfaceCallback callback, Executor executor) {
        ImageAvailableDispatcher listener = new ImageAvailableDispatcher(this, executor, callback);
        // Replaces any earlier listener; the reader delivers its events on MainHandler's handler,
        // and the dispatcher receives this proxy, the executor and the callback.
        this.imageReader.setOnImageAvailableListener(listener, MainHandler.get());
    }

    @Override
    public synchronized int getFormat() {
        return this.imageReader.getImageFormat();
    }

    @Override
    public synchronized int getHeight() {
        return this.imageReader.getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return this.imageReader.getWidth();
    }

    public final ImageReader imageReader;
}
