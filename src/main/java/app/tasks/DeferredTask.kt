package app.tasks

import app.ui2.ToturialReadyListener
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MyApp
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ToturialActivity

// any kind starts the tutorial listener on the app
class DeferredTask(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Runnable {

    /**
     * Expects MyApp and ToturialActivity. Wrong types throw ClassCastException.
     */
    override fun run() {
        when (kind) {
            else -> {
                val activity = second as ToturialActivity
                val app = first as MyApp
                val listener = ToturialReadyListener(activity)
                // Throws if launchManager is still null when this task runs.
                app.launchManager!!.show(activity, listener)
            }
        }
    }
}
