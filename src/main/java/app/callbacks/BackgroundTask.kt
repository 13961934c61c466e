package app.callbacks

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ImageShowActivity
import imagestore.ImageEntity
import roomsupport.PostedAction
import roomsupport.QueryLoggingDatabase

class BackgroundTask(val target: Any, val kind: Int):Runnable {
    override fun run() {
        when(kind) {
            0->{
                val s = target as SessionController
                s.notifyStateChanged(s)
            }
            1->{
                (target as QueryLoggingDatabase).queryCallback.onQuery("END TRANSACTION", emptyList<Any>())
            }
            else->{
                val s = target as ImageShowActivity
                s.images.clear()
                s.images.addAll(s.database!!.imageDao()!!.getAll() as ArrayList<ImageEntity>)
                s.runOnUiThread(PostedAction(s, 1))
            }
        }
    }
}
