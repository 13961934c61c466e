/*
 * Binds the tutorial screen: three page containers, a dots image, a progress bar, an animated
 * wrapper, a content wrapper and the next button, all found once by id. The spelling Toturial
 * matches the layout name activity_toturial, which inflate uses.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public final class ActivityToturialBinding {
    public final View root;
    public final View animatedLayout;
    public final View contentLayout;
    public final View progressBar;
    public final ImageView ivDots;
    /**
     * The three pages are ConstraintLayouts; a different view class under cl_first, cl_second or
     * cl_third throws ClassCastException here.
     */
    public final ConstraintLayout clFirst;
    public final ConstraintLayout clSecond;
    public final ConstraintLayout clThird;
    public final View nextButton;

    public ActivityToturialBinding(View root) {
        this.root = root;
        this.animatedLayout = root.findViewById(R.id.animated_layout);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.ivDots = root.findViewById(R.id.iv_dots);
        this.clFirst = root.findViewById(R.id.cl_first);
        this.clSecond = root.findViewById(R.id.cl_second);
        this.clThird = root.findViewById(R.id.cl_third);
        this.nextButton = root.findViewById(R.id.next_button);
    }

    public static ActivityToturialBinding inflate(LayoutInflater inflater) {
        return new ActivityToturialBinding(inflater.inflate(R.layout.activity_toturial, null));
    }
}
