/*
 * Animator listener that applies a stored visibility to its view once an animation ends; fadeOut
 * uses it to make a view GONE after it fades to alpha 0.
 */
package app.sensors;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.maps.util.CommonUtils;

public final class VisibilityEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final int visibility;

    public VisibilityEndListener(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CommonUtils.requireNonNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        view.setVisibility(visibility);
    }
}
