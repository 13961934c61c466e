/*
 * Base wrapper that forwards each image query to a wrapped ImageProxy under this object's monitor
 * and, on close, tells the registered listeners that this wrapper closed.
 */
package app.tasks;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ForwardingImageProxy implements ImageProxy {

    public ForwardingImageProxy(ImageProxy image) {
        this.image = image;
    }

    @Override
    public void close() {
        synchronized (this) {
            this.image.close();
        }
        HashSet<OnImageClosedListener> hashSet;
        // The set is copied under the lock and iterated after that block ends, so a listener that
        // adds listeners does not disturb this loop; ones added now are not called for this close.
        synchronized (this) {
            hashSet = new HashSet<>(this.listeners);
        }
        Iterator<OnImageClosedListener> iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            // Each listener receives this wrapper, not the inner image, and is called again on
            // every later close.
            iterator.next().onClosed(this);
        }
    }

    @Override
    public synchronized Rect getCropRect() {
        return this.image.getCropRect();
    }

    public synchronized void addListener(OnImageClosedListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public synchronized Plane[] getPlanes() {
        return this.image.getPlanes();
    }

    @Override
    public synchronized int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public synchronized ImageInfo getImageInfo() {
        return this.image.getImageInfo();
    }

    @Override
    public synchronized int getFormat() {
        return this.image.getFormat();
    }

    public final Set<OnImageClosedListener> listeners = new HashSet<>();

    public final ImageProxy image;

    public interface OnImageClosedListener {

        void onClosed(ImageProxy imageProxy);
    }
}
