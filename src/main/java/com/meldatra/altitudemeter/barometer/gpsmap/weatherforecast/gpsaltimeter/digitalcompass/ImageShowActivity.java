/*
 * Sets up the screen for paging through saved photos. It inflates the binding, takes the database
 * singleton and wires the share and delete buttons. It then starts BackgroundTask with code 2 on
 * the activity's own single-thread executor, off the main thread.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.os.Bundle;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.MyDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.base.BaseActivity;
import app.callbacks.BackgroundTask;
import app.imagelist.GalleryAdapter;
import app.imagelist.ImageItem;
import app.ui2.ImageShowClickListener;
import app.ui2.ShareOrDismissClickListener;
import databinding.ActivityImageShowBinding;

/**
 * The saved photos in a pager, opened at the position the list passed; the current one can be
 * shared or deleted.
 */
public class ImageShowActivity extends BaseActivity {
    /**
     * A single worker thread, so tasks run one at a time in the order they were submitted.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    public MyDatabase database;
    /**
     * Shared with the tasks and listeners that receive this activity. images and items start empty
     * and are filled by them.
     */
    public List<ImageEntity> images = new ArrayList<>();
    public List<ImageItem> items = new ArrayList<>();
    public GalleryAdapter galleryAdapter;
    public ActivityImageShowBinding binding;

    public ActivityImageShowBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageShowBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        database = MyDatabase.getInstance(this);
        binding.shareButton.setOnClickListener(new ShareOrDismissClickListener(this, 0));
        binding.deleteButton.setOnClickListener(new ImageShowClickListener(this));
        // Runs off the main thread, where database work belongs.
        executor.execute(new BackgroundTask(this, 2));
    }
}
