/*
 * Abstract data-binding base for a status layout showing weather, position, time and heading
 * values. It extends ViewDataBinding and stores each of the 21 passed views in a public final
 * field, so subclasses and callers can reach them directly after construction. DEFAULT_INDEX
 * selects which view in a multi-root array acts as the binding's root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBaseBinding extends ViewDataBinding {

  public final AppCompatTextView temperatureText;

  public final AppCompatTextView humidityText;

  public final AppCompatTextView pressureText;

  public final AppCompatTextView altitudeText;

  public final AppCompatImageView compassImage;

  public final AppCompatTextView latitudeText;

  public final AppCompatTextView longitudeText;

  public final AppCompatTextView accuracyText;

  public final AppCompatTextView speedText;

  public final AppCompatTextView bearingText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView locationText;

  public final AppCompatTextView addressText;

  public final AppCompatTextView headingText;

  public final AppCompatTextView unitText;

  public final AppCompatTextView summaryText;

  public final AppCompatImageView arrowImage;

  public final AppCompatTextView cardinalDirectionText;

  public final ConstraintLayout statusLayout;

  public final AppCompatTextView degreesText;

  /**
   * Twenty-one view arguments follow the three ViewDataBinding arguments. They are stored in
   * exactly this order, so a subclass must pass each view in its matching position. Most are
   * AppCompatTextView, so a mistake still compiles.
   */
  public StatusBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView temperatureText,
      AppCompatTextView humidityText, AppCompatTextView pressureText,
      AppCompatTextView altitudeText, AppCompatImageView compassImage,
      AppCompatTextView latitudeText, AppCompatTextView longitudeText,
      AppCompatTextView accuracyText, AppCompatTextView speedText,
      AppCompatTextView bearingText, AppCompatTextView timeText,
      AppCompatTextView dateText, AppCompatTextView locationText,
      AppCompatTextView addressText, AppCompatTextView headingText,
      AppCompatTextView unitText, AppCompatTextView summaryText,
      AppCompatImageView arrowImage, AppCompatTextView cardinalDirectionText,
      ConstraintLayout statusLayout, AppCompatTextView degreesText) {

    // The base must be constructed before any field is assigned, as Java requires for super calls.
    super(_bindingComponent, _root, _localFieldCount);

    this.temperatureText = temperatureText;
    this.humidityText = humidityText;
    this.pressureText = pressureText;
    this.altitudeText = altitudeText;
    this.compassImage = compassImage;
    this.latitudeText = latitudeText;
    this.longitudeText = longitudeText;
    this.accuracyText = accuracyText;
    this.speedText = speedText;
    this.bearingText = bearingText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.addressText = addressText;
    this.headingText = headingText;
    this.unitText = unitText;
    this.summaryText = summaryText;
    this.arrowImage = arrowImage;
    this.cardinalDirectionText = cardinalDirectionText;
    this.statusLayout = statusLayout;
    this.degreesText = degreesText;
  }

  /**
   * Index 0: StatusBinding passes views[0] as the root given to ViewDataBinding.
   */
  public static final int DEFAULT_INDEX = 0;
}
