/*
 * Receives a map snapshot for MainCameraActivity and writes it as map.png in the app's external
 * files directory. It records the file's URI under "mapfile" with Paper and loads the file into
 * both the preview and display image views with Glide. When the map stamp is enabled, it first
 * reveals the hidden screenshot layout and the display map view. Any Exception along the way is
 * printed and logged, and the steps already done stay done.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.bumptech.glide.Glide;

import app.maps.MapController;
import app.maps.util.CommonUtils;
import app.sensors.ViewUtilsKt;
import io.paperdb.Book;
import io.paperdb.Paper;

import java.io.File;
import java.io.FileOutputStream;

public final class MapSnapshotCallback implements MapController.SnapshotCallback {
    public Bitmap bitmap;

    public final MainCameraActivity activity;

    public MapSnapshotCallback(MainCameraActivity mainCameraActivity) {
        this.activity = mainCameraActivity;
    }

    @Override
    public final void onSnapshot(Bitmap bitmap) {
        this.bitmap = bitmap;
        try {
            File file = new File(this.activity.getExternalFilesDir(null), "map.png");
            // try-with-resources closes the stream, flushing the PNG to disk, before the file's
            // URI is stored and Glide reads it back.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                Bitmap bitmap2 = this.bitmap;
                // With a null bitmap nothing is written, yet the empty file is still created,
                // recorded and loaded.
                if (bitmap2 != null) {
                    // PNG is lossless, so compress ignores the quality value 90.
                    bitmap2.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                }
            }
            if (this.activity.mapStampEnabled) {
                RelativeLayout hiddenLayout = this.activity.getBinding().hiddenSsLayout;
                CommonUtils.requireNonNullWithMessage(hiddenLayout, "binding.hiddenSsLayout");
                ViewUtilsKt.show(hiddenLayout, false, 1);
                ImageView displayMap = this.activity.getBinding().displayMap;
                CommonUtils.requireNonNullWithMessage(displayMap, "binding.displayMap");
                ViewUtilsKt.show(displayMap, false, 1);
            }
            Book book = Paper.book();
            Uri fromFile = Uri.fromFile(file);
            CommonUtils.requireNonNullWithMessage(fromFile, "fromFile(this)");
            book.write("mapfile", fromFile.toString());
            Glide.with(this.activity).asBitmap().load(file).into(this.activity.getBinding().mapPreview);
            Glide.with(this.activity).asBitmap().load(file).into(this.activity.getBinding().displayMap);
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.d("denied", String.valueOf(exception.getMessage()));
        }
    }
}
