/*
 * Abstract data-binding base for the compass layout. Its constructor accepts the address text,
 * compass view and linear layout but stores none of them, and passes only the component, root and
 * field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.compass.view.CompassView;

public abstract class CompassBaseBinding extends ViewDataBinding {

  public CompassBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView address, CompassView compass,
      LinearLayout linearLayout) {

    super(_bindingComponent, _root, _localFieldCount);

  }
}
