/*
 * Reads the default pressure sensor and passes one reading in eleven to a PressureListener, or
 * tells the listener the sensor is missing. The listener must be set before start and before
 * events arrive, since both paths dereference it with !!. Calling stop unregisters from the
 * SensorManager.
 */
package app.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class SensorReader(context: Context?) : SensorEventListener {
    var listener: PressureListener? = null

    var eventCount = 0
    val sensorManager: SensorManager
    val sensor: Sensor?

    init {
        this.sensorManager = context!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        // The count reaches 11 before the listener is called and then restarts at 0, so ten of
        // every eleven events are dropped.
        eventCount++
        if (eventCount > 10) {
            listener!!.onPressureChanged(sensorEvent.values[0])
            eventCount = 0
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /** Listens to the barometer; a missing barometer is reported to the listener instead. */
    fun start() {
        if (sensor == null) {
            listener!!.onSensorUnavailable()
        } else {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    interface PressureListener {
        fun onPressureChanged(pressure: Float)
        fun onSensorUnavailable()
    }
}
