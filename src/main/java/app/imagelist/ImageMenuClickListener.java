package app.imagelist;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import k.g_2;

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
        ImageAdapter adapter = this.adapter;
        ImageAdapter.ImageViewHolder holder = this.holder;
        int position = this.position;
        // The popup is anchored to this row's menu icon.
        PopupMenu popup = new PopupMenu(adapter.context, holder.binding.ivMenu);
        new g_2(adapter.context).inflate(R.menu.delete_share, popup.b);
        MenuPopupHelper menu = popup.d;
        menu.g = 8388613;
        // Item clicks go to ImageMenuItemListener with the position captured at bind time.
        popup.e = new ImageMenuItemListener(adapter, position);
        // A false result from f() means the popup could not be anchored; this fails with an
        // exception instead of doing nothing.
        if (!menu.f()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
