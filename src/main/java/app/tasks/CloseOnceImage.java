/*
 * Wraps an image so only the first close reaches the wrapped image and notifies the close
 * listeners.
 */
package app.tasks;

public final class CloseOnceImage extends ForwardingImageProxy {

    public CloseOnceImage(ImageProxy image) {
        super(image);
    }

    @Override
    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            super.close();
        }
    }

    public boolean closed = false;
}
