/* Stand-in for the image picker library's image source. */
package app.picker;

public enum ImageSource {
    GALLERY,
    CAMERA,
    BOTH
}
