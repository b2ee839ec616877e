/*
 * Holds the text and styling of an empty-state view: a ConstraintLayout holding a title, a message
 * and a refresh action. Other code reads these values through getters. The no-argument constructor
 * takes four view ids from IdGenerator.nextId() and fills every text and style field with
 * defaults. The five-argument constructor runs those defaults first, then replaces the ids and
 * stores a caller-supplied layout. Callers adjust styling through chained with* methods that
 * change either one field or one whole view's settings and return the same instance.
 * getRootEmptyActionRefreshBackgroundDrawable is the only member that computes anything: it turns
 * the stored corner, border and colour values into a rounded-rectangle background.
 */
package com.ralveto.lyric.managers.markup;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;

import unnamed.DialogStyles;
import unnamed.SystemUtils;
import unnamed.IdGenerator;

/**
 * Mutable and unsynchronized: every with* call edits this instance in place, so two screens
 * holding the same configuration see each other's changes.
 */
public class MarkupEmptyConfiguration {

    // this is the root empty view
    private int rootEmptyConstraintLayoutId;
    /**
     * View ids for the title, message and refresh views. A constructor sets them, and no with*
     * method can change them afterwards, so an id stays fixed for the life of the object.
     */
    private int rootEmptyTitleTextViewId;
    private int rootEmptyMessageTextViewId;
    private int rootEmptyActionRefreshTextViewId;

    /**
     * Title settings. The text may contain \n line breaks, as the default does. Fields ending in
     * DP or SP are stored unconverted; only the refresh button's corner and border dp values are
     * turned into pixels in this class.
     */
    private String rootEmptyTitleTextViewText;
    private int rootEmptyTitleTextViewPaddingLeftRightDP;
    private int rootEmptyTitleTextViewGravity;
    private int rootEmptyTitleTextViewTextSizeSP;
    private int rootEmptyTitleTextViewTextColor;

    /**
     * Message settings mirror the title's, plus a top margin in dp that the title has no field
     * for.
     */
    private String rootEmptyMessageTextViewText;
    private int rootEmptyMessageTextViewPaddingLeftRightDP;
    private int rootEmptyMessageTextViewMarginTopDP;
    private int rootEmptyMessageTextViewGravity;
    private int rootEmptyMessageTextViewTextSizeSP;
    private int rootEmptyMessageTextViewTextColor;

    /**
     * Refresh action settings. Fill colour, border colour, corner dp and border dp are the inputs
     * to getRootEmptyActionRefreshBackgroundDrawable; the rest are plain values for whoever builds
     * the view.
     */
    private String rootEmptyActionRefreshTextViewText;
    private int rootEmptyActionRefreshTextViewBackgroundFillColor;
    private int rootEmptyActionRefreshTextViewBackgroundBorderColor;
    private int rootEmptyActionRefreshTextViewBackgroundCornerDP;
    private int rootEmptyActionRefreshTextViewBackgroundBorderDP;
    private int rootEmptyActionRefreshTextViewMarginRightLeftDP;
    private int rootEmptyActionRefreshTextViewPaddingTopBottomDP;
    private int rootEmptyActionRefreshTextViewPaddingLeftRightDP;
    private int rootEmptyActionRefreshTextViewMarginTopDP;
    private int rootEmptyActionRefreshTextViewGravity;
    private int rootEmptyActionRefreshTextViewTextSizeSP;
    private int rootEmptyActionRefreshTextViewTextColor;

    // this is the root empty layout view
    private ConstraintLayout emptyLayoutView;

