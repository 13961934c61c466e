package app.ui2;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards a click to imageView, so that view's own click handling runs.
 */
public final class ViewPerformClickListener implements View.OnClickListener {
    public final ImageView imageView;

    @Override
    public final void onClick(View v) {
        imageView.performClick();
    }

    public ViewPerformClickListener(ImageView imageView) {
        this.imageView = imageView;
    }
}
