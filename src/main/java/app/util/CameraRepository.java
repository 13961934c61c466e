/*
 * Looks up camera devices by string id and exposes the repository's config and id set; the nested
 * factory builds a repository from a context and two configs.
 */
package app.util;

import android.content.Context;

import app.tasks.CameraConfig;
import app.tasks.CameraRepositoryException;
import app.tasks.CameraUnavailableException;

import java.util.Set;

public interface CameraRepository {

    interface CameraRepositoryFactory {
        CameraRepository createRepository(Context context, CameraRepositoryConfig cameraRepositoryConfig, CameraConfig cameraConfig) throws CameraUnavailableException;
    }

    CameraDevice getCamera(String cameraId) throws CameraRepositoryException;

    Object getCameraConfig();

    Set<String> getCameraIds();
}
