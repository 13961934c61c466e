package app.ui2;

import android.widget.RadioGroup;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

/**
 * Writes the chosen location mode into autoFlag.r for LocationSaveClickListener to read.
 */
public final class LocationModeListener implements RadioGroup.OnCheckedChangeListener {
    public final yc.d_2 autoFlag;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        yc.d_2 isAuto = this.autoFlag;
        Boolean auto;
        // Ids other than the two radio buttons leave the flag unchanged.
        if (checkedId != R.id.rb_auto_location) {
            if (checkedId == R.id.rb_custom_location) {
                auto = Boolean.FALSE;
                isAuto.r = auto;
            }
        } else {
            auto = Boolean.TRUE;
            isAuto.r = auto;
        }
    }

    public LocationModeListener(yc.d_2 autoFlag) {
        super();
        this.autoFlag = autoFlag;
    }
}