    /**
     * Builds a complete default configuration with no layout. emptyLayoutView stays null, so
     * getEmptyLayoutView returns null unless the five-argument constructor was used.
     */
    public MarkupEmptyConfiguration() {
        // Takes four separate values from IdGenerator.nextId(), one per view, in the order layout,
        // title, message, refresh.
        this.rootEmptyConstraintLayoutId = IdGenerator.nextId();
        this.rootEmptyTitleTextViewId = IdGenerator.nextId();
        this.rootEmptyMessageTextViewId = IdGenerator.nextId();
        this.rootEmptyActionRefreshTextViewId = IdGenerator.nextId();

        // Default texts use \n to force a two-line layout; they are plain string literals, not
        // resources, so changing the wording means changing this code or calling a with* method.
        this.rootEmptyTitleTextViewText = "Sorry, but we don't have any\noffers for you right now.";
        this.rootEmptyTitleTextViewPaddingLeftRightDP = 16;
        this.rootEmptyTitleTextViewGravity = Gravity.CENTER;
        this.rootEmptyTitleTextViewTextSizeSP = 18;
        this.rootEmptyTitleTextViewTextColor = DialogStyles.COLOR_CHARCOAL;

        this.rootEmptyMessageTextViewText = "Our offers are always updating.\nRefresh this list or come back later!";
        this.rootEmptyMessageTextViewPaddingLeftRightDP = 16;
        this.rootEmptyMessageTextViewMarginTopDP = 4;
        this.rootEmptyMessageTextViewGravity = Gravity.CENTER;
        this.rootEmptyMessageTextViewTextSizeSP = 14;
        this.rootEmptyMessageTextViewTextColor = DialogStyles.COLOR_CHARCOAL;

        this.rootEmptyActionRefreshTextViewText = "Refresh";
        // Fill and border start as the same colour with a 0 dp border, so the default button shows
        // one flat colour; set a different border colour and a non-zero border dp to get a visible
        // outline.
        this.rootEmptyActionRefreshTextViewBackgroundFillColor = DialogStyles.COLOR_BLUE;
        this.rootEmptyActionRefreshTextViewBackgroundBorderColor = DialogStyles.COLOR_BLUE;
        this.rootEmptyActionRefreshTextViewBackgroundCornerDP = 20;
        this.rootEmptyActionRefreshTextViewBackgroundBorderDP = 0;
        this.rootEmptyActionRefreshTextViewMarginRightLeftDP = 50;
        this.rootEmptyActionRefreshTextViewPaddingTopBottomDP = 12;
        this.rootEmptyActionRefreshTextViewPaddingLeftRightDP = 16;
        this.rootEmptyActionRefreshTextViewMarginTopDP = 16;
        this.rootEmptyActionRefreshTextViewGravity = Gravity.CENTER;
        this.rootEmptyActionRefreshTextViewTextSizeSP = 14;
        this.rootEmptyActionRefreshTextViewTextColor = DialogStyles.COLOR_WHITE;

    }

    /**
     * Constructor for callers that already own the layout and its child ids; all text and style
     * fields still get the defaults from the no-argument constructor.
     */
    public MarkupEmptyConfiguration(final int rootEmptyConstraintLayoutId,
                                    final int rootEmptyTitleTextViewId,
                                    final int rootEmptyMessageTextViewId,
                                    final int rootEmptyActionRefreshTextViewId,
                                    final ConstraintLayout emptyLayoutView) {
        // this() must run first so every style field holds its default. It also calls
        // IdGenerator.nextId() four times; the lines below then overwrite those four ids.
        this();
        this.rootEmptyConstraintLayoutId = rootEmptyConstraintLayoutId;
        this.rootEmptyTitleTextViewId = rootEmptyTitleTextViewId;
        this.rootEmptyMessageTextViewId = rootEmptyMessageTextViewId;
        this.rootEmptyActionRefreshTextViewId = rootEmptyActionRefreshTextViewId;

        // Stores the caller's reference as given, with no null check, so passing null leaves the
        // same state as the no-argument constructor except for the ids.
        this.emptyLayoutView = emptyLayoutView;
    }

    /**
     * Returns null for an instance built with the no-argument constructor, since nothing else in
     * the class assigns this field.
     */
    public ConstraintLayout getEmptyLayoutView() {
        return emptyLayoutView;
    }

