/* Stand-in for the Google Maps camera-update factory holder; a map sets it up. */
package mapcamera;

import mapdelegate.CameraFactoryDelegate;

public final class CameraFactoryHolder {
    public static CameraFactoryDelegate factory;
}
