/*
 * Click handler for the image viewer that submits an IndexedRunnable, built with the activity and
 * index 2, to the activity's executor; when and on which thread it runs depends on that executor.
 */
package app.ui2;

import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ImageShowActivity;

import app.callbacks.IndexedRunnable;
import app.maps.util.CommonUtils;

public final class ImageShowClickListener implements View.OnClickListener {
    public final ImageShowActivity activity;

    public ImageShowClickListener(ImageShowActivity imageShowActivity) {
        this.activity = imageShowActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageShowActivity imageShowActivity = this.activity;
        CommonUtils.requireNonNullParameter(imageShowActivity, "this$0");
        imageShowActivity.executor.execute(new IndexedRunnable(imageShowActivity, 2));
    }
}
