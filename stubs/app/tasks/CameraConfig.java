/* Stand-in for CameraX's camera selector: the back (default) or the front (alternate) camera. */
package app.tasks;

public final class CameraConfig {
    public static final CameraConfig DEFAULT_SELECTOR = new CameraConfig("back");
    public static final CameraConfig ALTERNATE_SELECTOR = new CameraConfig("front");

    public final String lensFacing;

    private CameraConfig(String lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public String toString() {
        return lensFacing;
    }
}
