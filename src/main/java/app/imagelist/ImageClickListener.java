/*
 * Handles a tap on an image row by passing that row's uri string, the action "activity" and its
 * position to the adapter's onAction.
 */
package app.imagelist;

import android.net.Uri;
import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        // The uri is parsed and turned back into a string before being passed on.
        adapter.onAction.invoke(Uri.parse(adapter.items.get(position).uri).toString(), "activity", position);
    }
}
