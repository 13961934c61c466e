/*
 * Deletes a saved photo's database record by its URI and then runs the list-reload task, for the
 * one kind it handles; any other kind does nothing.
 */
package app.callbacks;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SavedPhotoListActivity;

import app.imagelist.ImageItem;
import app.ui2.ActivityTask;

/**
 * Background work of the saved-photo list. Kind 1 deletes the item's record, then reloads the list.
 */
public final class DeleteTask implements Runnable {
    public final SavedPhotoListActivity activity;
    public final ImageItem item;
    public final int kind;

    public DeleteTask(SavedPhotoListActivity activity, ImageItem item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                activity.database.imageDao().deleteByUri(item.uri);
                // run() is called directly, so the reload starts on this same thread only after
                // deleteByUri has returned.
                new ActivityTask(activity, 2).run();
                return;
            default:
        }
    }
}
