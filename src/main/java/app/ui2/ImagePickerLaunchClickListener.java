/*
 * Opens the image picker activity in camera mode from the saved photo list and waits for its
 * result. Every extra is written into one Bundle under the picker's key names: cropping is off,
 * the crop and size values are zero, and the save directory is null.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SavedPhotoListActivity;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import app.maps.util.CommonUtils;
import app.picker.ImageSource;

public final class ImagePickerLaunchClickListener implements View.OnClickListener {
    public final SavedPhotoListActivity activity;

    public ImagePickerLaunchClickListener(SavedPhotoListActivity savedPhotoListActivity) {
        this.activity = savedPhotoListActivity;
    }

    @Override
    public final void onClick(View view) {
        SavedPhotoListActivity savedPhotoListActivity = this.activity;
        CommonUtils.requireNonNullParameter(savedPhotoListActivity, "this$0");
        // An empty array rather than null, so the mime-type extra holds an array.
        String[] mimeTypes = new String[0];
        ImageSource imageSource = ImageSource.CAMERA;
        Intent intent = new Intent(savedPhotoListActivity, ImagePickerActivity.class);
        Bundle bundle = new Bundle();
        // Stored as a Serializable, so it must be read back under the same key with the same enum
        // type.
        bundle.putSerializable("extra.image_provider", imageSource);
        bundle.putStringArray("extra.mime_types", mimeTypes);
        bundle.putBoolean("extra.crop", false);
        bundle.putFloat("extra.crop_x", 0.0f);
        bundle.putFloat("extra.crop_y", 0.0f);
        bundle.putInt("extra.max_width", 0);
        bundle.putInt("extra.max_height", 0);
        bundle.putLong("extra.image_max_size", 0);
        // The key is written with a null value, so it is present in the bundle but holds no path.
        bundle.putString("extra.save_directory", null);
        intent.putExtras(bundle);
        // The picker result comes back to SavedPhotoListActivity's activity-result callback tagged
        // with its request code.
        savedPhotoListActivity.startActivityForResult(intent, SavedPhotoListActivity.REQUEST_CODE);
    }
}
