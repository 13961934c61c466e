/*
 * Opens a single-choice dialog that lists the map type names with the current type preselected,
 * and passes the user's pick to MapDialogClickListener.
 */
package app.ui2

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MapActivity
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R

class MapTypeClickListener(
    val mapActivity: MapActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Names are resolved from the string resources in MAP_TYPE_NAMES order, so dialog position
        // i matches entry i.
        val items: Array<String?> = arrayOfNulls<String>(MapActivity.MAP_TYPE_NAMES.size)
        for (i in 0 until MapActivity.MAP_TYPE_NAMES.size) {
            items[i] = mapActivity.getString(MapActivity.MAP_TYPE_NAMES[i])
        }

        val builder = AlertDialog.Builder(mapActivity)
        builder.setTitle(R.string.select_map_type)
        // map types start at 1, list positions at 0
        val activeItem = mapActivity.map.mapType - 1
        val listener = MapDialogClickListener(mapActivity)
        builder.setSingleChoiceItems(items, activeItem, listener)
        val dialog = builder.create()
        // Tapping outside closes the dialog without making a choice.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
