/*
 * Holds the look and view ids of a toolbar built from a root ConstraintLayout with a bottom
 * divider color, a title text, a hint text and a close image. Every value starts from a field
 * default and can be changed through the with* methods. Those methods write into this same object
 * and return it, so calls can be chained. Later calls overwrite earlier ones, so a grouped
 * withToolbarTitleTextView call after withRootToolbarTitleTextViewTextColor replaces that color.
 * Nothing is checked or copied, and values are read back only through the getters.
 */
package com.ralveto.lyric.managers.markup;

import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.widget.ImageView;

import unnamed.DialogStyles;
import unnamed.IdGenerator;

public class MarkupToolbarConfiguration {

    /**
     * Set only by the five-argument constructor. An instance made with the no-argument constructor
     * keeps null here, and no with* method can fill it in later.
     */
    private ConstraintLayout toolbarLayoutView;

    //ConstraintLayout
    private int rootToolbarConstraintLayoutId = IdGenerator.nextId();
    private int rootToolbarConstraintLayoutBackgroundColor = DialogStyles.COLOR_WHITE;
    private int rootToolbarConstraintLayoutBottomDividerColor = DialogStyles.COLOR_BLACK;

    //Title TextView
    private int rootToolbarTitleTextViewId = IdGenerator.nextId();
    private String rootToolbarTitleTextViewDefaultText = "Earn Coins";
    /**
     * Values ending in DP or SP are stored as plain numbers; no conversion to pixels happens
     * anywhere in this class.
     */
    private int rootToolbarTitleTextViewMarginTopDP = 12;
    private int rootToolbarTitleTextViewMarginLeftRightDP = 40;
    /**
     * Combining the horizontal and vertical center flags gives the same value as Gravity.CENTER,
     * and the hint uses the same default.
     */
    private int rootToolbarTitleTextViewGravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
    private int rootToolbarTitleTextViewTextSizeSP = 16;
    private int rootToolbarTitleTextViewTextColor = DialogStyles.COLOR_DEEP_NAVY;

    //Hint TextView
    private int rootToolbarHintTextViewId = IdGenerator.nextId();
    private String rootToolbarHintTextViewDefaultText = "Complete any offer to earn Coins!";
    private int rootToolbarHintTextViewMarginTopDP = 4;
    private int rootToolbarHintTextViewMarginBottomDP = 12;
    private int rootToolbarHintTextViewMarginLeftRightDP = 40;
    private int rootToolbarHintTextViewGravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
    private int rootToolbarHintTextViewTextSizeSP = 12;
    private int rootToolbarHintTextViewTextColor = DialogStyles.COLOR_GRAY_BLUE;

    //Close ImageView
    private int rootToolbarCloseId = IdGenerator.nextId();
    /**
     * Unlike its neighbours, this name carries no DP or SP suffix, so this class does not fix the
     * unit in which the 12 is read.
     */
    private int rootToolbarCloseImageBitmapSize = 12;
    private int rootToolbarCloseImagePaddingLeftRightDP = 16;
    /**
     * CENTER_INSIDE centers the bitmap and only ever scales it down to fit the view, never up.
     */
    private ImageView.ScaleType rootToolbarCloseImageScaleType = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * The default is the shared DialogStyles.TOOLBAR_CLOSE_BITMAP reference, so every instance
     * that keeps the default points at the same Bitmap object.
     */
    private Bitmap rootToolbarCloseImageBitmap = DialogStyles.TOOLBAR_CLOSE_BITMAP;

    /**
     * Leaves every field at its default, including the four generated ids, and leaves
     * toolbarLayoutView null.
     */
    public MarkupToolbarConfiguration(){}

    /**
     * Replaces the four ids generated by the field initializers with the given ones and stores the
     * layout view, while all styling fields keep their defaults. Nothing checks that these ids
     * belong to views inside toolbarLayoutView.
     */
    public MarkupToolbarConfiguration(int rootToolbarConstraintLayoutId, int rootToolbarTitleTextViewId, int rootToolbarHintTextViewId, int rootToolbarCloseId, ConstraintLayout toolbarLayoutView) {
        this.rootToolbarConstraintLayoutId = rootToolbarConstraintLayoutId;
        this.rootToolbarTitleTextViewId = rootToolbarTitleTextViewId;
        this.rootToolbarHintTextViewId = rootToolbarHintTextViewId;
        this.rootToolbarCloseId = rootToolbarCloseId;
        this.toolbarLayoutView = toolbarLayoutView;
    }

