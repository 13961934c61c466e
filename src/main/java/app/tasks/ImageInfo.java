/*
 * Metadata of a captured image: tag bundle, timestamp, rotation, and an EXIF builder hook.
 */
package app.tasks;

import app.imaging.ExifOutput;
import app.util.ExifTags;

public interface ImageInfo {

    void addCaptureCallback(ExifOutput.ExifBuilder captureCallback);

    ExifTags getTagBundle();

    long getTimestamp();

    int getRotationDegrees();
}
