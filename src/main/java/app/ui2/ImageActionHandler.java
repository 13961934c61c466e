/*
 * Kotlin three-argument callback for the saved photo list. invoke unboxes a uri string, an action
 * name and a list position. handleShareOrOpen then either shares the image through a system
 * chooser or opens ImageShowActivity at that position.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ImageShowActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SavedPhotoListActivity;

import app.maps.util.CommonUtils;

public final class ImageActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final SavedPhotoListActivity activity;

    public ImageActionHandler(SavedPhotoListActivity savedPhotoListActivity) {
        // Arity 3 matches the three arguments invoke receives.
        super(3);
        this.activity = savedPhotoListActivity;
    }

    @Override
    public Object invoke(Object uri, Object action, Object position) {
        // Throws ClassCastException unless the caller passes two Strings and a Number. Any Number
        // works for the position, because intValue converts it.
        return handleShareOrOpen((String) uri, (String) action, ((Number) position).intValue());
    }

    public final Object handleShareOrOpen(String uriString, String action, int position) {
        // "share" sends the parsed uri to a chooser as an image stream. "activity" opens
        // ImageShowActivity with only the list position. Any other action does nothing, and every
        // branch returns Unit.
        if (kotlin.text.StringsKt.equals(action, "share", true)) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            // Uri.parse does not validate the string, so a malformed uri still reaches the
            // chooser.
            Uri parse = Uri.parse(uriString);
            CommonUtils.requireNonNullWithMessage(parse, "parse(this)");
            intent.putExtra("android.intent.extra.STREAM", parse);
            this.activity.startActivity(Intent.createChooser(intent, "Share Image!"));
        } else if (kotlin.text.StringsKt.equals(action, "activity", true)) {
            Intent intent2 = new Intent(this.activity, ImageShowActivity.class);
            Bundle bundle = new Bundle();
            // Only the position travels in the extras. The uri string is not sent on this branch.
            bundle.putInt("position", position);
            intent2.putExtras(bundle);
            this.activity.startActivity(intent2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
