/*
 * Binds the saved-photo list: the recycler of images, the no-data text and the add button, looked
 * up once from the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public final class ActivitySavedPhotoListBinding {
    public final View root;
    public final RecyclerView imageRecyclerView;
    public final TextView tvNoData;
    public final View addButton;

    public ActivitySavedPhotoListBinding(View root) {
        this.root = root;
        this.imageRecyclerView = root.findViewById(R.id.image_recycler_view);
        this.tvNoData = root.findViewById(R.id.tv_no_data);
        this.addButton = root.findViewById(R.id.add_button);
    }

    public static ActivitySavedPhotoListBinding inflate(LayoutInflater inflater) {
        // Inflates activity_saved_photo_list with no parent and wraps the detached root.
        return new ActivitySavedPhotoListBinding(inflater.inflate(R.layout.activity_saved_photo_list, null));
    }
}
