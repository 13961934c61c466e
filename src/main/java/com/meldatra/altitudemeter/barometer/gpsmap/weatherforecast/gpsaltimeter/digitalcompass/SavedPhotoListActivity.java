/*
 * Lists the saved photos stored in the database and lets the user add one through the image
 * picker. Database work runs on a single background thread: each resume queues ActivityTask with
 * mode 2 to reload the list. A picker result is inserted and then reloaded on that same thread.
 * The adapter is given the images list together with handlers for opening and deleting a photo.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.MyDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.base.BaseActivity;
import app.imagelist.ImageAdapter;
import app.imagelist.ImageItem;
import app.ui2.ActivityTask;
import app.ui2.DeletePhotoAction;
import app.ui2.ImageActionHandler;
import app.ui2.ImagePickerLaunchClickListener;
import databinding.ActivitySavedPhotoListBinding;

/**
 * The saved photos, newest first, from the database: open, share or delete each; the add button
 * takes a new photo through the image picker.
 */
public class SavedPhotoListActivity extends BaseActivity {
    /**
     * Must match the request code the picker is launched with, or onActivityResult ignores the
     * result.
     */
    public static final int REQUEST_CODE = 2404;

    /**
     * One thread runs tasks in the order they are queued, so an insert always finishes before the
     * reload queued after it.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    public MyDatabase database;
    public List<ImageEntity> imageList = new ArrayList<>();
    /**
     * This is the list handed to the adapter.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public int deleteRequestCode = 2405;
    public ActivitySavedPhotoListBinding binding;

    public ActivitySavedPhotoListBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavedPhotoListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        database = MyDatabase.getInstance(this);
        imageAdapter = new ImageAdapter(this, images, new ImageActionHandler(this), new DeletePhotoAction(this));
        binding.imageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.imageRecyclerView.setAdapter(imageAdapter);
        binding.addButton.setOnClickListener(new ImagePickerLaunchClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens appear when the user comes
        // back.
        executor.execute(new ActivityTask(this, 2));
    }

    /** A photo taken through the picker is saved like a camera photo, then the list reloads. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request, or an intent without a URI is ignored.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Id 0 lets the DAO's insert leave the id to the database. The title is the URI's last
        // path segment, and String.valueOf turns a missing segment into the text "null". The
        // address is empty and the tag is "picker".
        executor.execute(() -> database.imageDao().insert(new ImageEntity(uri.toString(),
                String.valueOf(uri.getLastPathSegment()), "", 0, "picker")));
        // Queued behind the insert on the same thread, so the reload sees the new row.
        executor.execute(new ActivityTask(this, 2));
    }
}
