/*
 * Holds one list item's views. Unlike the other bindings it does no lookup and takes the root and
 * each child from its caller.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageBinding {
    public final ConstraintLayout root;
    public final TextView address;
    public final ImageView ivMenu;
    public final ShapeableImageView saveLocationImage;
    public final TextView tvTitle;

    /**
     * Stores the arguments as given, without checks, so the caller must pass views found in this
     * item's own root.
     */
    public ItemImageBinding(ConstraintLayout root, TextView address, ImageView ivMenu,
                            ShapeableImageView saveLocationImage, TextView tvTitle) {
        this.root = root;
        this.address = address;
        this.ivMenu = ivMenu;
        this.saveLocationImage = saveLocationImage;
        this.tvTitle = tvTitle;
    }
}
