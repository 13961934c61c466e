/*
 * Mirrors a SeekBar's progress as decimal text in a TextView on every progress change. The touch
 * start and stop callbacks only null-check the bar.
 */
package app.ui2;

import android.widget.SeekBar;
import android.widget.TextView;

import app.maps.util.CommonUtils;

public final class SeekBarTextUpdater implements SeekBar.OnSeekBarChangeListener {
   public final TextView progressText;

   public SeekBarTextUpdater(TextView textView) {
      this.progressText = textView;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      CommonUtils.requireNonNullParameter(seekBar, "seekBar");
      // Reads getProgress() from the bar itself, so progress 42 shows as 42.
      this.progressText.setText(String.valueOf(seekBar.getProgress()));
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
      CommonUtils.requireNonNullParameter(seekBar, "seekBar");
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
      CommonUtils.requireNonNullParameter(seekBar, "seekBar");
   }
}
