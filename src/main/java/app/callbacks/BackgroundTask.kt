/*
 * Reloads an ImageShowActivity's images list from the database's imageDao, then hands PostedAction
 * to runOnUiThread. Any value of kind takes this same branch.
 */
package app.callbacks

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ImageShowActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity
import roomsupport.PostedAction

class BackgroundTask(val target: Any, val kind: Int):Runnable {
    override fun run() {
        when(kind) {
            else->{
                val s = target as ImageShowActivity
                // Clearing first makes the list hold only the rows from getAll().
                s.images.clear()
                s.images.addAll(s.database!!.imageDao()!!.getAll() as ArrayList<ImageEntity>)
                s.runOnUiThread(PostedAction(s, 1))
            }
        }
    }
}
