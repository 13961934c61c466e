package app.tasks

import app.callbacks.Receiver
import app.ui2.ToturialReadyListener
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MyApp
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ToturialActivity

// kind 0 hands an event to its receiver, any other kind starts the tutorial listener on the app
class DeferredTask(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Runnable {

    /**
     * kind 0 expects a Receiver and a Callback.Event, and any other kind expects MyApp and
     * ToturialActivity. Wrong types throw ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (first as Receiver).receive(second as Callback.Event)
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