    public ConstraintLayout getToolbarLayoutView() {
        return toolbarLayoutView;
    }

    public int getRootToolbarCloseId() {
        return rootToolbarCloseId;
    }

    /**
     * Hands out the stored Bitmap reference itself, not a copy, so anything done to the returned
     * bitmap, such as recycle(), is seen through every other holder of that reference.
     */
    public Bitmap getRootToolbarCloseImageBitmap() {
        return rootToolbarCloseImageBitmap;
    }

    public int getRootToolbarCloseImageBitmapSize() {
        return rootToolbarCloseImageBitmapSize;
    }

    public int getRootToolbarCloseImagePaddingLeftRightDP() {
        return rootToolbarCloseImagePaddingLeftRightDP;
    }

    public ImageView.ScaleType getRootToolbarCloseImageScaleType() {
        return rootToolbarCloseImageScaleType;
    }

    public int getRootToolbarConstraintLayoutBackgroundColor() {
        return rootToolbarConstraintLayoutBackgroundColor;
    }

    public int getRootToolbarConstraintLayoutBottomDividerColor() {
        return rootToolbarConstraintLayoutBottomDividerColor;
    }

    public int getRootToolbarConstraintLayoutId() {
        return rootToolbarConstraintLayoutId;
    }

    public String getRootToolbarHintTextViewDefaultText() {
        return rootToolbarHintTextViewDefaultText;
    }

    public int getRootToolbarHintTextViewGravity() {
        return rootToolbarHintTextViewGravity;
    }

    public int getRootToolbarHintTextViewId() {
        return rootToolbarHintTextViewId;
    }

    public int getRootToolbarHintTextViewMarginBottomDP() {
        return rootToolbarHintTextViewMarginBottomDP;
    }

    public int getRootToolbarHintTextViewMarginLeftRightDP() {
        return rootToolbarHintTextViewMarginLeftRightDP;
    }

    public int getRootToolbarHintTextViewMarginTopDP() {
        return rootToolbarHintTextViewMarginTopDP;
    }

    public int getRootToolbarHintTextViewTextColor() {
        return rootToolbarHintTextViewTextColor;
    }

    public int getRootToolbarHintTextViewTextSizeSP() {
        return rootToolbarHintTextViewTextSizeSP;
    }

    public String getRootToolbarTitleTextViewDefaultText() {
        return rootToolbarTitleTextViewDefaultText;
    }

    public int getRootToolbarTitleTextViewGravity() {
        return rootToolbarTitleTextViewGravity;
    }

    public int getRootToolbarTitleTextViewId() {
        return rootToolbarTitleTextViewId;
    }

    public int getRootToolbarTitleTextViewMarginLeftRightDP() {
        return rootToolbarTitleTextViewMarginLeftRightDP;
    }

    public int getRootToolbarTitleTextViewMarginTopDP() {
        return rootToolbarTitleTextViewMarginTopDP;
    }

    public int getRootToolbarTitleTextViewTextColor() {
        return rootToolbarTitleTextViewTextColor;
    }

    public int getRootToolbarTitleTextViewTextSizeSP() {
        return rootToolbarTitleTextViewTextSizeSP;
    }

    //Builder Methods
    public MarkupToolbarConfiguration withRootToolbarCloseImageBitmap(Bitmap rootToolbarCloseImageBitmap) {
        // A null bitmap is accepted and stored as given; there is no later fallback to the shared
        // default.
        this.rootToolbarCloseImageBitmap = rootToolbarCloseImageBitmap;
        return this;
    }

