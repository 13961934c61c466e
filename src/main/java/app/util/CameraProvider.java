/*
 * Lists the available camera ids and supplies a future for the camera at a given index.
 */
package app.util;

import app.tasks.ImageProxy;
import na.a_2;

import java.util.List;

public interface CameraProvider {

    List<Integer> getAvailableIds();

    a_2<ImageProxy> getCameraFuture(int index);
}
