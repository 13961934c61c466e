/*
 * Stand-in for CameraX's image capture use case (no camera device here): a capture writes a plain
 * image of the selected camera to the output file on the executor and calls back.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class ImageCapturer {
    public final CameraConfig cameraSelector;
    public final boolean flash;

    public ImageCapturer(CameraConfig cameraSelector, boolean flash) {
        this.cameraSelector = cameraSelector;
        this.flash = flash;
    }

    public interface SaveCallback {
        void onSaved(OutputResults outputFileResults);

        void onError(CaptureException exception);
    }

    public static final class OutputResults {
        public final File savedFile;

        public OutputResults(File savedFile) {
            this.savedFile = savedFile;
        }
    }

    public void takePicture(File file, Executor executor, SaveCallback callback) {
        executor.execute(() -> {
            Bitmap image = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            image.eraseColor(cameraSelector == CameraConfig.DEFAULT_SELECTOR ? Color.DKGRAY : Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.JPEG, 90, out);
                callback.onSaved(new OutputResults(file));
            } catch (IOException e) {
                callback.onError(new CaptureException(1, "Cannot save capture", e));
            }
        });
    }
}
