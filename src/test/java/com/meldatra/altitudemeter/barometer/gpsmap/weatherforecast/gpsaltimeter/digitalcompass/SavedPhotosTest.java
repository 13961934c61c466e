/*
 * Tests the saved-photo list and the full-screen viewer against the database, which the save
 * helper fills. Rows are inserted before the activity is built, and the list is read after
 * AppTestSupport.settle. The row helper lays out the RecyclerView, and choose drives each row's
 * popup menu. The list shows newest first, so with a and b saved, position 0 is b. Deletes, opens
 * and shares are checked against that order and against AppTestSupport.savedPhotos for the stored
 * rows.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.MyDatabase;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class SavedPhotosTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /**
     * Runs the insert on a new thread and blocks on the FutureTask until it returns, so the row is
     * stored before the next step. A failed insert or an interrupted wait becomes an
     * IllegalStateException that fails the test. Every row gets the same place text, 0 and camera
     * values, and rows differ only by uri and title.
     */
    private static void save(String uri, String title) {
        FutureTask<Long> task = new FutureTask<>(() -> MyDatabase.getInstance(RuntimeEnvironment.getApplication())
                .imageDao().insert(new ImageEntity(uri, title, "Somewhere", 0, "camera")));
        new Thread(task).start();
        try {
            task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private SavedPhotoListActivity list() {
        SavedPhotoListActivity list = Robolectric.buildActivity(SavedPhotoListActivity.class).setup().get();
        // Settling after setup lets the activity's load finish before the test reads images or
        // visibility.
        AppTestSupport.settle();
        return list;
    }

    private View row(SavedPhotoListActivity list, int position) {
        RecyclerView recycler = list.getBinding().imageRecyclerView;
        // The RecyclerView is measured and laid out at a fixed 480 by 800 because view holders
        // exist only after layout. Without this, findViewHolderForAdapterPosition returns null and
        // reading itemView throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a row's menu and clicks an item in the popup that the row opened. */
    private void choose(SavedPhotoListActivity list, int position, int itemId) {
        row(list, position).findViewById(R.id.ivMenu).performClick();
        // The popup opened by the menu icon is the most recently added window, so the test takes
        // the last entry of the window manager's view list.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(list.getWindowManager())).getViews();
        // The ListView sits two levels down, as the first child of the first child of that
        // window's root view.
        ListView menu = (ListView) ((ViewGroup) ((ViewGroup) windows.get(windows.size() - 1)).getChildAt(0)).getChildAt(0);
        // Every item whose id matches is clicked, so an id that is absent from the menu clicks
        // nothing and the test fails later at its asserts.
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == itemId) {
                menu.performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void savedPhotosAreListedNewestFirstAndAnEmptyListSaysSo() {
        SavedPhotoListActivity empty = list();
        // Building the list with nothing saved shows the no-data text and hides the RecyclerView.
        assertEquals(View.VISIBLE, empty.getBinding().tvNoData.getVisibility());
        assertEquals(View.GONE, empty.getBinding().imageRecyclerView.getVisibility());
        save("file:///a.jpg", "First");
        save("file:///b.jpg", "Second");
        SavedPhotoListActivity list = list();
        assertEquals(2, list.imageAdapter.getItemCount());
        // Second was saved last and comes first, which shows the newest-first order.
        assertEquals("Second", list.images.get(0).title);
        assertEquals("First", list.images.get(1).title);
        assertEquals(View.VISIBLE, list.getBinding().imageRecyclerView.getVisibility());
        assertEquals(View.GONE, list.getBinding().tvNoData.getVisibility());
    }

    @Test
    public void deleteRemovesThePhotoFromTheDatabaseAndTheList() {
        save("file:///a.jpg", "First");
        save("file:///b.jpg", "Second");
        SavedPhotoListActivity list = list();
        // Deleting position 0 removes Second, the newest, so the stored count and the list both
        // drop to one and First remains. A second delete empties both and brings back the no-data
        // text.
        choose(list, 0, R.id.action_delete);
        AppTestSupport.settle();
        assertEquals(1, AppTestSupport.savedPhotos().size());
        assertEquals(1, list.images.size());
        assertEquals("First", list.images.get(0).title);
        choose(list, 0, R.id.action_delete);
        AppTestSupport.settle();
        assertEquals(0, AppTestSupport.savedPhotos().size());
        assertEquals(View.VISIBLE, list.getBinding().tvNoData.getVisibility());
    }

    @Test
    public void openAndShareBuildTheirIntents() {
        save("file:///a.jpg", "First");
        save("file:///b.jpg", "Second");
        SavedPhotoListActivity list = list();
        // Clicking the row at position 1 opens the viewer with that position as an int extra; -1
        // is only the default read if the extra is missing.
        row(list, 1).performClick();
        Intent open = AppTestSupport.nextScreen();
        assertEquals(AppTestSupport.name(ImageShowActivity.class), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        // Share on position 0 starts a chooser whose wrapped ACTION_SEND intent streams the newest
        // photo, b.jpg.
        choose(list, 0, R.id.action_share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("file:///b.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theViewerOpensAtThePositionAndSharesThatPhoto() {
        save("file:///a.jpg", "First");
        save("file:///b.jpg", "Second");
        save("file:///c.jpg", "Third");
        // With three photos saved and shown newest first (c, b, a), position 2 is a.jpg, which is
        // what the first share expects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class).putExtra("position", 2);
        ImageShowActivity viewer = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
        AppTestSupport.settle();
        assertEquals(3, viewer.galleryAdapter.getCount());
        assertEquals(2, viewer.getBinding().viewPager.getCurrentItem());
        assertEquals(Uri.parse("file:///a.jpg"), shared(viewer));
        // Deleting the current page leaves two stored photos and two pages; the next share expects
        // b.jpg, the item now last at index 1.
        viewer.getBinding().deleteButton.performClick();
        AppTestSupport.settle();
        assertEquals(2, AppTestSupport.savedPhotos().size());
        assertEquals(2, viewer.getBinding().viewPager.getChildCount());
        assertEquals(Uri.parse("file:///b.jpg"), shared(viewer));
        // Two more deletes empty the store, and the viewer finishes.
        viewer.getBinding().deleteButton.performClick();
        AppTestSupport.settle();
        viewer.getBinding().deleteButton.performClick();
        AppTestSupport.settle();
        assertEquals(0, AppTestSupport.savedPhotos().size());
        assertTrue(viewer.isFinishing());
    }

    /**
     * Returns the stream uri from the chooser's wrapped intent, taken from the activity that the
     * share click started.
     */
    private static Uri shared(ImageShowActivity viewer) {
        viewer.getBinding().shareButton.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void aPhotoFromThePickerJoinsTheList() {
        SavedPhotoListActivity list = list();
        list.getBinding().addButton.performClick();
        // The add button launches the image picker for a result; receiveResult then feeds back
        // RESULT_OK with a file uri as the data.
        Intent picker = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("com.github.dhaval2404.imagepicker.ImagePickerActivity", picker.getComponent().getClassName());
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///picked.jpg")));
        AppTestSupport.settle();
        assertEquals(1, list.images.size());
        assertEquals("file:///picked.jpg", list.images.get(0).uri);
        // After the picked row appears, 400 ms of idle time must leave the list visible at full
        // opacity and the no-data text hidden.
        AppTestSupport.idle(400);
        assertEquals(View.VISIBLE, list.getBinding().imageRecyclerView.getVisibility());
        assertEquals(1f, list.getBinding().imageRecyclerView.getAlpha(), 0f);
        assertEquals(View.GONE, list.getBinding().tvNoData.getVisibility());
    }
}
