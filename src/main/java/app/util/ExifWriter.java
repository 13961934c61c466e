/*
 * Writes flash information from an ExifInfo into an EXIF builder and holds small string helpers,
 * including two name lookups for 1-based camera state codes.
 */
package app.util;

import androidx.fragment.app.n_2;

import app.callbacks.FlashStateMapper;
import app.exif.ExifOutput;
import app.tasks.Logger2;

import java.util.Objects;

public final class ExifWriter {

    // Sets the Flash and LightSource EXIF tags from the capture's flash state.
    public static void writeFlashData(ExifInfo info, ExifOutput.ExifBuilder builder) {
        int flashState = info.getFlashMode();
        // The builder is null-checked before the early return, so a null builder fails even when
        // there is no flash data.
        Objects.requireNonNull(builder);
        // State 1, which StateHelpers.triggerStateName calls UNKNOWN, leaves the builder
        // untouched.
        if (flashState == 1) return;
        int mappedFlash = FlashStateMapper.ordinal(flashState);
        int flashValue;
        // Mapped value 1 gives 32, 2 gives 0 and 3 gives 1; any other mapped value is logged with
        // the state name and nothing is written.
        if (mappedFlash == 1) {
            flashValue = 32;
        } else if (mappedFlash == 2) {
            flashValue = 0;
        } else if (mappedFlash == 3) {
            flashValue = 1;
        } else {
            Logger2.log("ExifData", "Unknown flash state: " + StateHelpers.triggerStateName(flashState), null);
            return;
        }

        // Only flashValue 1 has bit 0 set, so LightSource 4 is written only for mapped value 3;
        // mapped 1 writes Flash 32 with no LightSource.
        if ((flashValue & 1) == 1) {
            builder.putTag("LightSource", String.valueOf(4), builder.tags);
        }
        builder.putTag("Flash", String.valueOf(flashValue), builder.tags);
    }

    public static String surround(String prefix, n_2 value, String suffix) {
        return prefix + value + suffix;
    }

    public static String getStateName(int state) {
        if (state == 1) return "INITIALIZED";
        if (state == 2) return "PENDING_OPEN";
        if (state == 3) return "OPENING";
        if (state == 4) return "OPENED";
        if (state == 5) return "CLOSING";
        if (state == 6) return "REOPENING";
        if (state == 7) return "RELEASING";
        if (state == 8) return "RELEASED";
        // throw null raises NullPointerException for any state outside 1 to 8.
        throw null;
    }

    // Same as getStateName, but returns "null" for unknown states instead of throwing.
    public static String getStateLabel(int state) {
        if (state == 1) return "INITIALIZED";
        if (state == 2) return "PENDING_OPEN";
        if (state == 3) return "OPENING";
        if (state == 4) return "OPENED";
        if (state == 5) return "CLOSING";
        if (state == 6) return "REOPENING";
        if (state == 7) return "RELEASING";
        if (state == 8) return "RELEASED";
        return "null";
    }
}
