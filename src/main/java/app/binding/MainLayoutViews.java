/*
 * Holds typed references to the views of the main screen layout, a drawer-based layout with
 * toolbar, banner, buttons, fragment container and loading animation. The constructor receives 47
 * views in a fixed positional order and copies 20 of them into public final fields. The rest, such
 * as the navigation view, progress bars and several texts, are discarded. The class only stores
 * references and has no behaviour of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

public final class MainLayoutViews {
    /**
     * drawerLayout and sideDrawer are separate DrawerLayout arguments, the first and twelfth. Keep
     * them distinct when changing the call site.
     */
    public final DrawerLayout drawerLayout;
    public final RelativeLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout overlayLayout;
    public final LinearLayout bannerLayout;
    public final LinearLayout listLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final DrawerLayout sideDrawer;
    /**
     * rootLayout is taken as the third constructor argument, even though it appears tenth among
     * the fields.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainContainer;
    public final FrameLayout fragmentContainer;
    public final ImageView logoImage;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout detailLayout;
    public final RelativeLayout toolbarLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final LinearLayout buttonBar;

    /**
     * The parameter order does not match the field order, and many parameters share a type:
     * fourteen TextView, ten LinearLayout and seven ImageView. A misordered call compiles and
     * silently stores the wrong view. Parameters without a matching field, such as emptyLayout,
     * navigationView, progress and battery, are not retained.
     */
    public MainLayoutViews(DrawerLayout drawerLayout, LinearLayout emptyLayout, ConstraintLayout rootLayout,
                           LinearLayout topLayout, RelativeLayout headerLayout,
                           LinearLayout footerLayout, RelativeLayout overlayLayout, LinearLayout bannerLayout,
                           LinearLayout listLayout, AppCompatButton primaryButton, AppCompatButton secondaryButton,
                           DrawerLayout sideDrawer, ConstraintLayout mainContainer, FrameLayout fragmentContainer,
                           LinearLayout splashLayout, ImageView splashIcon, ImageView bannerIcon,
                           ImageView profileImage, ImageView logoImage, ImageView watchIcon, ImageView decorImage,
                           LottieAnimationView loadingAnimation, ImageView navigateIcon, TextView vipBadge,
                           RelativeLayout badgeLayout, LinearLayout detailLayout, RelativeLayout toolbarLayout,
                           TextView toolbarText, LinearLayout cardLayout,
                           NavigationView navigationView, ProgressBar progress, ProgressBar battery,
                           TextView storageText, TextView progressText, LinearLayout weatherLayout,
                           TextView titleText, TextView subtitleText, TextView settingText,
                           TextView weatherText, TextView memoryText, TextView optimizeText,
                           TextView charText, TextView infoText, TextView progressPercent,
                           TextView mainText, View divider, LinearLayout buttonBar) {
        this.drawerLayout = drawerLayout;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;
        this.bannerLayout = bannerLayout;
        this.listLayout = listLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.sideDrawer = sideDrawer;
        this.mainContainer = mainContainer;
        this.fragmentContainer = fragmentContainer;
        this.logoImage = logoImage;
        this.loadingAnimation = loadingAnimation;
        this.detailLayout = detailLayout;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.buttonBar = buttonBar;
    }
}
