/*
 * Runs one of three activity updates picked by kind: 0 refreshes the ImageShowActivity gallery
 * adapter, 1 clears the camera screen's root foreground, and any other value reloads
 * SavedPhotoListActivity's image list from its database. The owner is cast to the type its kind
 * expects, so a mismatch throws ClassCastException. After a reload, the list's size decides
 * whether ListenerWrapper kind 2 shows the photos or the empty-state view appears.
 */
package app.ui2

import app.base.BaseActivity
import app.sensors.ViewUtilsKt.fadeIn
import app.sensors.ViewUtilsKt.fadeOut
import app.tasks.ListenerWrapper
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ImageShowActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SavedPhotoListActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity

// kind selects which activity the task works on
class ActivityTask(val owner: BaseActivity, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (owner as ImageShowActivity).galleryAdapter!!.notifyDataSetChanged()
            1 -> (owner as MainCameraActivity).binding.rootLayout.foreground = null
            else -> {
                val savedPhotoListActivity = (owner as SavedPhotoListActivity)
                // Clearing before refilling keeps a repeated reload from duplicating entries.
                savedPhotoListActivity.imageList.clear()
                savedPhotoListActivity.imageList.addAll(
                    savedPhotoListActivity.database!!.imageDao()!!.getAll() as ArrayList<ImageEntity>
                )
                // With at least one image, ListenerWrapper kind 2 runs on the UI thread; an empty
                // list hides the recycler and shows the no-data text instead.
                if (savedPhotoListActivity.imageList.size > 0) {
                    savedPhotoListActivity.runOnUiThread(ListenerWrapper(savedPhotoListActivity, 2))
                } else {
                    // Views change on the UI thread; this task runs on the activity's executor.
                    savedPhotoListActivity.runOnUiThread {
                        fadeOut(savedPhotoListActivity.binding.imageRecyclerView, true)
                        fadeIn(savedPhotoListActivity.binding.tvNoData, true)
                    }
                }
            }
        }
    }
}
