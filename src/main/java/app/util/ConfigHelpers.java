package app.util;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.CameraConfig;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

import io.paperdb.Book;

public final class ConfigHelpers {

    public static CameraConfig retrieveTargetSize(OptionContainer container, CameraConfig defaultValue) {
        return container.getOptionValue(OptionContainer.TARGET_SIZE_KEY, defaultValue);
    }

    public static CaptureRequest.CaptureBuilder retrieveCaptureBuilder(OptionContainer container, CaptureRequest.CaptureBuilder defaultValue) {
        return container.getOptionValue(OptionContainer.CAPTURE_BUILDER_KEY, defaultValue);
    }

    public static CaptureRequest retrieveCaptureRequest(OptionContainer container, CaptureRequest defaultValue) {
        return container.getOptionValue(OptionContainer.CAPTURE_REQUEST_KEY, defaultValue);
    }

    public static UseCaseConfig retrieveUseCaseConfig(OptionContainer container, UseCaseConfig defaultValue) {
        return container.getOptionValue(OptionContainer.USE_CASE_CONFIG_KEY, defaultValue);
    }

    public static UseCaseConfig.UseCaseOptions retrieveUseCaseOptions(OptionContainer container, UseCaseConfig.UseCaseOptions defaultValue) {
        return container.getOptionValue(OptionContainer.USE_CASE_OPTIONS_KEY, defaultValue);
    }

    public static int retrieveIntOption(OptionContainer container, int defaultValue) {
        return container.getOptionValue(OptionContainer.INT_OPTION_KEY, defaultValue).intValue();
    }

    public static int combineHash(String key, int a, int b) {
        return (key.hashCode() + a) * b;
    }

    /**
     * Stores the value under the key, sets the drawable as the view's background
     * and returns the activity's resources.
     */
    public static Resources writeAndSetBackground(int value, Book book, String key, MainCameraActivity activity, int drawableId, ImageView view) {
        book.write(key, value);
        view.setBackground(activity.getResources().getDrawable(drawableId));
        return activity.getResources();
    }

    public static String appendRecyclerText(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.A());
        return sb.toString();
    }

    /**
     * Maps the numeric union mode (1-based) to its name.
     */
    public static String unionModeName(int unionMode) {
        if (unionMode == 1) return "MERGE";
        if (unionMode == 2) return "ADD";
        if (unionMode == 3) return "SUBTRACT";
        if (unionMode == 4) return "INTERSECT";
        if (unionMode == 5) return "EXCLUDE_INTERSECTIONS";
        return "null";
    }
}
