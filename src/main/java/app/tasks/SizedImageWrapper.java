/*
 * Wraps an image but reports its own width, height, crop rectangle and image info; planes, format
 * and close still forward.
 */
package app.tasks;

import android.graphics.Rect;
import android.util.Size;

public final class SizedImageWrapper extends ForwardingImageProxy {

    public SizedImageWrapper(ImageProxy image, Size size, ImageInfo imageInfo) {
        super(image);
        if (size == null) {
            // super is called because the overridden getters would read these fields before they
            // are set.
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.imageInfo = imageInfo;
    }

    @Override
    public synchronized Rect getCropRect() {
        // With no crop set, the full reported size is returned; either way the caller gets a fresh
        // copy.
        if (this.cropRect == null) {
            return new Rect(0, 0, getWidth(), getHeight());
        }
        return new Rect(this.cropRect);
    }

    @Override
    public synchronized int getHeight() {
        return this.height;
    }

    @Override
    public synchronized int getWidth() {
        return this.width;
    }

    public synchronized void setCropRect(Rect rect) {
        if (rect != null) {
            Rect rect2 = new Rect(rect);
            // The copy is clipped to the reported bounds, and no overlap empties it: on 100 by 50,
            // (80, 40, 120, 60) becomes (80, 40, 100, 50); null clears the crop.
            if (!rect2.intersect(0, 0, getWidth(), getHeight())) {
                rect2.setEmpty();
            }
            rect = rect2;
        }
        this.cropRect = rect;
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    public final int width, height;

    public Rect cropRect;

    public final ImageInfo imageInfo;
}
