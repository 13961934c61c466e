/*
 * Click handler that copies the stored interstitial counter into the "adcounter" key of the
 * default Paper book and then finishes the menu activity.
 */
package app.ui2;

import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

import io.paperdb.Book;
import io.paperdb.Paper;

import app.maps.util.CommonUtils;

public final class FinishAfterAdCounterClickListener implements View.OnClickListener {
    public final MenuActivity menu;

    public FinishAfterAdCounterClickListener(MenuActivity menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        Book book = Paper.book();
        // The default of 3 is used only when the key has never been written.
        Object counter = Paper.book().read("actionButton_interstitial_counter", Integer.valueOf(3));
        CommonUtils.requireNonNull(counter);
        book.write("adcounter", counter);
        menu.finish();
    }
}
