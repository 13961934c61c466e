package roomsupport;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ImageShowActivity;

import app.imagelist.GalleryAdapter;
import app.imagelist.ImageItem;
import app.ui2.ActivityTask;

/**
 * Work handed to the UI thread. Kind 1 shows the photos reloaded from the database in the pager:
 * the first time at the position the viewer was opened with, after that by refreshing the pager.
 */
public final class PostedAction implements Runnable {
    public final ImageShowActivity activity;
    public final int kind;

    public PostedAction(ImageShowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                activity.items.clear();
                for (int i = 0; i < activity.images.size(); i++) {
                    activity.items.add(ImageItem.of(activity.images.get(i)));
                }
                if (activity.galleryAdapter == null) {
                    activity.galleryAdapter = new GalleryAdapter(activity, activity.items);
                    activity.getBinding().viewPager.setAdapter(activity.galleryAdapter);
                    activity.getBinding().viewPager.setCurrentItem(activity.getIntent().getIntExtra("position", 0));
                } else {
                    new ActivityTask(activity, 0).run();
                }
                if (activity.items.isEmpty()) {
                    activity.finish();
                }
                return;
            default:
        }
    }
}