    /**
     * Builds a new rounded-rectangle background on each call from the current field values. A
     * with* change made after one call is therefore reflected in the next drawable but not in any
     * drawable already returned.
     */
    public Drawable getRootEmptyActionRefreshBackgroundDrawable(final DisplayMetrics displayMetrics) {
        // A fresh GradientDrawable per call means callers never share mutable drawable state
        // through this configuration.
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Both sizes are converted at call time with the given displayMetrics, so the same
        // configuration yields pixel sizes matched to whichever display is passed in.
        final int roundCornerRectSize = SystemUtils.dipToPixels(rootEmptyActionRefreshTextViewBackgroundCornerDP, displayMetrics);
        final int roundBorderSize = SystemUtils.dipToPixels(rootEmptyActionRefreshTextViewBackgroundBorderDP, displayMetrics);
        // GradientDrawable expects eight values, an x and y radius for each of the four corners;
        // all eight are equal, giving uniform rounding. For example, if dipToPixels returns 40 for
        // the default 20 dp, every entry is 40.
        drawable.setCornerRadii(new float[] {
                roundCornerRectSize, roundCornerRectSize,
                roundCornerRectSize, roundCornerRectSize,
                roundCornerRectSize, roundCornerRectSize,
                roundCornerRectSize, roundCornerRectSize
        });
        drawable.setColor(rootEmptyActionRefreshTextViewBackgroundFillColor);
        // Stroke width comes from the border dp value, which defaults to 0; the border colour only
        // has a visible effect once that width is raised with a with* call.
        drawable.setStroke(roundBorderSize, rootEmptyActionRefreshTextViewBackgroundBorderColor);
        return drawable;
    }

    public int getRootEmptyActionRefreshTextViewBackgroundBorderColor() {
        return rootEmptyActionRefreshTextViewBackgroundBorderColor;
    }

    public int getRootEmptyActionRefreshTextViewBackgroundBorderDP() {
        return rootEmptyActionRefreshTextViewBackgroundBorderDP;
    }

    public int getRootEmptyActionRefreshTextViewBackgroundCornerDP() {
        return rootEmptyActionRefreshTextViewBackgroundCornerDP;
    }

    public int getRootEmptyActionRefreshTextViewBackgroundFillColor() {
        return rootEmptyActionRefreshTextViewBackgroundFillColor;
    }

    public int getRootEmptyActionRefreshTextViewGravity() {
        return rootEmptyActionRefreshTextViewGravity;
    }

    /**
     * Either the value drawn from IdGenerator or the one passed to the five-argument constructor.
     */
    public int getRootEmptyActionRefreshTextViewId() {
        return rootEmptyActionRefreshTextViewId;
    }

    public int getRootEmptyActionRefreshTextViewMarginRightLeftDP() {
        return rootEmptyActionRefreshTextViewMarginRightLeftDP;
    }

    public int getRootEmptyActionRefreshTextViewMarginTopDP() {
        return rootEmptyActionRefreshTextViewMarginTopDP;
    }

    public int getRootEmptyActionRefreshTextViewPaddingLeftRightDP() {
        return rootEmptyActionRefreshTextViewPaddingLeftRightDP;
    }

    public int getRootEmptyActionRefreshTextViewPaddingTopBottomDP() {
        return rootEmptyActionRefreshTextViewPaddingTopBottomDP;
    }

    public String getRootEmptyActionRefreshTextViewText() {
        return rootEmptyActionRefreshTextViewText;
    }

    public int getRootEmptyActionRefreshTextViewTextColor() {
        return rootEmptyActionRefreshTextViewTextColor;
    }

    public int getRootEmptyActionRefreshTextViewTextSizeSP() {
        return rootEmptyActionRefreshTextViewTextSizeSP;
    }

    /**
     * Unlike the layout reference, this id is set by both constructors, so it is available even
     * when getEmptyLayoutView returns null.
     */
    public int getRootEmptyConstraintLayoutId() {
        return rootEmptyConstraintLayoutId;
    }

    public int getRootEmptyMessageTextViewGravity() {
        return rootEmptyMessageTextViewGravity;
    }

    public int getRootEmptyMessageTextViewId() {
        return rootEmptyMessageTextViewId;
    }

    public int getRootEmptyMessageTextViewMarginTopDP() {
        return rootEmptyMessageTextViewMarginTopDP;
    }

    public int getRootEmptyMessageTextViewPaddingLeftRightDP() {
        return rootEmptyMessageTextViewPaddingLeftRightDP;
    }

    public String getRootEmptyMessageTextViewText() {
        return rootEmptyMessageTextViewText;
    }

    public int getRootEmptyMessageTextViewTextColor() {
        return rootEmptyMessageTextViewTextColor;
    }

