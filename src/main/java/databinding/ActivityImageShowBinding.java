/*
 * Holds the image viewer's pager and its share and delete buttons, resolved once by id from the
 * inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public final class ActivityImageShowBinding {
    public final View root;
    public final ViewPager viewPager;
    public final View shareButton;
    public final View deleteButton;

    public ActivityImageShowBinding(View root) {
        this.root = root;
        // Typed as ViewPager, so the view under view_pager must be one or construction throws
        // ClassCastException.
        this.viewPager = root.findViewById(R.id.view_pager);
        this.shareButton = root.findViewById(R.id.share_button);
        this.deleteButton = root.findViewById(R.id.delete_button);
    }

    public static ActivityImageShowBinding inflate(LayoutInflater inflater) {
        return new ActivityImageShowBinding(inflater.inflate(R.layout.activity_image_show, null));
    }
}
