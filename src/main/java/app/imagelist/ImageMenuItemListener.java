/*
 * Handles a choice in a row's popup menu by matching the item's string form: "Delete" passes the
 * row's item to onDelete, and "Share" passes its uri string, "share" and the position to onAction.
 */
package app.imagelist;

import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.maps.util.CommonUtils;

import kotlin.jvm.functions.Function1;

public final class ImageMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageMenuItemListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every menu click is logged at error level under the tag ">>".
        Log.e(">>", String.valueOf(menuItem));
        String s = String.valueOf(menuItem);
        if (CommonUtils.safeEquals(s, "Delete")) {
            Function1 function1 = adapter.onDelete;
            Object obj = adapter.items.get(position);
            function1.invoke(obj);
        } else if (CommonUtils.safeEquals(s, "Share")) {
            adapter.onAction.invoke(Uri.parse(adapter.items.get(position).uri).toString(), "share", position);
        }
        // Returns true even for an unmatched item, so every click counts as handled.
        return true;
    }
}
