/*
 * Tracks the radio choice between automatic and custom location in a shared Kotlin Ref cell.
 */
package app.ui2;

import android.widget.RadioGroup;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

/**
 * Writes the chosen location mode into autoFlag.element for LocationSaveClickListener to read.
 */
public final class LocationModeListener implements RadioGroup.OnCheckedChangeListener {
    public final kotlin.jvm.internal.Ref.ObjectRef autoFlag;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        kotlin.jvm.internal.Ref.ObjectRef isAuto = this.autoFlag;
        Boolean auto;
        // Auto maps to TRUE and custom to FALSE; any other checked id, such as -1 when the group
        // is cleared, leaves the previous value in place.
        if (checkedId != R.id.rb_auto_location) {
            if (checkedId == R.id.rb_custom_location) {
                auto = Boolean.FALSE;
                isAuto.element = auto;
            }
        } else {
            auto = Boolean.TRUE;
            isAuto.element = auto;
        }
    }

    public LocationModeListener(kotlin.jvm.internal.Ref.ObjectRef autoFlag) {
        super();
        this.autoFlag = autoFlag;
    }
}
