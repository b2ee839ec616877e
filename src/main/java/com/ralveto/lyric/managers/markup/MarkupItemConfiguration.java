/*
 * Holds every size, color, gravity and view id used to build one list item card: a rounded root
 * container with an icon, a name line, a hint line and a rounded action box that carries a price
 * line and a currency line. Each instance fills its seven ids from IdGenerator.nextId() as it is
 * created, and starts from the defaults in the field initializers. The with* methods overwrite
 * those values on the same instance and return it, so calls can be chained. The two Drawable
 * methods read the current fields each time they run, so later changes only show in drawables
 * built after them. Subclasses supply the view itself through getItemLayoutView.
 */
package com.ralveto.lyric.managers.markup;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;

import unnamed.DialogStyles;
import unnamed.IdGenerator;
import unnamed.SystemUtils;

/**
 * Abstract only because of getItemLayoutView. Every other member is concrete storage or a drawable
 * builder, so a subclass has to implement just that one method.
 */
public abstract class MarkupItemConfiguration {

    /**
     * The seven view ids are drawn from IdGenerator.nextId() once per instance, in declaration
     * order, whenever any constructor runs. No with* setter changes an id, so ids can only be
     * chosen through the seven-argument constructor.
     */
    private int itemRootConstraintLayoutId = IdGenerator.nextId();
    /**
     * The root card's fill and border colors are read by
     * getItemRootConstraintLayoutBackgroundDrawable, together with the corner and border sizes
     * below.
     */
    private int itemRootConstraintLayoutBackgroundFillColor = DialogStyles.COLOR_LIGHT_GRAY;
    private int itemRootConstraintLayoutBackgroundBorderColor = DialogStyles.COLOR_BLACK;
    /**
     * Corner radius and border width are stored in dp and turned into pixels only when a drawable
     * is built. The default border width is 0 dp.
     */
    private int itemRootConstraintLayoutBackgroundCornerDP = 16;
    private int itemRootConstraintLayoutBackgroundBorderDP = 0;
    /**
     * Margins lie outside the root card and paddings inside it. All four are dp values stored as
     * given; no setter checks for zero or negative numbers.
     */
    private int itemRootConstraintLayoutMarginTopBottomDP = 5;
    private int itemRootConstraintLayoutMarginLeftRightDP = 13;
    private int itemRootConstraintLayoutPaddingTopBottomDP = 14;
    private int itemRootConstraintLayoutPaddingLeftRightDP = 16;

    private int itemAppIconImageViewId = IdGenerator.nextId();
    /**
     * One value serves as both height and width, so the icon is always square.
     */
    private int itemAppIconImageViewHeightWidthDP = 58;

    private int itemAppNameTextViewId = IdGenerator.nextId();
    private int itemAppNameTextViewPaddingLeftRightDP = 12;
    /**
     * The gravity flags are combined bitwise: CENTER_VERTICAL | LEFT centers the text vertically
     * and places it against the left edge.
     */
    private int itemAppNameTextViewGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    /**
     * Text sizes are kept as sp values, while margins, paddings, corners and borders are kept as
     * dp.
     */
    private int itemAppNameTextViewTextSizeSP = 14;
    private int itemAppNameTextViewTextColor = DialogStyles.COLOR_NAVY;

    private int itemHintTextViewId = IdGenerator.nextId();
    /**
     * Only the hint line and the currency line have a top-margin setting. The name line and the
     * price line have none.
     */
    private int itemHintTextViewMarginTopDP = 10;
    private int itemHintTextViewPaddingLeftRightDP = 12;
    private int itemHintTextViewGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
    private int itemHintTextViewTextSizeSP = 12;
    private int itemHintTextViewTextColor = DialogStyles.COLOR_NAVY;

    private int itemActionConstraintLayoutId = IdGenerator.nextId();
    /**
     * The action box uses the same color for fill and border by default. Raising the border width
     * alone therefore leaves its look unchanged until the border color is changed as well.
     */
    private int itemActionConstraintLayoutBackgroundFillColor = DialogStyles.COLOR_BLUE;
    private int itemActionConstraintLayoutBackgroundBorderColor = DialogStyles.COLOR_BLUE;
    /**
     * The action box's default corner radius is 20 dp, larger than the root card's default of 16
     * dp.
     */
    private int itemActionConstraintLayoutBackgroundCornerDP = 20;
    private int itemActionConstraintLayoutBackgroundBorderDP = 0;
    private int itemActionConstraintLayoutPaddingTopBottomDP = 10;
    private int itemActionConstraintLayoutPaddingLeftRightDP = 16;

