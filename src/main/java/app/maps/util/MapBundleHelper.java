/*
 * Gathers several unrelated helpers in one class. Static int arrays list styled-attribute resource
 * ids for many widgets, taken from the platform, the app's R class and the io.paperdb R class. Two
 * static methods keep Parcelables in a nested Bundle under the key "map_state", and copyMapOptions
 * moves selected map entries between Bundles through them. The card methods reach a CardBackground
 * through getCardDelegate; setRadius writes its radius and flags and then calls updatePadding,
 * which reads them back and sizes the padding with CardMath. getImageExtension yields a dotted
 * suffix of the kind createImageFile appends to the timestamped name from createImageName.
 */
package app.maps.util;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.cardview.widget.CardView$a;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import logging.Callback;
import logging.Logger2;
import logging.Logging;
import card.CardBackground;
import card.CardDelegate;
import card.CardMath;
import card.CardViewHolder;
import inject.Executors;
import inject.Provider;
import settings.MapsSettings;

public class MapBundleHelper implements Provider, Callback, CardDelegate, Module {
    /**
     * Ordered attribute resource ids; an entry's position is its index in the array, so adding,
     * removing or reordering entries shifts the index of every later attribute. Here the platform
     * attributes orientation, clipToPadding and descendantFocusability take indices 0 to 2, and
     * the app's fast-scroll and layout-manager attributes follow from index 3.
     */
    public static final int[] RECYCLER_VIEW_ATTRS = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.fastScrollEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.fastScrollHorizontalThumbDrawable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.fastScrollHorizontalTrackDrawable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.fastScrollVerticalThumbDrawable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.fastScrollVerticalTrackDrawable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.layoutManager,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.reverseLayout,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.spanCount,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.stackFromEnd};
    /**
     * Three app attributes in index order: layout_scrollEffect at 0, layout_scrollFlags at 1 and
     * layout_scrollInterpolator at 2.
     */
    public static final int[] APP_BAR_LAYOUT_LP_ATTRS = {
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.layout_scrollEffect, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.layout_scrollFlags, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.layout_scrollInterpolator};
    /**
     * Starts with three platform attributes, maxWidth at 0, maxHeight at 1 and elevation at 2,
     * then backgroundTint from the io.paperdb R class at index 3, then the app's behavior_,
     * inset-padding and shape attributes.
     */
    public static final int[] BOTTOM_SHEET_ATTRS = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            io.paperdb.R.attr.backgroundTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_draggable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_expandedOffset,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_fitToContents,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_halfExpandedRatio,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_hideable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_peekHeight,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_saveFlags,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_skipCollapsed,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.gestureInsetBottomIgnored,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.paddingBottomSystemWindowInsets,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.paddingLeftSystemWindowInsets,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.paddingRightSystemWindowInsets,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.paddingTopSystemWindowInsets,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearanceOverlay};
    /**
     * Index example: minWidth is 0, minHeight 1, cardBackgroundColor 2 and cardCornerRadius 3, so
     * an entry inserted before cardCornerRadius would move it to 4 and every later attribute up by
     * one.
     */
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cardBackgroundColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cardCornerRadius,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cardElevation,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cardMaxElevation,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cardPreventCornerOverlap,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cardUseCompatPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingBottom,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingLeft,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingRight,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingTop};
    /**
     * Seven platform attributes, textAppearance through checkable, fill indices 0 to 6 and app
     * attributes follow; closeIcon alone comes from the io.paperdb R class, sitting between
     * chipSurfaceColor and closeIconEnabled.
     */
    public static final int[] CHIP_ATTRS = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedIcon,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedIconEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedIconTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedIconVisible,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipBackgroundColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipCornerRadius,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipEndPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipIcon,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipIconEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipIconSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipIconTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipIconVisible,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipMinHeight,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipMinTouchTargetSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipStartPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipStrokeColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipStrokeWidth,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipSurfaceColor,
            io.paperdb.R.attr.closeIcon,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.closeIconEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.closeIconEndPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.closeIconSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.closeIconStartPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.closeIconTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.closeIconVisible,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.ensureMinTouchTargetSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.hideMotionSpec,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.iconEndPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.iconStartPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.rippleColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearanceOverlay,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.showMotionSpec,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.textEndPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.textStartPadding};
    /**
     * Only app attributes; selectionRequired and singleSelection also appear in
     * MATERIAL_BUTTON_GROUP_ATTRS but at different indices, 4 and 6 here against 1 and 2 there, so
     * an index from one array does not carry over.
     */
    public static final int[] CHIP_GROUP_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedChip, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipSpacing, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipSpacingHorizontal, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.chipSpacingVertical, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.selectionRequired, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.singleLine, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.singleSelection};
    /**
     * Two entries: clockFaceBackgroundColor at 0 and clockNumberTextColor at 1.
     */
    public static final int[] CLOCK_FACE_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.clockFaceBackgroundColor, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.clockNumberTextColor};
    /**
     * materialCircleRadius sits at index 1 here, while CIRCLE_RADIUS_ATTRS holds it alone at index
     * 0.
     */
    public static final int[] CLOCK_HAND_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.clockHandColor, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.materialCircleRadius, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.selectorSize};
    /**
     * behavior_autoHide at 0 and behavior_autoShrink at 1; FAB_BEHAVIOR_ATTRS holds
     * behavior_autoHide alone.
     */
    public static final int[] AUTO_HIDE_SHRINK_BEHAVIOR_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_autoHide,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_autoShrink};
    /**
     * enabled is the only platform attribute, at index 0; backgroundTint, backgroundTintMode and
     * elevation come from the io.paperdb R class and the remaining entries from the app's R class.
     */
    public static final int[] FLOATING_ACTION_BUTTON_ATTRS = {android.R.attr.enabled, io.paperdb.R.attr.backgroundTint,
            io.paperdb.R.attr.backgroundTintMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.borderWidth,
            io.paperdb.R.attr.elevation,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.ensureMinTouchTargetSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.fabCustomSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.fabSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.hideMotionSpec,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.hoveredFocusedTranslationZ,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.maxImageSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.pressedTranslationZ,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.rippleColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearanceOverlay,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.showMotionSpec,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.useCompatPadding};
    /**
     * Single entry, so 0 is the only valid index.
     */
    public static final int[] FAB_BEHAVIOR_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_autoHide};
    /**
     * itemSpacing at index 0 and lineSpacing at index 1.
     */
    public static final int[] FLOW_LAYOUT_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemSpacing, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.lineSpacing};
    /**
     * The platform attributes foreground and foregroundGravity take 0 and 1, and the app's
     * foregroundInsidePadding takes 2.
     */
    public static final int[] FOREGROUND_ATTRS = {android.R.attr.foreground, android.R.attr.foregroundGravity,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.foregroundInsidePadding};
    /**
     * The four insets appear in alphabetical order, bottom, end, start, top, rather than visual
     * order, so index 0 is backgroundInsetBottom and index 3 is backgroundInsetTop.
     */
    public static final int[] INSET_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.backgroundInsetBottom, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.backgroundInsetEnd, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.backgroundInsetStart, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.backgroundInsetTop};
    /**
     * Holds only the platform inputType attribute, at index 0.
     */
    public static final int[] INPUT_ATTRS = {android.R.attr.inputType};
    /**
     * Six platform attributes fill indices 0 to 5, with insetLeft, insetRight, insetTop and
     * insetBottom at 1 to 4 in that order; ids from the io.paperdb R class are interleaved with
     * app ids after that.
     */
    public static final int[] MATERIAL_BUTTON_ATTRS = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            io.paperdb.R.attr.backgroundTint, io.paperdb.R.attr.backgroundTintMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerRadius,
            io.paperdb.R.attr.elevation, io.paperdb.R.attr.icon,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.iconGravity,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.iconPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.iconSize,
            io.paperdb.R.attr.iconTint, io.paperdb.R.attr.iconTintMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.rippleColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearanceOverlay,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.strokeColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.strokeWidth};
    /**
     * checkedButton at 0, selectionRequired at 1, singleSelection at 2.
     */
    public static final int[] MATERIAL_BUTTON_GROUP_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedButton, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.selectionRequired, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.singleSelection};
    /**
     * The platform windowFullscreen attribute is index 0; nine app attributes follow from index 1.
     */
    public static final int[] MATERIAL_CALENDAR_ATTRS = {android.R.attr.windowFullscreen,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.dayInvalidStyle,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.daySelectedStyle,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.dayStyle,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.dayTodayStyle,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.nestedScrollable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.rangeFillColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.yearSelectedStyle,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.yearStyle,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.yearTodayStyle};
    /**
     * The same four platform insets as MATERIAL_BUTTON_ATTRS, but here at indices 0 to 3, followed
     * by six app item attributes at 4 to 9.
     */
    public static final int[] NAVIGATION_ITEM_ATTRS = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemFillColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemShapeAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemShapeAppearanceOverlay,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemStrokeColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemStrokeWidth,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemTextColor};
    /**
     * The platform checkable attribute is index 0; every later entry comes from the app's R class.
     */
    public static final int[] MATERIAL_CARD_ATTRS = {android.R.attr.checkable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cardForegroundColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedIcon,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedIconMargin,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedIconSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.checkedIconTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.rippleColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearanceOverlay,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.state_dragged,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.strokeColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.strokeWidth};
    /**
     * buttonTint from the io.paperdb R class at 0 and useMaterialThemeColors at 1, the same two
     * ids in the same order as MATERIAL_RADIOBUTTON_ATTRS.
     */
    public static final int[] MATERIAL_CHECKBOX_ATTRS = {io.paperdb.R.attr.buttonTint, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.useMaterialThemeColors};
    /**
     * Same content and order as MATERIAL_CHECKBOX_ATTRS but a separate array object, so writing an
     * element of one does not change the other.
     */
    public static final int[] MATERIAL_RADIOBUTTON_ATTRS = {io.paperdb.R.attr.buttonTint, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.useMaterialThemeColors};
    /**
     * shapeAppearance at 0 and shapeAppearanceOverlay at 1; final fixes only the reference, so the
     * elements of this and every other array here can still be overwritten at run time.
     */
    public static final int[] MATERIAL_SHAPE_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearance, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearanceOverlay};
    /**
     * Four platform attributes lead, layout_gravity, background, fitsSystemWindows and maxWidth;
     * elevation and menu from the io.paperdb R class appear mid-list, so an entry's position
     * cannot be told from which R class supplies it.
     */
    public static final int[] NAVIGATION_VIEW_ATTRS = {android.R.attr.layout_gravity, android.R.attr.background,
            android.R.attr.fitsSystemWindows, android.R.attr.maxWidth,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.bottomInsetScrimEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.dividerInsetEnd,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.dividerInsetStart,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.drawerLayoutCornerSize,
            io.paperdb.R.attr.elevation,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.headerLayout,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemBackground,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemHorizontalPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemIconPadding,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemIconSize,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemIconTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemMaxLines,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemShapeAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemShapeAppearanceOverlay,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemShapeFillColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemShapeInsetBottom,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemShapeInsetEnd,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemShapeInsetStart,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemShapeInsetTop,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemTextColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.itemVerticalPadding,
            io.paperdb.R.attr.menu,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearanceOverlay,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.subheaderColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.subheaderInsetEnd,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.subheaderInsetStart,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.subheaderTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.topInsetScrimEnabled};
    /**
     * Single id, materialCircleRadius, at index 0.
     */
    public static final int[] CIRCLE_RADIUS_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.materialCircleRadius};
    /**
     * Single id, insetForeground, at index 0.
     */
    public static final int[] INSET_FOREGROUND_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.insetForeground};
    /**
     * Single id, behavior_overlapTop, at index 0.
     */
    public static final int[] OVERLAP_TOP_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.behavior_overlapTop};
    /**
     * cornerFamily and cornerSize each come first in their group, ahead of the per-corner variants
     * in the order BottomLeft, BottomRight, TopLeft, TopRight, which puts cornerSize at index 5.
     */
    public static final int[] SHAPE_APPEARANCE_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerFamily, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerFamilyBottomLeft, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerFamilyBottomRight, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerFamilyTopLeft, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerFamilyTopRight, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerSize, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerSizeBottomLeft, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerSizeBottomRight, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerSizeTopLeft, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.cornerSizeTopRight};
    /**
     * Holds both absolute (Left, Right) and relative (Start, End) content paddings, interleaved
     * alphabetically: contentPadding 0, Bottom 1, End 2, Left 3, Right 4, Start 5, Top 6, then
     * shape and stroke ids at 7 to 10.
     */
    public static final int[] CONTENT_PADDING_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPadding, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingBottom, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingEnd, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingLeft, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingRight, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingStart, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.contentPaddingTop, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearance, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearanceOverlay, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.strokeColor, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.strokeWidth};
    /**
     * Platform maxWidth is index 0; backgroundTint, backgroundTintMode and elevation from the
     * io.paperdb R class sit at 4 to 6, and maxActionInlineWidth closes at 7.
     */
    public static final int[] SNACKBAR_ATTRS = {android.R.attr.maxWidth,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.actionTextColorAlpha,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.animationMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.backgroundOverlayColorAlpha,
            io.paperdb.R.attr.backgroundTint, io.paperdb.R.attr.backgroundTintMode, io.paperdb.R.attr.elevation,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.maxActionInlineWidth};
    /**
     * Holds two distinct fontFamily ids, the platform one at index 10 and the io.paperdb one at
     * 12, each in its own slot; textLocale is last at 15.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, io.paperdb.R.attr.fontFamily,
            io.paperdb.R.attr.fontVariationSettings, io.paperdb.R.attr.textAllCaps, io.paperdb.R.attr.textLocale};
    /**
     * Both lineHeight ids appear, the platform one at index 1 and the io.paperdb one at 2, after
     * textAppearance at 0.
     */
    public static final int[] TEXT_APPEARANCE_LINE_HEIGHT_ATTRS = {android.R.attr.textAppearance, android.R.attr.lineHeight,
            io.paperdb.R.attr.lineHeight};
    /**
     * letterSpacing at 0, then the same two lineHeight ids as the array above, again at 1 and 2.
     */
    public static final int[] TEXT_APPEARANCE_LETTER_SPACING_ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight,
            io.paperdb.R.attr.lineHeight};
    /**
     * Platform textAppearance at 0, enforceMaterialTheme at 1 and enforceTextAppearance at 2.
     */
    public static final int[] TEXT_APPEARANCE_OVERLAY_ATTRS = {android.R.attr.textAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.enforceMaterialTheme,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.enforceTextAppearance};
    /**
     * Five platform attributes fill 0 to 4, with maxWidth before minWidth, the reverse of
     * CARD_VIEW_ATTRS; the app's ids follow from index 5, starting with boxBackgroundColor.
     */
    public static final int[] TEXT_INPUT_LAYOUT_ATTRS = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxBackgroundColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxBackgroundMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxCollapsedPaddingTop,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxCornerRadiusBottomEnd,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxCornerRadiusBottomStart,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxCornerRadiusTopEnd,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxCornerRadiusTopStart,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxStrokeColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxStrokeErrorColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxStrokeWidth,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.boxStrokeWidthFocused,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.counterEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.counterMaxLength,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.counterOverflowTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.counterOverflowTextColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.counterTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.counterTextColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.endIconCheckable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.endIconContentDescription,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.endIconDrawable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.endIconMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.endIconTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.endIconTintMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.errorContentDescription,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.errorEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.errorIconDrawable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.errorIconTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.errorIconTintMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.errorTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.errorTextColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.expandedHintEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.helperText,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.helperTextEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.helperTextTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.helperTextTextColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.hintAnimationEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.hintEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.hintTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.hintTextColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.passwordToggleContentDescription,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.passwordToggleDrawable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.passwordToggleEnabled,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.passwordToggleTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.passwordToggleTintMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.placeholderText,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.placeholderTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.placeholderTextColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.prefixText,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.prefixTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.prefixTextColor,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.shapeAppearanceOverlay,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.startIconCheckable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.startIconContentDescription,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.startIconDrawable,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.startIconTint,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.startIconTintMode,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.suffixText,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.suffixTextAppearance,
            com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.suffixTextColor};
    /**
     * Single entry, textInputLayoutFocusedRectEnabled, at index 0.
     */
    public static final int[] TEXT_INPUT_LAYOUT_FOCUS_RECT_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * navigationIconTint at 0, subtitleCentered at 1, titleCentered at 2.
     */
    public static final int[] TOOLBAR_ATTRS = {com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.navigationIconTint, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.subtitleCentered, com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R.attr.titleCentered};
    /**
     * Static initialisers run in textual order, so INSTANCE is built after the arrays above and
     * before ELEVATION_ATTRS; with no instance fields to set up, that order has no effect on it.
     */
    public static final MapBundleHelper INSTANCE = new MapBundleHelper();
    /**
     * Typed as Module, so code holding this field reaches only Module's members without a cast,
     * though the object is a full MapBundleHelper.
     */
    public static final Module ALT_INSTANCE = new MapBundleHelper();
    /**
     * Single io.paperdb elevation id; though declared between the instances, the array literal
     * depends on none of them.
     */
    public static final int[] ELEVATION_ATTRS = {
            io.paperdb.R.attr.elevation
    };
    /**
     * A third, separate instance; it behaves like INSTANCE, but comparing the two with == gives
     * false.
     */
    public static final MapBundleHelper SECONDARY_INSTANCE = new MapBundleHelper();


    /**
     * Reads a Parcelable stored by putMapParcelable from the nested "map_state" bundle. Both the
     * outer and nested bundles receive this class's loader before being read, so Parcelables of
     * app classes can be rebuilt when the data is unparcelled. Returns null when "map_state" is
     * absent or has no entry under str.
     */
    public static Parcelable getMapParcelable(Bundle b, String str) {
        ClassLoader classLoader = MapBundleHelper.class.getClassLoader();
        // If getClassLoader returned null this throws NullPointerException with the message "null
        // reference" before either bundle is touched.
        Objects.requireNonNull(classLoader, "null reference");
        // The loader goes on the outer bundle before getBundle, which is the first read of it.
        b.setClassLoader(classLoader);
        Bundle bundle = b.getBundle("map_state");
        if (bundle == null) {
            return null;
        }
        // The nested bundle holds its own loader setting, so it is set again before getParcelable
        // reads the entry.
        bundle.setClassLoader(classLoader);
        return bundle.getParcelable(str);
    }

    /**
     * Stores parcelable under str inside the nested "map_state" bundle, creating that bundle when
     * absent; other keys already in it are kept and any earlier entry under str is replaced.
     */
    public static void putMapParcelable(Bundle b, String str, Parcelable parcelable) {
        ClassLoader classLoader = MapBundleHelper.class.getClassLoader();
        Objects.requireNonNull(classLoader, "null reference");
        b.setClassLoader(classLoader);
        Bundle bundle = b.getBundle("map_state");
        if (bundle == null) {
            // A new Bundle lives only in this local until the putBundle below attaches it to b.
            bundle = new Bundle();
        }
        bundle.setClassLoader(classLoader);
        bundle.putParcelable(str, parcelable);
        // Required for a newly created nested bundle; for one read from b it writes the same key
        // again.
        b.putBundle("map_state", bundle);
    }

    /**
     * Hands out the static Executors.executor. That field must be assigned before the first call;
     * while it is null, requireNonNull throws NullPointerException with the message given.
     */
    @Override
    public Object getExecutor() {
        Executor executor = Executors.executor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }

    /**
     * Reaches a card's background by casting cv to CardView$a and its field a to CardBackground;
     * any other CardViewHolder implementation, or a field holding another type, ends in
     * ClassCastException. The card methods below all depend on this cast.
     */
    public CardBackground getCardDelegate(CardViewHolder cv) {
        CardView$a cardViewHolder = (CardView$a) cv;
        return (CardBackground) cardViewHolder.a;
    }


    /**
     * Builds names made of "IMG_", an 8-digit date, an underscore and a 9-digit time down to
     * milliseconds, 22 characters in all; the extension is added later by createImageFile.
     */
    public String createImageName() {
        StringBuilder sb = android.support.v4.media.d_2.d("IMG_");
        // A new formatter per call means no SimpleDateFormat is shared between threads; it uses
        // the current time in the default time zone, so two calls within the same millisecond give
        // the same name.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
        Objects2.checkExpressionNotNull(format, "SimpleDateFormat(timeFor\u2026Default()).format(Date())");
        sb.append(format);
        return sb.toString();
    }

    /**
     * Returns the radius last stored in the card's CardBackground, which setRadius keeps current.
     */
    public float getRadius(CardViewHolder cv) {
        return getCardDelegate(cv).radius;
    }

    /**
     * Returns minRadius from the same background; no method in this class writes it, but
     * updatePadding passes it with radius to CardMath.
     */
    public float getMinRadius(CardViewHolder cv) {
        return getCardDelegate(cv).minRadius;
    }

    /**
     * Applies a new corner radius and brings the background's compat-padding and corner-overlap
     * flags in line with the card. The background is rebuilt and invalidated only when at least
     * one of the three values differs, but padding is recomputed on every call.
     */
    public void setRadius(CardViewHolder cv, float radius) {
        CardBackground cardBackground = getCardDelegate(cv);

        CardView$a cardViewHolder = (CardView$a) cv;
        // The flag is read fresh through this$0 on each call, so the stored copy follows later
        // changes on the card.
        boolean useCompatPadding = cardViewHolder.this$0.getUseCompatPadding();
        // The value of a() is what gets stored as preventCornerOverlap below, and updatePadding
        // passes the same a() to CardMath.
        boolean preventCornerOverlap = cardViewHolder.a();
        // Float != compares exact values, so setting 8.0f twice skips the rebuild while 8.0f then
        // 8.5f triggers it; the flag comparisons also catch a card whose flags changed while the
        // radius stayed the same.
        if (radius != cardBackground.radius || cardBackground.useCompatPadding != useCompatPadding || cardBackground.preventCornerOverlap != preventCornerOverlap) {
            cardBackground.radius = radius;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCornerOverlap;
            // All three fields are written before updateBackground runs with a null argument, and
            // invalidateSelf is called afterwards so it acts on the updated state.
            cardBackground.updateBackground(null);
            cardBackground.invalidateSelf();
        }
        // Runs after the fields are stored because updatePadding reads radius back from the
        // background; called earlier it would size the padding from the old radius.
        updatePadding(cv);
    }


    /**
     * Sets the card's padding through b: all zeros when compat padding is off, otherwise sizes
     * computed by CardMath from the background's radius and minRadius and rounded up to whole
     * numbers.
     */
    public void updatePadding(CardViewHolder cv) {

        CardView$a cardViewHolder = (CardView$a) cv;
        // Returning early with zero padding means CardMath is not consulted at all while compat
        // padding is off.
        if (!cardViewHolder.this$0.getUseCompatPadding()) {
            cardViewHolder.b(0, 0, 0, 0);
            return;
        }

        float radius = getCardDelegate(cv).radius;
        float minRadius = getCardDelegate(cv).minRadius;
        // Math.ceil rounds up before the int cast, so 4.2 gives 5 and 4.0 stays 4; the padding is
        // never smaller than the computed value. The same a() value feeds both calculations.
        int horizontalPadding = (int) Math.ceil(CardMath.calculateHorizontalPadding(radius, minRadius, cardViewHolder.a()));
        int verticalPadding = (int) Math.ceil(CardMath.calculateVerticalPadding(radius, minRadius, cardViewHolder.a()));
        // The horizontal value goes first and third and the vertical value second and fourth, so
        // opposite sides always get equal padding.
        cardViewHolder.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Reads the current map type from MapsSettings.supplier on every call and returns it as a
     * boxed Integer.
     */
    @Override
    public Object getMapType() {
        // reading the field initialises its class before the settings are read
        Logger2 logger = Logging.instance;
        // Nothing is cached, so a settings change shows on the next call; if value() has a wider
        // type, the (int) cast narrows it.
        return (int) MapsSettings.supplier.get().value();
    }

    /**
     * Copies map state from bundle1 into bundle2 and does nothing when either is null. Only
     * entries present in bundle1 are written, so keys in bundle2 that bundle1 lacks survive.
     * Example: with only "camera" inside bundle1's "map_state", bundle2 keeps its "MapOptions" and
     * gains the camera.
     */
    public static void copyMapOptions(Bundle bundle1, Bundle bundle2) {
        if (bundle1 != null && bundle2 != null) {
            // The three Parcelables go through getMapParcelable and putMapParcelable, so they are
            // read from and written into the nested "map_state" bundle rather than the top level.
            Parcelable mapParcelable = getMapParcelable(bundle1, "MapOptions");
            if (mapParcelable != null) {
                putMapParcelable(bundle2, "MapOptions", mapParcelable);
            }
            // A null result, such as from an absent key, is skipped, so null is never written over
            // an existing entry in bundle2.
            Parcelable mapParcelable2 = getMapParcelable(bundle1, "StreetViewPanoramaOptions");
            if (mapParcelable2 != null) {
                putMapParcelable(bundle2, "StreetViewPanoramaOptions", mapParcelable2);
            }
            Parcelable mapParcelable3 = getMapParcelable(bundle1, "camera");
            if (mapParcelable3 != null) {
                putMapParcelable(bundle2, "camera", mapParcelable3);
            }
            // containsKey guards the copy so "position" is written only when bundle1 has it; this
            // entry lives at the top level, not inside "map_state".
            if (bundle1.containsKey("position")) {
                bundle2.putString("position", bundle1.getString("position"));
            }
            // This flag also sits at the top level; when the key is present its boolean is copied,
            // with false as the getBoolean fallback.
            if (bundle1.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                bundle2.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", bundle1.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
            }
        }
    }

    /**
     * Derives a dotted suffix from the text after the last "." in the URI path. Traces:
     * "/pics/a.png" gives ".png"; "/pics/a", an empty path, a null path and "/pics/a." each give
     * ".jpg"; any exception inside the try also yields ".jpg".
     */
    public String getImageExtension(Uri uriImage) {
        // This check runs before the try, so whatever it does with a null uriImage is not turned
        // into the ".jpg" fallback.
        Objects2.checkParameterNotNull(uriImage, "uriImage");
        String filePath = null;
        // extension starts as null and changes only when a dot is found, which is what lets the
        // later test choose "jpg".
        String extension = filePath;
        try {
            String path = uriImage.getPath();
            if (path != null) {
                filePath = path;
            }
            CharSequence charSequence = filePath;
            boolean useDefault = true;
            // Keeps the lastIndexOf calls away from a null or empty path.
            if (!(charSequence == null || charSequence.length() == 0)) {
                if (filePath.lastIndexOf(".") != -1) {
                    // Takes everything after the last dot, so "a.b.jpeg" gives "jpeg" rather than
                    // "b.jpeg".
                    extension = filePath.substring(filePath.lastIndexOf(".") + 1);
                    Objects2.checkExpressionNotNull(extension, "(this as java.lang.String).substring(startIndex)");
                }
            }
            String result = extension;
            String resultText = result;
            // An empty extension, as from a path ending in ".", counts as missing, so useDefault
            // stays true and "jpg" is chosen.
            if (result != null && resultText.length() != 0) {
                useDefault = false;
            }
            String imageType = useDefault ? "jpg" : result;
            String suffix = imageType;
            // The result always starts with a dot, matching how createImageFile appends the
            // extension directly after the name.
            return "." + suffix;
        } catch (Exception e) {
            String fallback = "jpg";
            return "." + fallback;
        }
    }

    /**
     * Creates an empty file inside fileDir named by createImageName plus extension, creating the
     * directory tree first when needed, and returns null on IOException. extension must carry its
     * own dot, as getImageExtension output does; "png" without one would give IMG_ followed by the
     * timestamp and then png.
     */
    public File createImageFile(File fileDir, String extension) {
        Objects2.checkParameterNotNull(fileDir, "fileDir");
        // A null extension becomes ".jpg", the same default getImageExtension uses.
        if (extension == null) {
            extension = ".jpg";
        }
        String suffix = extension;
        try {
            String name = createImageName();
            String fileName = name + suffix;
            // mkdirs creates missing parent directories too; if it cannot create them,
            // createNewFile below throws IOException and the method returns null.
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            File file = new File(fileDir, fileName);
            // createNewFile returns false rather than throwing when the file already exists, and
            // that result is not used, so the File is returned in both cases.
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
