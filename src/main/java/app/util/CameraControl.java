/*
 * Declares the camera-control operations layered over CameraBase: EXIF data for the current and
 * pending captures as futures, reading and applying a session OptionStore, capture flags, crop
 * region, zoom and submitting capture requests. A shared no-op DEFAULT instance satisfies the
 * interface without touching any camera.
 */
package app.util;

import android.graphics.Rect;

import app.futures.FutureUtils;
import app.tasks.CameraBase;

import clock.ClockSource;

import java.util.List;

import na.a_2;

public interface CameraControl extends CameraBase {

    // No-op implementation that completes every request immediately.
    CameraControl DEFAULT = new CameraControl() {
        @Override
        public a_2<ExifInfo> getCurrentExif() {
            // Each call builds a fresh DefaultExifInfo, so callers never share one instance; the
            // pending variant below does the same.
            return FutureUtils.immediateFuture(new ExifInfo.DefaultExifInfo());
        }

        @Override
        public a_2<ExifInfo> getPendingExif() {
            return FutureUtils.immediateFuture(new ExifInfo.DefaultExifInfo());
        }

        @Override
        public OptionStore getSessionConfig() {
            // Returns null rather than an empty store, so callers holding DEFAULT must null-check
            // before reading options.
            return null;
        }

        @Override
        public void setCaptureFlags(boolean flipPreview, boolean flipCapture) {
        }

        @Override
        public void resetState() {
        }

        @Override
        public void applySessionConfig(OptionStore sessionConfig) {
        }

        @Override
        public Rect getCropRegion() {
            // A new zero-sized Rect on each call, so a caller that mutates it cannot affect later
            // results.
            return new Rect();
        }

        @Override
        public void setZoomIndex(int zoomIndex) {
        }

        @Override
        public a_2<Void> enableTorch(boolean enable) {
            return FutureUtils.immediateFuture(null);
        }

        @Override
        public void submitCaptures(List<CaptureRequest> captureList) {
        }
    };

    a_2<ExifInfo> getCurrentExif();

    a_2<ExifInfo> getPendingExif();

    OptionStore getSessionConfig();

    void setCaptureFlags(boolean flipPreview, boolean flipCapture);

    void resetState();

    void applySessionConfig(OptionStore sessionConfig);

    Rect getCropRegion();

    void setZoomIndex(int zoomIndex);

    void submitCaptures(List<CaptureRequest> captureList);

    final class CameraException extends Exception {

        public CameraException(ClockSource clockSource) {
        }
    }

    interface CameraControlExtension {
    }
}