    public int getRootEmptyMessageTextViewTextSizeSP() {
        return rootEmptyMessageTextViewTextSizeSP;
    }

    public int getRootEmptyTitleTextViewGravity() {
        return rootEmptyTitleTextViewGravity;
    }

    public int getRootEmptyTitleTextViewId() {
        return rootEmptyTitleTextViewId;
    }

    public int getRootEmptyTitleTextViewPaddingLeftRightDP() {
        return rootEmptyTitleTextViewPaddingLeftRightDP;
    }

    public String getRootEmptyTitleTextViewText() {
        return rootEmptyTitleTextViewText;
    }

    public int getRootEmptyTitleTextViewTextColor() {
        return rootEmptyTitleTextViewTextColor;
    }

    public int getRootEmptyTitleTextViewTextSizeSP() {
        return rootEmptyTitleTextViewTextSizeSP;
    }

    /**
     * Replaces all twelve refresh-action settings in one call; the argument order matches the
     * field order above, so a swapped pair of ints compiles without complaint. The view id is not
     * among them and stays unchanged.
     */
    public MarkupEmptyConfiguration withEmptyActionRefreshTextView(final String rootEmptyActionRefreshTextViewText,
                                                                   final int rootEmptyActionRefreshTextViewBackgroundFillColor,
                                                                   final int rootEmptyActionRefreshTextViewBackgroundBorderColor,
                                                                   final int rootEmptyActionRefreshTextViewBackgroundCornerDP,
                                                                   final int rootEmptyActionRefreshTextViewBackgroundBorderDP,
                                                                   final int rootEmptyActionRefreshTextViewMarginRightLeftDP,
                                                                   final int rootEmptyActionRefreshTextViewPaddingTopBottomDP,
                                                                   final int rootEmptyActionRefreshTextViewPaddingLeftRightDP,
                                                                   final int rootEmptyActionRefreshTextViewMarginTopDP,
                                                                   final int rootEmptyActionRefreshTextViewGravity,
                                                                   final int rootEmptyActionRefreshTextViewTextSizeSP,
                                                                   final int rootEmptyActionRefreshTextViewTextColor) {
        // Text is stored as given, null included; no value in this method is range-checked, so
        // negative dp or sp values pass straight through to the view and drawable code.
        this.rootEmptyActionRefreshTextViewText = rootEmptyActionRefreshTextViewText;
        this.rootEmptyActionRefreshTextViewBackgroundFillColor = rootEmptyActionRefreshTextViewBackgroundFillColor;
        this.rootEmptyActionRefreshTextViewBackgroundBorderColor = rootEmptyActionRefreshTextViewBackgroundBorderColor;
        this.rootEmptyActionRefreshTextViewBackgroundCornerDP = rootEmptyActionRefreshTextViewBackgroundCornerDP;
        this.rootEmptyActionRefreshTextViewBackgroundBorderDP = rootEmptyActionRefreshTextViewBackgroundBorderDP;
        this.rootEmptyActionRefreshTextViewMarginRightLeftDP = rootEmptyActionRefreshTextViewMarginRightLeftDP;
        this.rootEmptyActionRefreshTextViewPaddingTopBottomDP = rootEmptyActionRefreshTextViewPaddingTopBottomDP;
        this.rootEmptyActionRefreshTextViewPaddingLeftRightDP = rootEmptyActionRefreshTextViewPaddingLeftRightDP;
        this.rootEmptyActionRefreshTextViewMarginTopDP = rootEmptyActionRefreshTextViewMarginTopDP;
        this.rootEmptyActionRefreshTextViewGravity = rootEmptyActionRefreshTextViewGravity;
        this.rootEmptyActionRefreshTextViewTextSizeSP = rootEmptyActionRefreshTextViewTextSizeSP;
        this.rootEmptyActionRefreshTextViewTextColor = rootEmptyActionRefreshTextViewTextColor;
        return this;
    }