    /**
     * Each with* method returns this rather than a new configuration. A configuration shared
     * between two toolbars therefore changes for both when either one is customized.
     */
    public MarkupToolbarConfiguration withRootToolbarCloseImageBitmapSize(int rootToolbarCloseImageBitmapSize) {
        this.rootToolbarCloseImageBitmapSize = rootToolbarCloseImageBitmapSize;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarCloseImagePaddingLeftRightDP(int rootToolbarCloseImagePaddingLeftRightDP) {
        this.rootToolbarCloseImagePaddingLeftRightDP = rootToolbarCloseImagePaddingLeftRightDP;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarCloseImageScaleType(ImageView.ScaleType rootToolbarCloseImageScaleType) {
        this.rootToolbarCloseImageScaleType = rootToolbarCloseImageScaleType;
        return this;
    }

    /**
     * Colors are whole ARGB ints, so a value without alpha bits, such as 0xFFFFFF, is fully
     * transparent white.
     */
    public MarkupToolbarConfiguration withRootToolbarConstraintLayoutBackgroundColor(int rootToolbarConstraintLayoutBackgroundColor) {
        this.rootToolbarConstraintLayoutBackgroundColor = rootToolbarConstraintLayoutBackgroundColor;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarConstraintLayoutBottomDividerColor(int rootToolbarConstraintLayoutBottomDividerColor) {
        this.rootToolbarConstraintLayoutBottomDividerColor = rootToolbarConstraintLayoutBottomDividerColor;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarHintTextViewDefaultText(String rootToolbarHintTextViewDefaultText) {
        this.rootToolbarHintTextViewDefaultText = rootToolbarHintTextViewDefaultText;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarHintTextViewGravity(int rootToolbarHintTextViewGravity) {
        this.rootToolbarHintTextViewGravity = rootToolbarHintTextViewGravity;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarHintTextViewMarginBottomDP(int rootToolbarHintTextViewMarginBottomDP) {
        this.rootToolbarHintTextViewMarginBottomDP = rootToolbarHintTextViewMarginBottomDP;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarHintTextViewMarginLeftRightDP(int rootToolbarHintTextViewMarginLeftRightDP) {
        this.rootToolbarHintTextViewMarginLeftRightDP = rootToolbarHintTextViewMarginLeftRightDP;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarHintTextViewMarginTopDP(int rootToolbarHintTextViewMarginTopDP) {
        this.rootToolbarHintTextViewMarginTopDP = rootToolbarHintTextViewMarginTopDP;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarHintTextViewTextColor(int rootToolbarHintTextViewTextColor) {
        this.rootToolbarHintTextViewTextColor = rootToolbarHintTextViewTextColor;
        return this;
    }

    /**
     * Text sizes and margins are not range checked; zero or negative values are stored as given.
     */
    public MarkupToolbarConfiguration withRootToolbarHintTextViewTextSizeSP(int rootToolbarHintTextViewTextSizeSP) {
        this.rootToolbarHintTextViewTextSizeSP = rootToolbarHintTextViewTextSizeSP;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarTitleTextViewDefaultText(String rootToolbarTitleTextViewDefaultText) {
        this.rootToolbarTitleTextViewDefaultText = rootToolbarTitleTextViewDefaultText;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarTitleTextViewGravity(int rootToolbarTitleTextViewGravity) {
        this.rootToolbarTitleTextViewGravity = rootToolbarTitleTextViewGravity;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarTitleTextViewMarginLeftRightDP(int rootToolbarTitleTextViewMarginLeftRightDP) {
        this.rootToolbarTitleTextViewMarginLeftRightDP = rootToolbarTitleTextViewMarginLeftRightDP;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarTitleTextViewMarginTopDP(int rootToolbarTitleTextViewMarginTopDP) {
        this.rootToolbarTitleTextViewMarginTopDP = rootToolbarTitleTextViewMarginTopDP;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarTitleTextViewTextColor(int rootToolbarTitleTextViewTextColor) {
        this.rootToolbarTitleTextViewTextColor = rootToolbarTitleTextViewTextColor;
        return this;
    }

    public MarkupToolbarConfiguration withRootToolbarTitleTextViewTextSizeSP(int rootToolbarTitleTextViewTextSizeSP) {
        this.rootToolbarTitleTextViewTextSizeSP = rootToolbarTitleTextViewTextSizeSP;
        return this;
    }

    /**
     * Sets all four close-image values in one call, in the order size, padding, scale type and
     * bitmap. Each argument overwrites its field even when it matches the default, so a partial
     * update needs the single-field with* methods instead.
     */
    public MarkupToolbarConfiguration withToolbarCloseImageView(int rootToolbarCloseImageBitmapSize, int rootToolbarCloseImagePaddingLeftRightDP,
                                                                ImageView.ScaleType rootToolbarCloseImageScaleType, Bitmap rootToolbarCloseImageBitmap) {
        this.rootToolbarCloseImageBitmapSize = rootToolbarCloseImageBitmapSize;
        this.rootToolbarCloseImagePaddingLeftRightDP = rootToolbarCloseImagePaddingLeftRightDP;
        this.rootToolbarCloseImageScaleType = rootToolbarCloseImageScaleType;
        this.rootToolbarCloseImageBitmap = rootToolbarCloseImageBitmap;
        return this;
    }

    /**
     * Writes the background color, then the divider color. Both are plain ints, so swapping the
     * two arguments still compiles and silently exchanges the colors.
     */
    public MarkupToolbarConfiguration withToolbarConstraintLayout(int rootToolbarConstraintLayoutBackgroundColor,
                                                                  int rootToolbarConstraintLayoutBottomDividerColor) {
        this.rootToolbarConstraintLayoutBackgroundColor = rootToolbarConstraintLayoutBackgroundColor;
        this.rootToolbarConstraintLayoutBottomDividerColor = rootToolbarConstraintLayoutBottomDividerColor;
        return this;
    }

    /**
     * Takes seven values in the order text, top margin, bottom margin, left-right margin, gravity,
     * text size and color. Five of them are ints, so a misordered call still compiles; for
     * example, passing 12 and 4 for top and bottom turns the default 4 above and 12 below into 12
     * above and 4 below.
     */
    public MarkupToolbarConfiguration withToolbarHintTextView(String rootToolbarHintTextViewDefaultText, int rootToolbarHintTextViewMarginTopDP,
                                                              int rootToolbarHintTextViewMarginBottomDP, int rootToolbarHintTextViewMarginLeftRightDP,
                                                              int rootToolbarHintTextViewGravity, int rootToolbarHintTextViewTextSizeSP,
                                                              int rootToolbarHintTextViewTextColor) {
        this.rootToolbarHintTextViewDefaultText = rootToolbarHintTextViewDefaultText;
        this.rootToolbarHintTextViewMarginTopDP = rootToolbarHintTextViewMarginTopDP;
        this.rootToolbarHintTextViewMarginBottomDP = rootToolbarHintTextViewMarginBottomDP;
        this.rootToolbarHintTextViewMarginLeftRightDP = rootToolbarHintTextViewMarginLeftRightDP;
        this.rootToolbarHintTextViewGravity = rootToolbarHintTextViewGravity;
        this.rootToolbarHintTextViewTextSizeSP = rootToolbarHintTextViewTextSizeSP;
        this.rootToolbarHintTextViewTextColor = rootToolbarHintTextViewTextColor;
        return this;
    }

    /**
     * Works like the hint version but with six values and no bottom margin. A null text is stored
     * without falling back to the default title.
     */
    public MarkupToolbarConfiguration withToolbarTitleTextView(String rootToolbarTitleTextViewDefaultText, int rootToolbarTitleTextViewMarginTopDP,
                                                               int rootToolbarTitleTextViewMarginLeftRightDP, int rootToolbarTitleTextViewGravity,
                                                               int rootToolbarTitleTextViewTextSizeSP, int rootToolbarTitleTextViewTextColor) {
        this.rootToolbarTitleTextViewDefaultText = rootToolbarTitleTextViewDefaultText;
        this.rootToolbarTitleTextViewMarginTopDP = rootToolbarTitleTextViewMarginTopDP;
        this.rootToolbarTitleTextViewMarginLeftRightDP = rootToolbarTitleTextViewMarginLeftRightDP;
        this.rootToolbarTitleTextViewGravity = rootToolbarTitleTextViewGravity;
        this.rootToolbarTitleTextViewTextSizeSP = rootToolbarTitleTextViewTextSizeSP;
        this.rootToolbarTitleTextViewTextColor = rootToolbarTitleTextViewTextColor;
        return this;
    }
}