    private int itemActionPriceTextId = IdGenerator.nextId();
    private int itemActionPriceTextViewGravity = Gravity.CENTER;
    private int itemActionPriceTextViewTextSizeSP = 18;
    /**
     * Price and currency text default to white, drawn on the blue action-box fill. Changing that
     * fill may call for changing these text colors too.
     */
    private int itemActionPriceTextViewTextColor = DialogStyles.COLOR_WHITE;

    private int itemActionCurrencyTextViewId = IdGenerator.nextId();
    private int itemActionCurrencyTextViewMarginTopDP = 4;
    private int itemActionCurrencyTextViewGravity = Gravity.CENTER;
    private int itemActionCurrencyTextViewTextSizeSP = 14;
    private int itemActionCurrencyTextViewTextColor = DialogStyles.COLOR_WHITE;

    /**
     * Keeps every field default, including the ids generated for this instance.
     */
    public MarkupItemConfiguration() {

    }

    /**
     * Lets the caller choose the seven view ids, while every style value keeps its default. The
     * field initializers still take seven ids from IdGenerator.nextId() before these assignments
     * replace them.
     */
    public MarkupItemConfiguration(int itemRootConstraintLayoutId,
                                   int itemAppIconImageViewId,
                                   int itemAppNameTextViewId,
                                   int itemHintTextViewId,
                                   int itemActionConstraintLayoutId,
                                   int itemActionPriceTextId,
                                   int itemActionCurrencyTextViewId) {
        this.itemRootConstraintLayoutId = itemRootConstraintLayoutId;
        this.itemAppIconImageViewId = itemAppIconImageViewId;
        this.itemAppNameTextViewId = itemAppNameTextViewId;
        this.itemHintTextViewId = itemHintTextViewId;
        this.itemActionConstraintLayoutId = itemActionConstraintLayoutId;
        this.itemActionPriceTextId = itemActionPriceTextId;
        this.itemActionCurrencyTextViewId = itemActionCurrencyTextViewId;

    }

    public int getItemActionConstraintLayoutBackgroundBorderColor() {
        return itemActionConstraintLayoutBackgroundBorderColor;
    }

    public int getItemActionConstraintLayoutBackgroundBorderDP() {
        return itemActionConstraintLayoutBackgroundBorderDP;
    }

    public int getItemActionConstraintLayoutBackgroundCornerDP() {
        return itemActionConstraintLayoutBackgroundCornerDP;
    }