    /**
     * Replaces all six message settings at once, including the top margin; any earlier
     * single-field message change is overwritten.
     */
    public MarkupEmptyConfiguration withEmptyMessageTextView(final String rootEmptyMessageTextViewText,
                                                             final int rootEmptyMessageTextViewPaddingLeftRightDP,
                                                             final int rootEmptyMessageTextViewMarginTopDP,
                                                             final int rootEmptyMessageTextViewGravity,
                                                             final int rootEmptyMessageTextViewTextSizeSP,
                                                             final int rootEmptyMessageTextViewTextColor) {
        this.rootEmptyMessageTextViewText = rootEmptyMessageTextViewText;
        this.rootEmptyMessageTextViewPaddingLeftRightDP = rootEmptyMessageTextViewPaddingLeftRightDP;
        this.rootEmptyMessageTextViewMarginTopDP = rootEmptyMessageTextViewMarginTopDP;
        this.rootEmptyMessageTextViewGravity = rootEmptyMessageTextViewGravity;
        this.rootEmptyMessageTextViewTextSizeSP = rootEmptyMessageTextViewTextSizeSP;
        this.rootEmptyMessageTextViewTextColor = rootEmptyMessageTextViewTextColor;
        return this;
    }

    /**
     * Replaces all five title settings at once; there is no title margin to set, matching the
     * fields above.
     */
    public MarkupEmptyConfiguration withEmptyTitleTextView(final String rootEmptyTitleTextViewText,
                                                           final int rootEmptyTitleTextViewPaddingLeftRightDP,
                                                           final int rootEmptyTitleTextViewGravity,
                                                           final int rootEmptyTitleTextViewTextSizeSP,
                                                           final int rootEmptyTitleTextViewTextColor) {
        this.rootEmptyTitleTextViewText = rootEmptyTitleTextViewText;
        this.rootEmptyTitleTextViewPaddingLeftRightDP = rootEmptyTitleTextViewPaddingLeftRightDP;
        this.rootEmptyTitleTextViewGravity = rootEmptyTitleTextViewGravity;
        this.rootEmptyTitleTextViewTextSizeSP = rootEmptyTitleTextViewTextSizeSP;
        this.rootEmptyTitleTextViewTextColor = rootEmptyTitleTextViewTextColor;
        return this;
    }

    /**
     * Single-field setters below change exactly one value and return this, so they chain after a
     * group setter to tweak one detail; whichever call runs last wins.
     */
    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewBackgroundBorderColor(final int rootEmptyActionRefreshTextViewBackgroundBorderColor) {
        this.rootEmptyActionRefreshTextViewBackgroundBorderColor = rootEmptyActionRefreshTextViewBackgroundBorderColor;
        return this;
    }

    /**
     * Feeds the stroke width in getRootEmptyActionRefreshBackgroundDrawable; raising it from the
     * default 0 makes the border colour visible.
     */
    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewBackgroundBorderDP(final int rootEmptyActionRefreshTextViewBackgroundBorderDP) {
        this.rootEmptyActionRefreshTextViewBackgroundBorderDP = rootEmptyActionRefreshTextViewBackgroundBorderDP;
        return this;
    }

