/*
 * Receives the outcome of saving a captured photo for MainCameraActivity. An error shows a long
 * "Error taking photo" toast and is logged, while a successful save is only logged with the URI of
 * the file given at construction.
 */
package app.ui2;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

import app.maps.util.CommonUtils;
import app.tasks.CaptureException;
import app.tasks.ImageCapturer;

import java.io.File;

public final class PhotoSaveCallback implements ImageCapturer.SaveCallback {
    public final File file;

    public final MainCameraActivity activity;

    public PhotoSaveCallback(File file, MainCameraActivity mainCameraActivity) {
        this.file = file;
        this.activity = mainCameraActivity;
    }

    @Override
    public final void onError(CaptureException captureException) {
        CommonUtils.requireNonNullParameter(captureException, "exception");
        // The toast takes its context from the binding's root layout view.
        Toast.makeText(this.activity.getBinding().rootLayout.getContext(), "Error taking photo", Toast.LENGTH_LONG).show();
        Log.d("ContentValues", "Error taking photo:" + captureException);
    }

    @Override
    public final void onSaved(ImageCapturer.OutputResults outputFileResults) {
        CommonUtils.requireNonNullParameter(outputFileResults, "outputFileResults");
        // The URI is built from the stored file, not from outputFileResults, which is checked for
        // null but otherwise unused.
        Uri fromFile = Uri.fromFile(file);
        CommonUtils.requireNonNullWithMessage(fromFile, "fromFile(this)");
        Log.i("ContentValues", "The image has been saved in " + fromFile);
    }
}
