/*
 * Gathers the camera screen's views in one object: the camera preview, the live map host, the
 * stamp overlay texts, the overlay toggle icons and the bottom action buttons. The constructor
 * does one findViewById per field against the inflated root, so each tree walk happens once and
 * screen code then just reads fields. A field stays null when the layout lacks its id. A typed
 * field throws ClassCastException at construction if the view under its id has another class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.compass.view.CompassView;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import mapview.MapHostView;

public final class ActivityMainCameraBinding {
    public final View root;
    /**
     * Alias for root itself, not a lookup; rootLayout is a different view found by id.
     */
    public final View container;
    public final View rootLayout;
    /**
     * The camera preview surface. The tests expect it hidden while the live map is shown and
     * visible again after the map is toggled off.
     */
    public final PreviewView preview;
    public final MapHostView liveMap;
    public final TextView latText;
    public final TextView lngText;
    public final TextView addressText;
    public final ImageView mapPreview;
    public final CompassView compassDirect;
    public final TextView tvTimerText;
    /**
     * The stamp container. The tests check size scale, visibility and background colour on this
     * view as a whole.
     */
    public final ConstraintLayout stempLayout;
    public final ImageView stampIcon;
    public final TextView tvStampTitle;
    public final TextView tvLocation;
    public final TextView tvAddress;
    public final TextView tvLatitude;
    public final TextView tvLongitude;
    public final TextView tvAltitude;
    public final RelativeLayout hiddenSsLayout;
    public final ImageView displayMap;
    /**
     * The capture trigger; the camera tests click it and then wait out the countdown before a
     * photo is saved.
     */
    public final View actionButton;
    public final View captureLabel;
    public final View captureFrame;
    public final View timerButton;
    public final View timerLabel;
    public final View locationButton;
    public final View locationLabel;
    public final View styleButton;
    public final View styleLabel;
    public final View switchCameraButton;
    public final View galleryButton;
    public final View copyButton;
    /**
     * The overlay toggles are ImageView-typed so their drawable can be swapped, as ivFlash shows
     * the no-flash image once flash is on.
     */
    public final ImageView ivFlash;
    public final ImageView ivLiveMap;
    public final ImageView ivStamp;
    public final ImageView compassIcon;

    public ActivityMainCameraBinding(View root) {
        this.root = root;
        this.container = root;
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.preview = root.findViewById(R.id.preview);
        this.liveMap = root.findViewById(R.id.live_map);
        this.latText = root.findViewById(R.id.lat_text);
        this.lngText = root.findViewById(R.id.lng_text);
        this.addressText = root.findViewById(R.id.address_text);
        this.mapPreview = root.findViewById(R.id.map_preview);
        this.compassDirect = root.findViewById(R.id.compass_direct);
        this.tvTimerText = root.findViewById(R.id.tv_timer_text);
        this.stempLayout = root.findViewById(R.id.stemp_layout);
        this.stampIcon = root.findViewById(R.id.stamp_icon);
        this.tvStampTitle = root.findViewById(R.id.tv_stamp_title);
        this.tvLocation = root.findViewById(R.id.tv_location);
        this.tvAddress = root.findViewById(R.id.tv_address);
        this.tvLatitude = root.findViewById(R.id.tv_latitude);
        this.tvLongitude = root.findViewById(R.id.tv_longitude);
        this.tvAltitude = root.findViewById(R.id.tv_altitude);
        this.hiddenSsLayout = root.findViewById(R.id.hidden_ss_layout);
        this.displayMap = root.findViewById(R.id.display_map);
        this.actionButton = root.findViewById(R.id.action_button);
        this.captureLabel = root.findViewById(R.id.capture_label);
        this.captureFrame = root.findViewById(R.id.capture_frame);
        this.timerButton = root.findViewById(R.id.timer_button);
        this.timerLabel = root.findViewById(R.id.timer_label);
        this.locationButton = root.findViewById(R.id.location_button);
        this.locationLabel = root.findViewById(R.id.location_label);
        this.styleButton = root.findViewById(R.id.style_button);
        this.styleLabel = root.findViewById(R.id.style_label);
        this.switchCameraButton = root.findViewById(R.id.switch_camera_button);
        this.galleryButton = root.findViewById(R.id.gallery_button);
        this.copyButton = root.findViewById(R.id.copy_button);
        this.ivFlash = root.findViewById(R.id.iv_flash);
        this.ivLiveMap = root.findViewById(R.id.iv_live_map);
        this.ivStamp = root.findViewById(R.id.iv_stamp);
        this.compassIcon = root.findViewById(R.id.compass_icon);
    }

    public static ActivityMainCameraBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; nothing is attached until the caller sets the root as
        // content.
        return new ActivityMainCameraBinding(inflater.inflate(R.layout.activity_main_camera, null));
    }
}