    /**
     * Feeds all eight corner radii in getRootEmptyActionRefreshBackgroundDrawable; 0 gives square
     * corners.
     */
    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewBackgroundCornerDP(final int rootEmptyActionRefreshTextViewBackgroundCornerDP) {
        this.rootEmptyActionRefreshTextViewBackgroundCornerDP = rootEmptyActionRefreshTextViewBackgroundCornerDP;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewBackgroundFillColor(final int rootEmptyActionRefreshTextViewBackgroundFillColor) {
        this.rootEmptyActionRefreshTextViewBackgroundFillColor = rootEmptyActionRefreshTextViewBackgroundFillColor;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewGravity(final int rootEmptyActionRefreshTextViewGravity) {
        this.rootEmptyActionRefreshTextViewGravity = rootEmptyActionRefreshTextViewGravity;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewMarginRightLeftDP(final int rootEmptyActionRefreshTextViewMarginRightLeftDP) {
        this.rootEmptyActionRefreshTextViewMarginRightLeftDP = rootEmptyActionRefreshTextViewMarginRightLeftDP;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewMarginTopDP(final int rootEmptyActionRefreshTextViewMarginTopDP) {
        this.rootEmptyActionRefreshTextViewMarginTopDP = rootEmptyActionRefreshTextViewMarginTopDP;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewPaddingLeftRightDP(final int rootEmptyActionRefreshTextViewPaddingLeftRightDP) {
        this.rootEmptyActionRefreshTextViewPaddingLeftRightDP = rootEmptyActionRefreshTextViewPaddingLeftRightDP;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewPaddingTopBottomDP(final int rootEmptyActionRefreshTextViewPaddingTopBottomDP) {
        this.rootEmptyActionRefreshTextViewPaddingTopBottomDP = rootEmptyActionRefreshTextViewPaddingTopBottomDP;
        return this;
    }

    /**
     * Replaces only the button label; the stored value is not trimmed or checked, so an empty
     * string leaves a styled button with no text.
     */
    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewText(final String rootEmptyActionRefreshTextViewText) {
        this.rootEmptyActionRefreshTextViewText = rootEmptyActionRefreshTextViewText;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewTextColor(final int rootEmptyActionRefreshTextViewTextColor) {
        this.rootEmptyActionRefreshTextViewTextColor = rootEmptyActionRefreshTextViewTextColor;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyActionRefreshTextViewTextSizeSP(final int rootEmptyActionRefreshTextViewTextSizeSP) {
        this.rootEmptyActionRefreshTextViewTextSizeSP = rootEmptyActionRefreshTextViewTextSizeSP;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyMessageTextViewGravity(final int rootEmptyMessageTextViewGravity) {
        this.rootEmptyMessageTextViewGravity = rootEmptyMessageTextViewGravity;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyMessageTextViewMarginTopDP(final int rootEmptyMessageTextViewMarginTopDP) {
        this.rootEmptyMessageTextViewMarginTopDP = rootEmptyMessageTextViewMarginTopDP;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyMessageTextViewPaddingLeftRightDP(final int rootEmptyMessageTextViewPaddingLeftRightDP) {
        this.rootEmptyMessageTextViewPaddingLeftRightDP = rootEmptyMessageTextViewPaddingLeftRightDP;
        return this;
    }

    /**
     * Replaces only the message text; \n in the value is stored as is and yields line breaks
     * wherever the text is displayed.
     */
    public MarkupEmptyConfiguration withRootEmptyMessageTextViewText(final String rootEmptyMessageTextViewText) {
        this.rootEmptyMessageTextViewText = rootEmptyMessageTextViewText;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyMessageTextViewTextColor(final int rootEmptyMessageTextViewTextColor) {
        this.rootEmptyMessageTextViewTextColor = rootEmptyMessageTextViewTextColor;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyMessageTextViewTextSizeSP(final int rootEmptyMessageTextViewTextSizeSP) {
        this.rootEmptyMessageTextViewTextSizeSP = rootEmptyMessageTextViewTextSizeSP;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyTitleTextViewGravity(final int rootEmptyTitleTextViewGravity) {
        this.rootEmptyTitleTextViewGravity = rootEmptyTitleTextViewGravity;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyTitleTextViewPaddingLeftRightDP(final int rootEmptyTitleTextViewPaddingLeftRightDP) {
        this.rootEmptyTitleTextViewPaddingLeftRightDP = rootEmptyTitleTextViewPaddingLeftRightDP;
        return this;
    }

    /**
     * Replaces only the title text; the padding, gravity, size and colour set earlier are kept.
     */
    public MarkupEmptyConfiguration withRootEmptyTitleTextViewText(final String rootEmptyTitleTextViewText) {
        this.rootEmptyTitleTextViewText = rootEmptyTitleTextViewText;
        return this;
    }

    public MarkupEmptyConfiguration withRootEmptyTitleTextViewTextColor(final int rootEmptyTitleTextViewTextColor) {
        this.rootEmptyTitleTextViewTextColor = rootEmptyTitleTextViewTextColor;
        return this;
    }

    /**
     * Last of the title setters; like the others it applies to this instance and returns it for
     * further chaining.
     */
    public MarkupEmptyConfiguration withRootEmptyTitleTextViewTextSizeSP(final int rootEmptyTitleTextViewTextSizeSP) {
        this.rootEmptyTitleTextViewTextSizeSP = rootEmptyTitleTextViewTextSizeSP;
        return this;
    }
}
