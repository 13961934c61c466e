/*
 * Shows a list of ImageItem rows in a RecyclerView. Each row loads the item's uri as a
 * centre-cropped bitmap through Glide and shows its address and title. A tap on the row goes
 * through ImageClickListener to onAction. The menu icon opens a popup whose Delete and Share
 * choices reach onDelete or onAction. The listeners share the adapter's items list and read it at
 * click time using the position captured when the row was bound.
 */
package app.imagelist;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.ItemImageBinding;


import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ArrayList<ImageItem> items;
    /**
     * Receives the item's uri string, an action name ("activity" or "share"), and the position.
     */
    public final Function3<String, String, Integer, Unit> onAction;
    /**
     * Receives the ImageItem chosen for deletion.
     */
    public final Function1<ImageItem, Unit> onDelete;
    public String logTag;

    public ImageAdapter(Context context,
                        ArrayList<ImageItem> list,
                        Function3<? super String, ? super String, ? super Integer, Unit> function3,
                        Function1<? super ImageItem, Unit> function1) {
        this.context = context;
        this.items = list;
        this.onAction = (Function3<String, String, Integer, Unit>) function3;
        this.onDelete = (Function1<ImageItem, Unit>) function1;
        logTag = "ImageAdapterClass";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder holderIter = (ImageViewHolder) holder;

        RequestManager gReqManager = Glide.with(context);
        RequestBuilder gRequest = gReqManager.asBitmap().load(Uri.parse(items.get(position).uri));
        Objects.requireNonNull(gRequest);
        gRequest = (RequestBuilder) gRequest.centerCrop();
        gRequest.into(holderIter.binding.saveLocationImage);

        Log.d(logTag, "onBindViewHolder: " + Uri.parse(items.get(position).uri));
        holderIter.binding.address.setText(items.get(position).address);
        holderIter.binding.tvTitle.setText(items.get(position).title);

        holderIter.itemView.setOnClickListener(new ImageClickListener(this, position));
        holderIter.binding.ivMenu.setOnClickListener(new ImageMenuClickListener(this, holderIter, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View layInf = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        // Binds the item layout; the id of the first missing view is reported
        int missingId = R.id.address;
        TextView address = layInf.findViewById(R.id.address);
        if (address != null) {
            missingId = R.id.ivMenu;
            ImageView ivMenu = layInf.findViewById(R.id.ivMenu);
            if (ivMenu != null) {
                missingId = R.id.saveLocationImage;
                ShapeableImageView saveLocationImage = layInf.findViewById(R.id.saveLocationImage);
                if (saveLocationImage != null) {
                    missingId = R.id.tv_title;
                    TextView tvTitle = layInf.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ItemImageBinding binding = new ItemImageBinding((ConstraintLayout) layInf, address, ivMenu,
                                saveLocationImage, tvTitle);
                        ImageViewHolder holder = new ImageViewHolder(binding);
                        return holder;
                    }
                }
            }
        }
        // If only ivMenu is missing, missingId still holds R.id.ivMenu, and the message names that
        // id's resource name.
        String resourceName = layInf.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemImageBinding binding;

        public ImageViewHolder(ItemImageBinding binding) {
            // The binding's root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }

}
