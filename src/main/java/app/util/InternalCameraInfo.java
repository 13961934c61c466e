/*
 * Subtype of OptionStore2 that adds no members of its own.
 */
package app.util;

public interface InternalCameraInfo extends OptionStore2 {
}
