/*
 * Its nested provider builds a CameraFactory from a context, a config and a set of camera ids, or
 * throws CameraUnavailableException.
 */
package app.util;

import android.content.Context;

import app.tasks.CameraUnavailableException;

import java.util.Set;

public interface CameraFactory {

    interface CameraFactoryProvider {
        CameraFactory createCamera(Context context, Object config, Set<String> cameraIds) throws CameraUnavailableException;
    }
}
