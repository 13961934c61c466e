/*
 * Stores the transparency seek bar's value under "transparency" with Paper; the progress and
 * touch-start callbacks only check their argument.
 */
package app.ui2;

import android.widget.SeekBar;

import app.maps.util.CommonUtils;
import io.paperdb.Paper;

public final class TransparencySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CommonUtils.requireNonNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        CommonUtils.requireNonNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        CommonUtils.requireNonNullParameter(seekBar, "seekBar");
        // Writing only when the touch ends saves one value per drag, and setProgress calls from
        // code never reach here.
        int progress = seekBar.getProgress();
        Paper.book().write("transparency", progress);
    }
}
