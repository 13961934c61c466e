/*
 * Single-method predicate deciding whether a capture's ImageInfo matches.
 */
package app.util;

import app.tasks.ImageInfo;

public interface CaptureFilter {
    boolean matches(ImageInfo imageInfo);
}
