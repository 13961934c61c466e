/*
 * Holds typed references to views of a button layout so callers can reach them without looking
 * them up by id. The constructor takes ten views in a fixed order but keeps only four of them.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonLayoutViews {
    public final ConstraintLayout rootLayout;

    public final MaterialButton actionButton;

    public final ImageView iconView;

    public final TextView titleText;

    /**
     * Arguments are positional. Several share a type, such as the four ImageView and five TextView
     * slots, so a swapped argument still compiles and binds the wrong view.
     */
    public ButtonLayoutViews(
            ConstraintLayout rootLayout,
            MaterialButton actionButton,
            ImageView iconView,
            ImageView placeholderImage,
            ImageView headerImage,
            TextView labelText,
            TextView titleText,
            TextView countText,
            TextView statusText,
            TextView footerText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