    /**
     * Builds a fresh rounded rectangle from the action box fields on each call; no drawable is
     * cached or shared between calls. Because the ints are copied into the drawable, changing the
     * fields later leaves drawables that were already returned unchanged.
     */
    public Drawable getItemActionConstraintLayoutBackgroundDrawable(DisplayMetrics displayMetrics) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Both sizes are converted with SystemUtils.dipToPixels using the caller's DisplayMetrics.
        // The int results are then used as float corner radii and as the stroke width.
        int corner = SystemUtils.dipToPixels(itemActionConstraintLayoutBackgroundCornerDP, displayMetrics);
        int border = SystemUtils.dipToPixels(itemActionConstraintLayoutBackgroundBorderDP, displayMetrics);
        // GradientDrawable.setCornerRadii expects eight floats, an x and a y radius for each
        // corner in the order top-left, top-right, bottom-right, bottom-left. Repeating one value
        // rounds all four corners equally and circularly. For example, if the corner converts to
        // 40 pixels, all eight entries are 40.
        drawable.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        drawable.setColor(itemActionConstraintLayoutBackgroundFillColor);
        // The stroke is set even when its width converts to 0, and it uses the border color as
        // stored.
        drawable.setStroke(border, itemActionConstraintLayoutBackgroundBorderColor);
        return drawable;
    }

    public int getItemActionConstraintLayoutBackgroundFillColor() {
        return itemActionConstraintLayoutBackgroundFillColor;
    }

    public int getItemActionConstraintLayoutId() {
        return itemActionConstraintLayoutId;
    }

    public int getItemActionConstraintLayoutPaddingLeftRightDP() {
        return itemActionConstraintLayoutPaddingLeftRightDP;
    }

    public int getItemActionConstraintLayoutPaddingTopBottomDP() {
        return itemActionConstraintLayoutPaddingTopBottomDP;
    }

    public int getItemActionCurrencyTextViewGravity() {
        return itemActionCurrencyTextViewGravity;
    }

    public int getItemActionCurrencyTextViewId() {
        return itemActionCurrencyTextViewId;
    }

    public int getItemActionCurrencyTextViewMarginTopDP() {
        return itemActionCurrencyTextViewMarginTopDP;
    }

    public int getItemActionCurrencyTextViewTextColor() {
        return itemActionCurrencyTextViewTextColor;
    }

    public int getItemActionCurrencyTextViewTextSizeSP() {
        return itemActionCurrencyTextViewTextSizeSP;
    }

    public int getItemActionPriceTextId() {
        return itemActionPriceTextId;
    }

    public int getItemActionPriceTextViewGravity() {
        return itemActionPriceTextViewGravity;
    }

    public int getItemActionPriceTextViewTextColor() {
        return itemActionPriceTextViewTextColor;
    }

    public int getItemActionPriceTextViewTextSizeSP() {
        return itemActionPriceTextViewTextSizeSP;
    }

    public int getItemAppIconImageViewHeightWidthDP() {
        return itemAppIconImageViewHeightWidthDP;
    }

    public int getItemAppIconImageViewId() {
        return itemAppIconImageViewId;
    }

    public int getItemAppNameTextViewGravity() {
        return itemAppNameTextViewGravity;
    }

    public int getItemAppNameTextViewId() {
        return itemAppNameTextViewId;
    }

    public int getItemAppNameTextViewPaddingLeftRightDP() {
        return itemAppNameTextViewPaddingLeftRightDP;
    }

    public int getItemAppNameTextViewTextColor() {
        return itemAppNameTextViewTextColor;
    }

    public int getItemAppNameTextViewTextSizeSP() {
        return itemAppNameTextViewTextSizeSP;
    }

    public int getItemHintTextViewGravity() {
        return itemHintTextViewGravity;
    }

    public int getItemHintTextViewId() {
        return itemHintTextViewId;
    }

    public int getItemHintTextViewMarginTopDP() {
        return itemHintTextViewMarginTopDP;
    }

    public int getItemHintTextViewPaddingLeftRightDP() {
        return itemHintTextViewPaddingLeftRightDP;
    }

    public int getItemHintTextViewTextColor() {
        return itemHintTextViewTextColor;
    }

    public int getItemHintTextViewTextSizeSP() {
        return itemHintTextViewTextSizeSP;
    }

    /**
     * Each subclass decides how the card view is produced. MarkupItemConfigurationEmpty returns
     * null, so code that calls this method must cope with a null layout.
     */
    public abstract ConstraintLayout getItemLayoutView();

    public int getItemRootConstraintLayoutBackgroundBorderColor() {
        return itemRootConstraintLayoutBackgroundBorderColor;
    }

    public int getItemRootConstraintLayoutBackgroundBorderDP() {
        return itemRootConstraintLayoutBackgroundBorderDP;
    }

    public int getItemRootConstraintLayoutBackgroundCornerDP() {
        return itemRootConstraintLayoutBackgroundCornerDP;
    }

    /**
     * Builds the root card background the same way as the action box drawable, but from the root
     * fields. The defaults are 16 dp corners, a 0 dp border, a light gray fill and a black border
     * color.
     */
    public Drawable getItemRootConstraintLayoutBackgroundDrawable(DisplayMetrics displayMetrics) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int corner = SystemUtils.dipToPixels(itemRootConstraintLayoutBackgroundCornerDP, displayMetrics);
        int border = SystemUtils.dipToPixels(itemRootConstraintLayoutBackgroundBorderDP, displayMetrics);
        drawable.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        drawable.setColor(itemRootConstraintLayoutBackgroundFillColor);
        drawable.setStroke(border, itemRootConstraintLayoutBackgroundBorderColor);
        return drawable;
    }

    public int getItemRootConstraintLayoutBackgroundFillColor() {
        return itemRootConstraintLayoutBackgroundFillColor;
    }

    public int getItemRootConstraintLayoutId() {
        return itemRootConstraintLayoutId;
    }

    public int getItemRootConstraintLayoutMarginLeftRightDP() {
        return itemRootConstraintLayoutMarginLeftRightDP;
    }

    public int getItemRootConstraintLayoutMarginTopBottomDP() {
        return itemRootConstraintLayoutMarginTopBottomDP;
    }

    public int getItemRootConstraintLayoutPaddingLeftRightDP() {
        return itemRootConstraintLayoutPaddingLeftRightDP;
    }

    public int getItemRootConstraintLayoutPaddingTopBottomDP() {
        return itemRootConstraintLayoutPaddingTopBottomDP;
    }

    /**
     * Sets all six action box values at once, in this order: fill color, border color, corner dp,
     * border dp, vertical padding dp, horizontal padding dp. Every argument is an int, so the
     * compiler cannot catch swapped arguments. Returns this instance for chaining.
     */
    public MarkupItemConfiguration withActionConstraintLayout(int itemActionConstraintLayoutBackgroundFillColor,
                                                             int itemActionConstraintLayoutBackgroundBorderColor,
                                                             int itemActionConstraintLayoutBackgroundCornerDP,
                                                             int itemActionConstraintLayoutBackgroundBorderDP,
                                                             int itemActionConstraintLayoutPaddingTopBottomDP,
                                                             int itemActionConstraintLayoutPaddingLeftRightDP) {
        this.itemActionConstraintLayoutBackgroundFillColor = itemActionConstraintLayoutBackgroundFillColor;
        this.itemActionConstraintLayoutBackgroundBorderColor = itemActionConstraintLayoutBackgroundBorderColor;
        this.itemActionConstraintLayoutBackgroundCornerDP = itemActionConstraintLayoutBackgroundCornerDP;
        this.itemActionConstraintLayoutBackgroundBorderDP = itemActionConstraintLayoutBackgroundBorderDP;
        this.itemActionConstraintLayoutPaddingTopBottomDP = itemActionConstraintLayoutPaddingTopBottomDP;
        this.itemActionConstraintLayoutPaddingLeftRightDP = itemActionConstraintLayoutPaddingLeftRightDP;
        return this;
    }

    /**
     * Group setters like this one replace every value of one view together, while the single-value
     * with* methods further down change one field each. When both touch the same field, whichever
     * call runs last wins.
     */
    public MarkupItemConfiguration withActionCurrencyTextView(int itemActionCurrencyTextViewMarginTopDP,
                                                             int itemActionCurrencyTextViewGravity,
                                                             int itemActionCurrencyTextViewTextSizeSP,
                                                             int itemActionCurrencyTextViewTextColor) {
        this.itemActionCurrencyTextViewMarginTopDP = itemActionCurrencyTextViewMarginTopDP;
        this.itemActionCurrencyTextViewGravity = itemActionCurrencyTextViewGravity;
        this.itemActionCurrencyTextViewTextSizeSP = itemActionCurrencyTextViewTextSizeSP;
        this.itemActionCurrencyTextViewTextColor = itemActionCurrencyTextViewTextColor;
        return this;
    }

    /**
     * Takes gravity, text size in sp, and text color, in that order. The price view's id stays as
     * it was created.
     */
    public MarkupItemConfiguration withActionPriceTextView(int itemActionPriceTextViewGravity,
                                                          int itemActionPriceTextViewTextSizeSP,
                                                          int itemActionPriceTextViewTextColor) {
        this.itemActionPriceTextViewGravity = itemActionPriceTextViewGravity;
        this.itemActionPriceTextViewTextSizeSP = itemActionPriceTextViewTextSizeSP;
        this.itemActionPriceTextViewTextColor = itemActionPriceTextViewTextColor;
        return this;
    }

    /**
     * Changes only the square icon size, the same field that withItemAppIconImageViewHeightWidthDP
     * sets.
     */
    public MarkupItemConfiguration withAppIconImageView(int itemAppIconImageViewHeightWidthDP) {
        this.itemAppIconImageViewHeightWidthDP = itemAppIconImageViewHeightWidthDP;
        return this;
    }

    /**
     * Takes horizontal padding in dp, gravity, text size in sp and text color, in that order.
     */
    public MarkupItemConfiguration withAppNameTextView(int itemAppNameTextViewPaddingLeftRightDP,
                                                      int itemAppNameTextViewGravity,
                                                      int itemAppNameTextViewTextSizeSP,
                                                      int itemAppNameTextViewTextColor) {
        this.itemAppNameTextViewPaddingLeftRightDP = itemAppNameTextViewPaddingLeftRightDP;
        this.itemAppNameTextViewGravity = itemAppNameTextViewGravity;
        this.itemAppNameTextViewTextSizeSP = itemAppNameTextViewTextSizeSP;
        this.itemAppNameTextViewTextColor = itemAppNameTextViewTextColor;
        return this;
    }

    /**
     * Takes top margin and horizontal padding in dp first, then gravity, text size in sp and text
     * color. Both leading ints are dp values and are easily swapped.
     */
    public MarkupItemConfiguration withHintTextView(int itemHintTextViewMarginTopDP,
                                                   int itemHintTextViewPaddingLeftRightDP,
                                                   int itemHintTextViewGravity,
                                                   int itemHintTextViewTextSizeSP,
                                                   int itemHintTextViewTextColor) {
        this.itemHintTextViewMarginTopDP = itemHintTextViewMarginTopDP;
        this.itemHintTextViewPaddingLeftRightDP = itemHintTextViewPaddingLeftRightDP;
        this.itemHintTextViewGravity = itemHintTextViewGravity;
        this.itemHintTextViewTextSizeSP = itemHintTextViewTextSizeSP;
        this.itemHintTextViewTextColor = itemHintTextViewTextColor;
        return this;
    }

    /**
     * This and the following single-field setters mutate this instance and return it. Any other
     * holder of the same reference sees the change, including in drawables it builds afterwards.
     */
    public MarkupItemConfiguration withItemActionConstraintLayoutBackgroundBorderColor(int itemActionConstraintLayoutBackgroundBorderColor) {
        this.itemActionConstraintLayoutBackgroundBorderColor = itemActionConstraintLayoutBackgroundBorderColor;
        return this;
    }

    public MarkupItemConfiguration withItemActionConstraintLayoutBackgroundBorderDP(int itemActionConstraintLayoutBackgroundBorderDP) {
        this.itemActionConstraintLayoutBackgroundBorderDP = itemActionConstraintLayoutBackgroundBorderDP;
        return this;
    }

    /**
     * Affects only action box drawables built after this call, since
     * getItemActionConstraintLayoutBackgroundDrawable reads the field at build time.
     */
    public MarkupItemConfiguration withItemActionConstraintLayoutBackgroundCornerDP(int itemActionConstraintLayoutBackgroundCornerDP) {
        this.itemActionConstraintLayoutBackgroundCornerDP = itemActionConstraintLayoutBackgroundCornerDP;
        return this;
    }

    public MarkupItemConfiguration withItemActionConstraintLayoutBackgroundFillColor(int itemActionConstraintLayoutBackgroundFillColor) {
        this.itemActionConstraintLayoutBackgroundFillColor = itemActionConstraintLayoutBackgroundFillColor;
        return this;
    }

    public MarkupItemConfiguration withItemActionConstraintLayoutPaddingLeftRightDP(int itemActionConstraintLayoutPaddingLeftRightDP) {
        this.itemActionConstraintLayoutPaddingLeftRightDP = itemActionConstraintLayoutPaddingLeftRightDP;
        return this;
    }

    public MarkupItemConfiguration withItemActionConstraintLayoutPaddingTopBottomDP(int itemActionConstraintLayoutPaddingTopBottomDP) {
        this.itemActionConstraintLayoutPaddingTopBottomDP = itemActionConstraintLayoutPaddingTopBottomDP;
        return this;
    }

    public MarkupItemConfiguration withItemActionCurrencyTextViewGravity(int itemActionCurrencyTextViewGravity) {
        this.itemActionCurrencyTextViewGravity = itemActionCurrencyTextViewGravity;
        return this;
    }

    public MarkupItemConfiguration withItemActionCurrencyTextViewMarginTopDP(int itemActionCurrencyTextViewMarginTopDP) {
        this.itemActionCurrencyTextViewMarginTopDP = itemActionCurrencyTextViewMarginTopDP;
        return this;
    }

    public MarkupItemConfiguration withItemActionCurrencyTextViewTextColor(int itemActionCurrencyTextViewTextColor) {
        this.itemActionCurrencyTextViewTextColor = itemActionCurrencyTextViewTextColor;
        return this;
    }

    public MarkupItemConfiguration withItemActionCurrencyTextViewTextSizeSP(int itemActionCurrencyTextViewTextSizeSP) {
        this.itemActionCurrencyTextViewTextSizeSP = itemActionCurrencyTextViewTextSizeSP;
        return this;
    }

    public MarkupItemConfiguration withItemActionPriceTextViewGravity(int itemActionPriceTextViewGravity) {
        this.itemActionPriceTextViewGravity = itemActionPriceTextViewGravity;
        return this;
    }

    public MarkupItemConfiguration withItemActionPriceTextViewTextColor(int itemActionPriceTextViewTextColor) {
        this.itemActionPriceTextViewTextColor = itemActionPriceTextViewTextColor;
        return this;
    }

    public MarkupItemConfiguration withItemActionPriceTextViewTextSizeSP(int itemActionPriceTextViewTextSizeSP) {
        this.itemActionPriceTextViewTextSizeSP = itemActionPriceTextViewTextSizeSP;
        return this;
    }

    /**
     * Same effect as withAppIconImageView; both write the one field that serves as height and
     * width.
     */
    public MarkupItemConfiguration withItemAppIconImageViewHeightWidthDP(int itemAppIconImageViewHeightWidthDP) {
        this.itemAppIconImageViewHeightWidthDP = itemAppIconImageViewHeightWidthDP;
        return this;
    }

    public MarkupItemConfiguration withItemAppNameTextViewGravity(int itemAppNameTextViewGravity) {
        this.itemAppNameTextViewGravity = itemAppNameTextViewGravity;
        return this;
    }

    public MarkupItemConfiguration withItemAppNameTextViewPaddingLeftRightDP(int itemAppNameTextViewPaddingLeftRightDP) {
        this.itemAppNameTextViewPaddingLeftRightDP = itemAppNameTextViewPaddingLeftRightDP;
        return this;
    }

    public MarkupItemConfiguration withItemAppNameTextViewTextColor(int itemAppNameTextViewTextColor) {
        this.itemAppNameTextViewTextColor = itemAppNameTextViewTextColor;
        return this;
    }

    public MarkupItemConfiguration withItemAppNameTextViewTextSizeSP(int itemAppNameTextViewTextSizeSP) {
        this.itemAppNameTextViewTextSizeSP = itemAppNameTextViewTextSizeSP;
        return this;
    }

    public MarkupItemConfiguration withItemHintTextViewGravity(int itemHintTextViewGravity) {
        this.itemHintTextViewGravity = itemHintTextViewGravity;
        return this;
    }

    public MarkupItemConfiguration withItemHintTextViewMarginTopDP(int itemHintTextViewMarginTopDP) {
        this.itemHintTextViewMarginTopDP = itemHintTextViewMarginTopDP;
        return this;
    }

    public MarkupItemConfiguration withItemHintTextViewPaddingLeftRightDP(int itemHintTextViewPaddingLeftRightDP) {
        this.itemHintTextViewPaddingLeftRightDP = itemHintTextViewPaddingLeftRightDP;
        return this;
    }

    public MarkupItemConfiguration withItemHintTextViewTextColor(int itemHintTextViewTextColor) {
        this.itemHintTextViewTextColor = itemHintTextViewTextColor;
        return this;
    }

    public MarkupItemConfiguration withItemHintTextViewTextSizeSP(int itemHintTextViewTextSizeSP) {
        this.itemHintTextViewTextSizeSP = itemHintTextViewTextSizeSP;
        return this;
    }

    /**
     * The root card setters below feed getItemRootConstraintLayoutBackgroundDrawable and the root
     * margin and padding getters. Drawables built before a call keep their old values.
     */
    public MarkupItemConfiguration withItemRootConstraintLayoutBackgroundBorderColor(int itemRootConstraintLayoutBackgroundBorderColor) {
        this.itemRootConstraintLayoutBackgroundBorderColor = itemRootConstraintLayoutBackgroundBorderColor;
        return this;
    }

    public MarkupItemConfiguration withItemRootConstraintLayoutBackgroundBorderDP(int itemRootConstraintLayoutBackgroundBorderDP) {
        this.itemRootConstraintLayoutBackgroundBorderDP = itemRootConstraintLayoutBackgroundBorderDP;
        return this;
    }

    public MarkupItemConfiguration withItemRootConstraintLayoutBackgroundCornerDP(int itemRootConstraintLayoutBackgroundCornerDP) {
        this.itemRootConstraintLayoutBackgroundCornerDP = itemRootConstraintLayoutBackgroundCornerDP;
        return this;
    }

    public MarkupItemConfiguration withItemRootConstraintLayoutBackgroundFillColor(int itemRootConstraintLayoutBackgroundFillColor) {
        this.itemRootConstraintLayoutBackgroundFillColor = itemRootConstraintLayoutBackgroundFillColor;
        return this;
    }

    /**
     * Stores one value that the getter returns for both the left and the right margin.
     */
    public MarkupItemConfiguration withItemRootConstraintLayoutMarginLeftRightDP(int itemRootConstraintLayoutMarginLeftRightDP) {
        this.itemRootConstraintLayoutMarginLeftRightDP = itemRootConstraintLayoutMarginLeftRightDP;
        return this;
    }

    public MarkupItemConfiguration withItemRootConstraintLayoutMarginTopBottomDP(int itemRootConstraintLayoutMarginTopBottomDP) {
        this.itemRootConstraintLayoutMarginTopBottomDP = itemRootConstraintLayoutMarginTopBottomDP;
        return this;
    }

    public MarkupItemConfiguration withItemRootConstraintLayoutPaddingLeftRightDP(int itemRootConstraintLayoutPaddingLeftRightDP) {
        this.itemRootConstraintLayoutPaddingLeftRightDP = itemRootConstraintLayoutPaddingLeftRightDP;
        return this;
    }

    public MarkupItemConfiguration withItemRootConstraintLayoutPaddingTopBottomDP(int itemRootConstraintLayoutPaddingTopBottomDP) {
        this.itemRootConstraintLayoutPaddingTopBottomDP = itemRootConstraintLayoutPaddingTopBottomDP;
        return this;
    }

    /**
     * Sets all eight root card values in this order: fill color, border color, corner dp, border
     * dp, vertical margin, horizontal margin, vertical padding, horizontal padding. No id changes.
     * Returns this instance for chaining.
     */
    public MarkupItemConfiguration withRootConstraintLayout(int itemRootConstraintLayoutBackgroundFillColor,
                                                                 int itemRootConstraintLayoutBackgroundBorderColor,
                                                                 int itemRootConstraintLayoutBackgroundCornerDP,
                                                                 int itemRootConstraintLayoutBackgroundBorderDP,
                                                                 int itemRootConstraintLayoutMarginTopBottomDP,
                                                                 int itemRootConstraintLayoutMarginLeftRightDP,
                                                                 int itemRootConstraintLayoutPaddingTopBottomDP,
                                                                 int itemRootConstraintLayoutPaddingLeftRightDP) {
        this.itemRootConstraintLayoutBackgroundFillColor = itemRootConstraintLayoutBackgroundFillColor;
        this.itemRootConstraintLayoutBackgroundBorderColor = itemRootConstraintLayoutBackgroundBorderColor;
        this.itemRootConstraintLayoutBackgroundCornerDP = itemRootConstraintLayoutBackgroundCornerDP;
        this.itemRootConstraintLayoutBackgroundBorderDP = itemRootConstraintLayoutBackgroundBorderDP;
        this.itemRootConstraintLayoutMarginTopBottomDP = itemRootConstraintLayoutMarginTopBottomDP;
        this.itemRootConstraintLayoutMarginLeftRightDP = itemRootConstraintLayoutMarginLeftRightDP;
        this.itemRootConstraintLayoutPaddingTopBottomDP = itemRootConstraintLayoutPaddingTopBottomDP;
        this.itemRootConstraintLayoutPaddingLeftRightDP = itemRootConstraintLayoutPaddingLeftRightDP;
        return this;
    }
}
