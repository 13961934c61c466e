/*
 * Under the reader's lock, marks it closing, calls abort on its reader, and closes it right away
 * only when no images are still open.
 */
package app.tasks;

public final class ReleaseRunnable implements Runnable {

    public ReleaseRunnable(GuardedImageReader closer) {
        this.closer = closer;
    }

    @Override
    public final void run() {
        GuardedImageReader closer = this.closer;
        synchronized (closer.lock) {
            closer.closing = true;
            closer.reader.abort();
            if (closer.openImages == 0) {
                closer.close();
            }
        }
    }

    public final GuardedImageReader closer;
}
