/*
 * Handles a tap on a row's menu icon by opening a popup menu anchored to that icon. The popup is
 * inflated from delete_share and aligned to the end. Its choices go to an ImageMenuItemListener
 * built with the same adapter and row position.
 */
package app.imagelist;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;


public final class ImageMenuClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;
    public final int position;

    public ImageMenuClickListener(ImageAdapter adapter, ImageAdapter.ImageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PopupMenu popup = new PopupMenu(adapter.context, holder.binding.ivMenu);
        popup.getMenuInflater().inflate(R.menu.delete_share, popup.getMenu());
        // 8388613 = Gravity.END
        popup.setGravity(8388613);
        // The item listener receives this row's bind-time position, not the popup's anchor view.
        popup.setOnMenuItemClickListener(new ImageMenuItemListener(adapter, position));
        // show() throws IllegalStateException when the popup has no anchor.
        popup.show();
    }
}
