/*
 * Implements CameraInfoFilter by reading each item's id through its ImplCameraInfo form and
 * collecting matches, in input order, into a new list.
 */
package app.util;

import app.tasks.CameraInfoFilter;
import app.tasks.CameraInfoItem;

import bc.g_2;

import java.util.ArrayList;
import java.util.List;

// Keeps only the cameras whose id equals the given one.
public class CameraIdFilter implements CameraInfoFilter {
    public int mCameraId;

    public CameraIdFilter(int cameraId) {
        mCameraId = cameraId;
    }

    @Override
    public List<CameraInfoItem> filter(List<CameraInfoItem> cameraInfoList) {
        List<CameraInfoItem> ans = new ArrayList<CameraInfoItem>();
        for (CameraInfoItem item : cameraInfoList) {
            // The cast below assumes each item is an ImplCameraInfo; that condition and its
            // message are passed to g_2.d first.
            g_2.d(item instanceof ImplCameraInfo,
                    "The camera info doesn't contain internal implementation.");
            Integer id = ((ImplCameraInfo) item).getCameraId();

            // A null id never matches; otherwise the Integer is unboxed, so id 3 matches a filter
            // built with 3.
            if (id != null && id == mCameraId) {
                ans.add(item);
            }
        }
        return ans;
    }
}
