/*
 * Binds the asset-loading screen: inflates its layout and resolves the status text, the progress
 * text and the loading indicators by id in one pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public final class ActivityAssetsLoadingBinding {
    public final View root;
    public final View rootLayout;
    public final TextView statusText;
    public final TextView progressText;
    public final View progressView;
    public final View initializingView;
    public final View loadingIndicator;
    public final View mapLoadingIndicator;

    public ActivityAssetsLoadingBinding(View root) {
        this.root = root;
        // Same object as root, not a lookup, so code using either name touches the one top view.
        this.rootLayout = root;
        this.statusText = root.findViewById(R.id.status_text);
        this.progressText = root.findViewById(R.id.progress_text);
        this.progressView = root.findViewById(R.id.progress_view);
        this.initializingView = root.findViewById(R.id.initializing_view);
        this.loadingIndicator = root.findViewById(R.id.loading_indicator);
        // A separate view from loadingIndicator, found under its own id.
        this.mapLoadingIndicator = root.findViewById(R.id.map_loading_indicator);
    }

    public static ActivityAssetsLoadingBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the caller decides where the returned root goes.
        return new ActivityAssetsLoadingBinding(inflater.inflate(R.layout.activity_assets_loading, null));
    }
}
