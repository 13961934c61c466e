/*
 * Deletes the database record of the photo the viewer's pager is showing and then runs the reload
 * task; only kind 2 does anything.
 */
package app.callbacks;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ImageShowActivity;

/**
 * Background work of the image viewer. Kind 2 deletes the photo on show, then reloads the list.
 */
public final class IndexedRunnable implements Runnable {
    public final ImageShowActivity activity;
    public final int kind;

    public IndexedRunnable(ImageShowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // Without this guard, get() on an empty list would throw
                // IndexOutOfBoundsException.
                if (activity.images.isEmpty()) {
                    return;
                }
                // The pager position serves as the list index, so page 2 deletes the record of
                // images.get(2).
                String uri = activity.images.get(activity.getBinding().viewPager.getCurrentItem()).imageUri;
                activity.database.imageDao().deleteByUri(uri);
                new BackgroundTask(activity, 2).run();
                return;
            default:
        }
    }
}
