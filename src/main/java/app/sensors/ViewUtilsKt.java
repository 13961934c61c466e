/*
 * Static view helpers: a check that every permission in a list is granted, and show and hide calls
 * that either fade a view's alpha over 300 ms or switch its visibility at once. fadeIn makes the
 * view VISIBLE as its animation starts, and fadeOut hands VisibilityEndListener the GONE state to
 * apply when the fade ends. The show, hide and *Default methods only forward to fadeIn and
 * fadeOut, and the overloads taking an int force animation when its lowest bit is set.
 */
package app.sensors;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import app.maps.util.CommonUtils;
import androidx.core.content.ContextCompat;

public final class ViewUtilsKt {

    // Checks whether all given permissions are granted
    public static final boolean hasPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
            // Any other result ends the check as not granted; an empty array returns true.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void fadeIn(View view, boolean z, int i) {
        // Bit 0 of i overrides z with true, so i = 1 always animates while i = 0 keeps z as given.
        if ((i & 1) != 0) {
            z = true;
        }
        fadeIn(view, z);
    }

    public static final void fadeIn(View view, boolean z) {
        CommonUtils.requireNonNullParameter(view, "<this>");
        // The fade starts from the current alpha, so a view left at 0 by an animated fadeOut fades
        // back in, while a view already at alpha 1 simply appears.
        if (z) {
            view.animate()
                    .alpha(1.0f)
                    .setDuration(300L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            CommonUtils.requireNonNullParameter(animator, "animation");
                            super.onAnimationStart(animator);
                            view.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Shown at once, fully opaque, as after the fade.
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void fadeOut(View view, boolean z, int i) {
        // Bit 0 of i overrides z with true, as in fadeIn.
        if ((i & 1) != 0) {
            z = true;
        }
        fadeOut(view, z);
    }

    public static final void fadeOut(View view, boolean z) {
        CommonUtils.requireNonNullParameter(view, "<this>");
        // Alpha reaches 0 first, and the view becomes GONE only when the animation ends.
        if (z) {
            view.animate()
                    .alpha(0.0f)
                    .setDuration(300L)
                    .setListener(new VisibilityEndListener(view, View.GONE));
        } else {
            // Alpha is left unchanged, so a later animated fadeIn starts from whatever value the
            // view had.
            view.setVisibility(View.GONE);
        }
    }

    public static void show(View view, boolean z, int i) {
        fadeIn(view, z, i);
    }

    public static void show(View view, boolean z) {
        fadeIn(view, z);
    }

    public static void showDefault(View view, boolean z, int i) {
        fadeIn(view, z, i);
    }

    public static void hide(View view, boolean z, int i) {
        fadeOut(view, z, i);
    }

    public static void hide(View view, boolean z) {
        fadeOut(view, z);
    }

    public static void hideDefault(View view, boolean z, int i) {
        fadeOut(view, z, i);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
