/*
 * Concrete data binding for the status layout, which can span several root views. The constructor
 * maps views from every root into one shared 21-slot array and passes them to the base class by
 * slot. It then clears their tags, tags every root with this binding and marks it dirty.
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public class StatusBinding extends StatusBaseBinding {

  /**
   * Only the degrees text (slot 19) and the cardinal direction text (slot 20) are listed by id
   * here. The other slots are filled by the base mapping without an entry in this map.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.status_degrees_text, 19);
    viewIndexMap.put(R.id.status_cardinal_direction_text, 20);
  }

  public StatusBinding(DataBindingComponent bindingComponent, View[] views) {

    this(bindingComponent, views, mapBindings(bindingComponent, views));
  }

  private StatusBinding(DataBindingComponent bindingComponent, View[] views,
      Object[] bindingMap) {
    // Slots do not follow field order. For example, slot 4 goes to temperatureText, slot 3 to
    // humidityText, slot 0 to arrowImage and slot 2 to statusLayout. Keep this mapping in step
    // with the layout.
    super(bindingComponent, views[StatusBaseBinding.DEFAULT_INDEX], 0, (AppCompatTextView)bindingMap[4],
        (AppCompatTextView)bindingMap[3], (AppCompatTextView)bindingMap[5], (AppCompatTextView)bindingMap[6],
        (AppCompatImageView)bindingMap[1], (AppCompatTextView)bindingMap[7], (AppCompatTextView)bindingMap[11],
        (AppCompatTextView)bindingMap[12], (AppCompatTextView)bindingMap[13], (AppCompatTextView)bindingMap[14],
        (AppCompatTextView)bindingMap[15], (AppCompatTextView)bindingMap[16], (AppCompatTextView)bindingMap[17],
        (AppCompatTextView)bindingMap[8], (AppCompatTextView)bindingMap[18], (AppCompatTextView)bindingMap[9],
        (AppCompatTextView)bindingMap[10], (AppCompatImageView)bindingMap[0], (AppCompatTextView)bindingMap[20],
        (ConstraintLayout)bindingMap[2], (AppCompatTextView)bindingMap[19]);

    // Tags on nineteen of the views are cleared. The two views mapped by id, cardinalDirectionText
    // and degreesText, are left as they are.
    temperatureText.setTag(null);
    humidityText.setTag(null);
    pressureText.setTag(null);
    altitudeText.setTag(null);
    compassImage.setTag(null);
    latitudeText.setTag(null);
    longitudeText.setTag(null);
    accuracyText.setTag(null);
    speedText.setTag(null);
    bearingText.setTag(null);
    timeText.setTag(null);
    dateText.setTag(null);
    locationText.setTag(null);
    addressText.setTag(null);
    headingText.setTag(null);
    unitText.setTag(null);
    summaryText.setTag(null);
    arrowImage.setTag(null);
    statusLayout.setTag(null);
    // Every root gets the binding tag, not only views[0], so the binding can be found from any
    // root.
    for (View view_ : views) {
      view_.setTag(R.id.dataBinding, this);
    }
    synchronized(this) {
      // A nonzero value marks a rebind as pending until executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private static Object[] mapBindings(DataBindingComponent bindingComponent,
      View[] roots) {
    // Twenty-one slots, one per view field in StatusBaseBinding.
    final int numBindings = 21;
    Object[] bindingMap = new Object[numBindings];
    // All roots write into the same array, so a view found under any root fills its slot.
    for (View view_ : roots) {
      mapBindings(
          bindingComponent, view_, bindingMap, viewIndexMap, true);
    }
    return bindingMap;
  }

  @Override
  public void executeBindings() {

    synchronized(this) {
      // No view values are set. Resetting to 0 makes hasPendingBindings return false.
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
