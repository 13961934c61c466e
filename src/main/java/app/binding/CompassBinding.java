/*
 * Concrete data binding for the compass layout, built on ViewDataBinding's change-tracking cycle.
 * The constructor collects the layout's views into a four-slot array, tags the root with this
 * binding and marks it dirty. executeBindings then clears that flag without setting any view
 * values, and hasPendingBindings reports whether the flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.compass.view.CompassView;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public class CompassBinding extends CompassBaseBinding {

  /**
   * Maps view ids to slots in the binding array: linearLayout to 1, address to 2 and compass to 3.
   * Slot 0 is read as the root ConstraintLayout.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  /**
   * Starts at -1 (all bits set). The constructor replaces it with 1 and executeBindings resets it
   * to 0.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.linearLayout, 1);
    viewIndexMap.put(R.id.address, 2);
    viewIndexMap.put(R.id.compass, 3);
  }

  public CompassBinding(DataBindingComponent bindingComponent, View view) {

    // The views are mapped first, so the private constructor can cast array slots into the
    // superclass arguments.
    this(bindingComponent, view, mapBindings(bindingComponent, view));
  }

  private CompassBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindingMap) {
    super(bindingComponent, view, 0, (TextView)bindingMap[2],
        (CompassView)bindingMap[3], (LinearLayout)bindingMap[1]);

    ((ConstraintLayout)bindingMap[0]).setTag(null);
    // Tagging the root view under R.id.dataBinding lets this binding instance be found again from
    // the view.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // A nonzero value means a rebind is pending, so hasPendingBindings returns true until
      // executeBindings has run once.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private static Object[] mapBindings(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root at index 0 and the three mapped views at 1 to 3.
    final int numBindings = 4;
    Object[] bindingMap = new Object[numBindings];
    mapBindings(
        bindingComponent, root, bindingMap, viewIndexMap, true);
    return bindingMap;
  }

  @Override
  public void executeBindings() {

    synchronized(this) {
      // No view values are set here. Clearing the flags is the whole effect.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {

    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
