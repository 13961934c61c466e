/*
 * Exposes a capture's EXIF-related metadata, namely tag map, timestamp and flash, AWB, AE, AF and
 * noise-reduction modes, and writes it into an ExifBuilder; the nested default reports nothing
 * known.
 */
package app.util;

import app.exif.ExifOutput;

public interface ExifInfo {

    ExifTags getTagMap();

    long getTimestamp();

    int getFlashMode();

    int getAwbMode();

    int getAeMode();

    int getAfMode();

    int getNoiseReductionMode();

    void applyExif(ExifOutput.ExifBuilder exifBuilder);

    // Placeholder with no timestamp, empty tags and all modes unknown.
    final class DefaultExifInfo implements ExifInfo {

        @Override
        public ExifTags getTagMap() {
            return ExifTags.EMPTY;
        }

        @Override
        public void applyExif(ExifOutput.ExifBuilder exifBuilder) {
            // ExifWriter.writeFlashData returns at once because getFlashMode here is 1, so nothing
            // is written, though a null builder still throws NullPointerException.
            ExifWriter.writeFlashData(this, exifBuilder);
        }

        @Override
        public long getTimestamp() {
            return -1L;
        }

        @Override
        public int getFlashMode() {
            return 1;
        }

        @Override
        public int getAwbMode() {
            return 1;
        }

        @Override
        public int getAeMode() {
            return 1;
        }

        @Override
        public int getAfMode() {
            return 1;
        }

        @Override
        public int getNoiseReductionMode() {
            return 1;
        }
    }
}
