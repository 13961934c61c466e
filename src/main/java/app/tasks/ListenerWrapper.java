/*
 * Refills the saved-photo screen's item list from its loaded database entities and shows it
 * through the adapter; only kind 2 does anything.
 */
package app.tasks;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SavedPhotoListActivity;

import app.imagelist.ImageItem;
import app.sensors.ViewUtilsKt;

/**
 * Work handed to the UI thread. Kind 2 shows the saved photos that were read from the database.
 */
public final class ListenerWrapper implements Runnable {
    public final Object target;
    public final int kind;

    public ListenerWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // A target of any other type throws ClassCastException here.
                SavedPhotoListActivity activity = (SavedPhotoListActivity) target;
                // Clearing first keeps a repeated run from doubling the list.
                activity.images.clear();
                for (int i = 0; i < activity.imageList.size(); i++) {
                    activity.images.add(ImageItem.of(activity.imageList.get(i)));
                }
                // The adapter gets the same list object, so later changes to images show up after
                // the next notify.
                activity.imageAdapter.items = activity.images;
                activity.imageAdapter.notifyDataSetChanged();
                ViewUtilsKt.fadeOut(activity.getBinding().tvNoData, false);
                ViewUtilsKt.fadeIn(activity.getBinding().imageRecyclerView, true);
                return;
            }
            default:
        }
    }
}
