/*
 * Holds typed references to the views of a card layout for direct access by callers. The
 * constructor takes twenty-seven views in a fixed order and keeps seven: the root, content,
 * header, footer, body and action layouts, plus one icon.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardLayoutViews {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout bodyLayout;

    public final ImageView iconView;

    public final ConstraintLayout actionLayout;

    /**
     * Arguments are positional, and many share a type: seven ConstraintLayout slots, five
     * ImageView slots and ten TextView slots. A reordered call still compiles but wires the wrong
     * view into a field. Only rootLayout, contentLayout, headerLayout, footerLayout, bodyLayout,
     * iconView and actionLayout are stored. The other arguments are dropped once the constructor
     * returns.
     */
    public CardLayoutViews(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout headerLayout,
            ConstraintLayout footerLayout,
            ConstraintLayout bodyLayout,
            ConstraintLayout sectionLayout,
            ImageView avatarImage,
            ImageView coverImage,
            ImageView iconView,
            ImageView badgeIcon,
            ConstraintLayout actionLayout,
            MaterialCardView cardView,
            MaterialCardView statusCard,
            ConstraintLayout progressLayout,
            ProgressBar progressBar,
            TextView titleText,
            TextView subtitleText,
            TextView detailText,
            TextView statusText,
            ImageView infoIcon,
            TextView headerText,
            TextView headerSubtitle,
            TextView footerText,
            TextView footerSubtitle,
            TextView footerDetail,
            TextView actionTitle,
            TextView actionSubtitle) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
    }
}
