package com.ralveto.lyric.managers.markup;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;

import unnamed.DialogStyles;
import unnamed.IdGenerator;
import unnamed.SystemUtils;

/**
 * Model for configuration.
 */
public class MarkupDialogConfiguration {

    // Root View
    private int rootLayoutId = IdGenerator.nextId();
    /**
     * Fill color for the root background drawable, passed to GradientDrawable.setColor as an ARGB
     * int.
     */
    private int rootBackgroundFillColor = DialogStyles.COLOR_WHITE;
    /**
     * Border color for the root drawable. It is only used together with rootBackgroundBorderDP.
     */
    private int rootBackgroundBorderColor = DialogStyles.COLOR_WHITE;
    /**
     * Kept in DP and converted only when the background drawable is built. It shares its default
     * of 16 with headerBackgroundCornerDP, and the header rounds its top corners with its own
     * field.
     */
    private int rootBackgroundCornerDP = 16;
    /**
     * Border width in DP. At the default of 0, the border color set next to it has no width to be
     * drawn with.
     */
    private int rootBackgroundBorderDP = 0;
    /**
     * Bottom padding of the root layout in DP. It is returned unconverted, so callers convert it
     * themselves.
     */
    private int rootPaddingBottomDP = 34;

    // Dialog header
    private int headerLayoutId = IdGenerator.nextId();
    /**
     * Header fill color, applied by the header drawable, which rounds only its top corners.
     */
    private int headerBackgroundFillColor = DialogStyles.COLOR_LIGHT_GRAY;
    /**
     * Header border color. The stroke width comes from headerBackgroundBorderDP, 0 DP by default.
     */
    private int headerBackgroundBorderColor = DialogStyles.COLOR_LIGHT_GRAY;
    /**
     * Radius applied only to the header's top-left and top-right corners. The bottom corners are
     * always square.
     */
    private int headerBackgroundCornerDP = 16;
    /**
     * Header border width in DP. It becomes pixels only inside the header drawable getter.
     */
    private int headerBackgroundBorderDP = 0;
    /**
     * A single padding value in DP. No per-side padding is kept for the header.
     */
    private int headerPaddingDP = 10;

    // Dialog close
    private int closeId = IdGenerator.nextId();
    /**
     * Unlike the fields around it, this name carries no unit. The getter and setters pass the
     * value through unchanged.
     */
    private int closeImageBitmapSize = 12;
    private int closeImagePaddingDP = 16;
    /**
     * Default scale type CENTER_INSIDE. withDialogCloseImageScaleType and withCloseImageView
     * replace it without a null check.
     */
    private ImageView.ScaleType closeImageScaleType = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * Held by reference. Both bitmap setters store whatever they are given, including null, so
     * getDialogCloseImageBitmap can return null after either call.
     */
    private Bitmap closeImageBitmap = DialogStyles.DIALOG_CLOSE_BITMAP;

    // Dialog App icon
    private int appIconId = IdGenerator.nextId();
    /**
     * One value serves as both height and width of the app icon, as the getter and setter names
     * state. There is no separate width field.
     */
    private int appIconImageHeightDP = 58;

    // Dialog App name
    private int appNameTextViewId = IdGenerator.nextId();
    /**
     * One value for both the left and right margin, so the pair takes 2 × 12 = 24 DP of width by
     * default.
     */
    private int appNameMarginLeftRightDP = 12;
    /**
     * Gravity flags combine with bitwise OR, one horizontal and one vertical. LEFT is absolute and
     * stays on the left in right-to-left layouts, unlike START.
     */
    private int appNameGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    /**
     * Text sizes are kept in SP, which, unlike DP, also follow the user's font size setting when
     * applied as SP.
     */
    private int appNameTextSizeSP = 14;
    /**
     * Text color as an ARGB int from DialogStyles.
     */
    private int appNameTextColor = DialogStyles.COLOR_NAVY;

    // Dialog App description
    private int appDescriptionTextViewId = IdGenerator.nextId();
    /**
     * Gap in DP between the app name and the app description.
     */
    private int appDescriptionMarginTopDP = 8;
    /**
     * Shared left and right margin, 12 DP each side by default, the same as the app name's margin.
     */
    private int appDescriptionMarginLeftRightDP = 12;
    /**
     * Same LEFT | CENTER_VERTICAL combination as the app name. LEFT stays absolute under
     * right-to-left layouts.
     */
    private int appDescriptionGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int appDescriptionTextSizeSP = 12;
    private int appDescriptionTextColor = DialogStyles.COLOR_NAVY;

    // Dialog offer title
    private int offerTitleTextViewId = IdGenerator.nextId();
    /**
     * Top margin in DP. At 26 it is the largest default top gap among the text views.
     */
    private int offerTitleMarginTopDP = 26;
    /**
     * Applied to both sides, so the title loses 2 × 16 = 32 DP of width by default.
     */
    private int offerTitleMarginLeftRightDP = 16;
    /**
     * One horizontal and one vertical gravity flag combined with OR.
     */
    private int offerTitleGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int offerTitleTextSizeSP = 14;
    private int offerTitleTextColor = DialogStyles.COLOR_NAVY;

    // Dialog offer description
    private int offerDescriptionTextViewId = IdGenerator.nextId();
    /**
     * Top margin in DP above the offer description.
     */
    private int offerDescriptionMarginTopDP = 10;
    /**
     * Shared left and right margin, 16 DP each side by default.
     */
    private int offerDescriptionMarginLeftRightDP = 16;
    /**
     * LEFT | CENTER_VERTICAL, as for the other text blocks.
     */
    private int offerDescriptionGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int offerDescriptionTextSizeSP = 14;
    private int offerDescriptionTextColor = DialogStyles.COLOR_NAVY;

    // Dialog keyword label
    private int keywordLabelTextViewId = IdGenerator.nextId();
    /**
     * The keyword label keeps only a left margin. There is no top, right or left-right pair for
     * it.
     */
    private int keywordLabelMarginLeftDP = 16;
    /**
     * Gravity for the label text, the same flag combination as the other text blocks.
     */
    private int keywordLabelGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int keywordLabelTextSizeSP = 14;
    private int keywordLabelTextColor = DialogStyles.COLOR_NAVY;

    // Dialog keyword
    private int keywordTextViewId = IdGenerator.nextId();
    /**
     * Fill color for the keyword drawable, which rounds all four corners.
     */
    private int keywordBackgroundFillColor = DialogStyles.COLOR_LIGHT_GRAY;
    private int keywordBackgroundBorderColor = DialogStyles.COLOR_LIGHT_GRAY;
    /**
     * Corner radius in DP, converted only inside getDialogKeywordBackgroundDrawable. Its getter
     * returns the raw DP value.
     */
    private int keywordBackgroundCornerDP = 20;
    /**
     * Border width in DP. At the default of 0, the keyword border color has no width to show.
     */
    private int keywordBackgroundBorderDP = 0;
    private int keywordMarginTopDP = 10;
    /**
     * Right and left margins are separate fields here, unlike the action buttons, which share one
     * value for both sides.
     */
    private int keywordMarginRightDP = 16;
    /**
     * Left margin in DP, 8 by default, separate from the 16 DP right margin above.
     */
    private int keywordMarginLeftDP = 8;
    /**
     * One value for top and bottom padding, so the text gains 2 × 12 = 24 DP of height by default.
     */
    private int keywordPaddingTopBottomDP = 12;
    /**
     * One value for right and left padding, 2 × 16 = 32 DP of added width by default.
     */
    private int keywordPaddingRightLeftDP = 16;
    /**
     * CENTER sets both the horizontal and the vertical centre flags.
     */
    private int keywordGravity = Gravity.CENTER;
    private int keywordTextSizeSP = 14;
    private int keywordTextColor = DialogStyles.COLOR_NAVY;

    // Dialog action copy
    private int actionCopyTextViewId = IdGenerator.nextId();
    /**
     * Fill color for the copy action drawable, passed to setColor as an ARGB int.
     */
    private int actionCopyBackgroundFillColor = DialogStyles.COLOR_BLUE;
    private int actionCopyBackgroundBorderColor = DialogStyles.COLOR_BLUE;
    /**
     * Corner radius in DP, converted only inside getDialogActionCopyBackgroundDrawable.
     */
    private int actionCopyBackgroundCornerDP = 20;
    /**
     * Border width in DP, 0 by default.
     */
    private int actionCopyBackgroundBorderDP = 0;
    private int actionCopyMarginTopDP = 12;
    /**
     * One value for both sides, so the two margins take 2 × 50 = 100 DP by default.
     */
    private int actionCopyMarginLeftRightDP = 50;
    /**
     * Top and bottom padding share this value, 2 × 12 = 24 DP of added height by default.
     */
    private int actionCopyPaddingTopBottomDP = 12;
    /**
     * Right and left padding share this value, 2 × 16 = 32 DP of added width by default.
     */
    private int actionCopyPaddingRightLeftDP = 16;
    /**
     * CENTER covers both axes.
     */
    private int actionCopyGravity = Gravity.CENTER;
    private int actionCopyTextSizeSP = 14;
    private int actionCopyTextColor = DialogStyles.COLOR_WHITE;

    // Dialog action earn
    private int actionEarnTextViewId = IdGenerator.nextId();
    /**
     * Fill color for the earn action drawable. Its other defaults mirror the copy action except
     * for the colors.
     */
    private int actionEarnBackgroundFillColor = DialogStyles.COLOR_RED;
    private int actionEarnBackgroundBorderColor = DialogStyles.COLOR_RED;
    /**
     * Corner radius in DP, converted only inside getDialogActionEarnBackgroundDrawable.
     */
    private int actionEarnBackgroundCornerDP = 20;
    /**
     * Border width in DP, 0 by default.
     */
    private int actionEarnBackgroundBorderDP = 0;
    private int actionEarnMarginTopDP = 12;
    /**
     * One value for both sides, 2 × 50 = 100 DP in total by default.
     */
    private int actionEarnMarginLeftRightDP = 50;
    /**
     * Top and bottom padding share this value.
     */
    private int actionEarnPaddingTopBottomDP = 12;
    /**
     * Right and left padding share this value.
     */
    private int actionEarnPaddingRightLeftDP = 16;
    /**
     * CENTER covers both axes.
     */
    private int actionEarnGravity = Gravity.CENTER;
    private int actionEarnTextSizeSP = 14;
    private int actionEarnTextColor = DialogStyles.COLOR_WHITE;

    /**
     * Only the layout constructor assigns this, and no setter exists, so it stays null for
     * instances built with the no-argument constructor.
     */
    private ConstraintLayout dialogLayoutView = null;

    /**
     * Leaves dialogLayoutView null and keeps the twelve ids drawn from IdGenerator when the
     * instance was created.
     */
    public MarkupDialogConfiguration() {
    }

    /**
     * Binds this configuration to views that already exist inside dialogLayoutView. The getters
     * then report the ids passed here, while every styling field keeps its default until a setter
     * changes it.
     */
    public MarkupDialogConfiguration(@NonNull ConstraintLayout dialogLayoutView,
                                     int dialogRootConstraintLayoutId,
                                     int dialogHeaderConstraintLayoutId,
                                     int dialogCloseId,
                                     int dialogAppIconId,
                                     int dialogAppNameTextViewId,
                                     int dialogAppDescriptionTextViewId,
                                     int dialogOfferTitleTextViewId,
                                     int dialogOfferDescriptionTextViewId,
                                     int dialogKeywordLabelTextViewId,
                                     int dialogKeywordTextViewId,
                                     int dialogActionCopyTextViewId,
                                     int dialogActionEarnTextViewId) {
        this.dialogLayoutView = dialogLayoutView;
        // Field initializers run before this body, so IdGenerator.nextId() has already been called
        // once for each of the twelve ids. Those generated ids are dropped and replaced by the
        // ones passed in.
        this.rootLayoutId = dialogRootConstraintLayoutId;
        this.headerLayoutId = dialogHeaderConstraintLayoutId;
        this.closeId = dialogCloseId;
        this.appIconId = dialogAppIconId;
        this.appNameTextViewId = dialogAppNameTextViewId;
        this.appDescriptionTextViewId = dialogAppDescriptionTextViewId;
        this.offerTitleTextViewId = dialogOfferTitleTextViewId;
        this.offerDescriptionTextViewId = dialogOfferDescriptionTextViewId;
        this.keywordLabelTextViewId = dialogKeywordLabelTextViewId;
        this.keywordTextViewId = dialogKeywordTextViewId;
        this.actionCopyTextViewId = dialogActionCopyTextViewId;
        this.actionEarnTextViewId = dialogActionEarnTextViewId;
    }

    // region Dialog General Background
    /**
     * Get the dialog background drawable
     * @param displayMetrics {@link DisplayMetrics} display metrics
     * @return {@link Drawable}
     */
    public Drawable getDialogRootConstraintLayoutBackgroundDrawable(DisplayMetrics displayMetrics){
        // general background shape drawable
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Corner radii only take effect on a RECTANGLE shape, so this must stay set before the
        // radii are applied.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The DP fields are turned into pixels here, against the metrics passed in at call time.
        // The returned drawable keeps only those pixel values, so it has to be built again for
        // other display metrics or after a corner or border field changes.
        int gradientRectangleCornerRadius = SystemUtils.dipToPixels(rootBackgroundCornerDP, displayMetrics);
        int gradientRectangleBorderWidth = SystemUtils.dipToPixels(rootBackgroundBorderDP, displayMetrics);
        // Eight equal values give every corner the same x and y radius. The int pixel result
        // widens to float here without loss.
        gradientDrawable.setCornerRadii(new float[]{
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius
        });
        // setColor takes a packed ARGB color int. Every fill and border color field must hold a
        // resolved color value, not a resource id.
        gradientDrawable.setColor(rootBackgroundFillColor);
        // Border width and border color come from separate fields. Setting only the border color
        // leaves the width at rootBackgroundBorderDP, which is 0 DP by default.
        gradientDrawable.setStroke(gradientRectangleBorderWidth, rootBackgroundBorderColor);
        // Each call builds a new drawable, so no two views share one instance. Later changes to
        // this configuration do not reach drawables already returned.
        return gradientDrawable;
    }
    // endregion

    /**
     * Get the dialog close image bitmap
     * @return {@link Bitmap}
     */
    public Bitmap getDialogCloseImageBitmap() {
        // Returns the stored reference as it is. This may be null if a setter was given null.
        return closeImageBitmap;
    }

    /**
     * Set the dialog close image bitmap
     * @param dialogCloseImageBitmap {@link Bitmap}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogCloseImageBitmap(Bitmap dialogCloseImageBitmap) {
        // Stores the reference without a copy or null check. withCloseImageView also overwrites
        // this field.
        closeImageBitmap = dialogCloseImageBitmap;
        return this;
    }

    /**
     * Get the dialog layout view, or null if none was given
     * @return {@link ConstraintLayout}
     */
    public ConstraintLayout getDialogLayoutView() {
        // Returns null unless the layout constructor was used.
        return dialogLayoutView;
    }

    // region Dialog root ConstraintLayout
    /**
     * Get dialog root {@link ConstraintLayout} id
     * @return {@link int}
     */
    public int getDialogRootConstraintLayoutId() {
        // Either the id generated at construction or the one given to the layout constructor.
        return rootLayoutId;
    }

    /**
     * Get dialog root {@link ConstraintLayout} background fill color
     * @return {@link int}
     */
    public int getDialogRootConstraintLayoutBackgroundFillColor() {
        // Raw ARGB value. The drawable getter is where it is applied.
        return rootBackgroundFillColor;
    }

    /**
     * Get dialog root {@link ConstraintLayout} background border color
     * @return {@link int}
     */
    public int getDialogRootConstraintLayoutBackgroundBorderColor() {
        return rootBackgroundBorderColor;
    }

    /**
     * Get dialog root {@link ConstraintLayout} background corner DP
     * @return {@link int}
     */
    public int getDialogRootConstraintLayoutBackgroundCornerDP() {
        // Raw DP value. Only the drawable getter converts it to pixels.
        return rootBackgroundCornerDP;
    }

    /**
     * Get dialog root {@link ConstraintLayout} background border DP
     * @return {@link int}
     */
    public int getDialogRootConstraintLayoutBackgroundBorderDP() {
        // Raw DP value, 0 unless changed.
        return rootBackgroundBorderDP;
    }

    /**
     * Get dialog root {@link ConstraintLayout} padding bottom
     * @return {@link int}
     */
    public int getDialogRootConstraintLayoutPaddingBottomDP() {
        // Raw DP value. Callers must convert it to pixels themselves.
        return rootPaddingBottomDP;
    }

    /**
     * Set the parameters of the dialog root {@link ConstraintLayout}
     * @param dialogRootConstraintLayoutBackgroundFillColor {@link int}
     * @param dialogRootConstraintLayoutBackgroundBorderColor {@link int}
     * @param dialogRootConstraintLayoutBackgroundCornerDP {@link int}
     * @param dialogRootConstraintLayoutBackgroundBorderDP {@link int}
     * @param dialogRootConstraintLayoutPaddingBottomDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withRootConstraintLayout(
            int dialogRootConstraintLayoutBackgroundFillColor,
            int dialogRootConstraintLayoutBackgroundBorderColor,
            int dialogRootConstraintLayoutBackgroundCornerDP,
            int dialogRootConstraintLayoutBackgroundBorderDP,
            int dialogRootConstraintLayoutPaddingBottomDP
    ) {
        // Overwrites all five root fields together. Whichever of this method or the single-field
        // setters runs last wins for the fields it touches. No range check is made, so negative or
        // zero values reach the drawable as given.
        rootBackgroundFillColor = dialogRootConstraintLayoutBackgroundFillColor;
        rootBackgroundBorderColor = dialogRootConstraintLayoutBackgroundBorderColor;
        rootBackgroundCornerDP = dialogRootConstraintLayoutBackgroundCornerDP;
        rootBackgroundBorderDP = dialogRootConstraintLayoutBackgroundBorderDP;
        rootPaddingBottomDP = dialogRootConstraintLayoutPaddingBottomDP;
        return this;
    }

    /**
     * Set dialog root {@link ConstraintLayout} background fill color
     * @param dialogRootConstraintLayoutBackgroundFillColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogRootConstraintLayoutBackgroundFillColor(
            int dialogRootConstraintLayoutBackgroundFillColor
    ) {
        // Affects only drawables built after this call. Ones already returned keep the old color.
        rootBackgroundFillColor = dialogRootConstraintLayoutBackgroundFillColor;
        return this;
    }

    /**
     * Set dialog root {@link ConstraintLayout} background border color
     * @param dialogRootConstraintLayoutBackgroundBorderColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogRootConstraintLayoutBackgroundBorderColor(
            int dialogRootConstraintLayoutBackgroundBorderColor
    ) {
        // Has no visible effect while the border width stays at 0 DP.
        rootBackgroundBorderColor = dialogRootConstraintLayoutBackgroundBorderColor;
        return this;
    }

    /**
     * Set the dialog root {@link ConstraintLayout} background corner DP
     * @param dialogRootConstraintLayoutBackgroundCornerDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogRootConstraintLayoutBackgroundCornerDP(
            int dialogRootConstraintLayoutBackgroundCornerDP
    ) {
        // No range check. The value goes straight into the drawable's corner radii on the next
        // build.
        rootBackgroundCornerDP = dialogRootConstraintLayoutBackgroundCornerDP;
        return this;
    }

    /**
     * Set dialog root {@link ConstraintLayout} background border width DP
     * @param dialogRootConstraintLayoutBackgroundBorderDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogRootConstraintLayoutBackgroundBorderDP(
            int dialogRootConstraintLayoutBackgroundBorderDP
    ) {
        // A positive value is needed for the border color to show.
        rootBackgroundBorderDP = dialogRootConstraintLayoutBackgroundBorderDP;
        return this;
    }

    /**
     * Set dialog root {@link ConstraintLayout} padding bottom DP
     * @param dialogRootConstraintLayoutPaddingBottomDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogRootConstraintLayoutPaddingBottomDP(
            int dialogRootConstraintLayoutPaddingBottomDP
    ) {
        // Stored in DP and returned unconverted by its getter.
        rootPaddingBottomDP = dialogRootConstraintLayoutPaddingBottomDP;
        return this;
    }
    // endregion

    // region Dialog header ConstraintLayout
    /**
     * Get dialog header {@link ConstraintLayout} id
     * @return {@link int}
     */
    public int getDialogHeaderConstraintLayoutId() {
        // Either generated at construction or given to the layout constructor.
        return headerLayoutId;
    }

    /**
     * Get dialog header {@link ConstraintLayout} background fill color
     * @return {@link int}
     */
    public int getDialogHeaderConstraintLayoutBackgroundFillColor() {
        return headerBackgroundFillColor;
    }

    /**
     * Get dialog header {@link ConstraintLayout} background border color
     * @return {@link int}
     */
    public int getDialogHeaderConstraintLayoutBackgroundBorderColor() {
        return headerBackgroundBorderColor;
    }

    /**
     * Get dialog header {@link ConstraintLayout} background corner DP
     * @return {@link int}
     */
    public int getDialogHeaderConstraintLayoutBackgroundCornerDP() {
        // Raw DP value. Only the top two corners use it when the drawable is built.
        return headerBackgroundCornerDP;
    }

    /**
     * Get dialog header {@link ConstraintLayout} background border DP
     * @return {@link int}
     */
    public int getDialogHeaderConstraintLayoutBackgroundBorderDP() {
        return headerBackgroundBorderDP;
    }

    /**
     * Get dialog header {@link ConstraintLayout} padding
     * @return {@link int}
     */
    public int getDialogHeaderConstraintLayoutPaddingDP() {
        // Raw DP value, the same on every side.
        return headerPaddingDP;
    }

    /**
     * Get dialog header {@link ConstraintLayout} background {@link Drawable}, rounded on the top corners only
     * @param displayMetrics {@link DisplayMetrics}
     * @return {@link Drawable}
     */
    public Drawable getDialogHeaderConstraintLayoutBackgroundDrawable(DisplayMetrics displayMetrics) {
        // A new instance on every call, like the other background getters.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Uses headerBackgroundCornerDP, not the root's value. The header's top corners match the
        // root's only while both fields hold the same number, 16 DP by default.
        int gradientRectangleCornerRadius = SystemUtils.dipToPixels(headerBackgroundCornerDP, displayMetrics);
        // Same conversion as the corner radius, against the same metrics.
        int gradientRectangleBorderWidth = SystemUtils.dipToPixels(headerBackgroundBorderDP, displayMetrics);
        // setCornerRadii takes eight floats, an x and a y radius for each corner in the order
        // top-left, top-right, bottom-right, bottom-left. So the four radius values round only the
        // top edge, and the four zeros keep the bottom corners square. The array must hold all
        // eight values.
        gradientDrawable.setCornerRadii(new float[]{
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                0,
                0,
                0,
                0
        });
        // ARGB fill, applied over the whole rectangle, including the square bottom.
        gradientDrawable.setColor(headerBackgroundFillColor);
        // The stroke runs around the whole outline, including the square bottom edge, so a
        // non-zero header border also draws along the lower edge of the header.
        gradientDrawable.setStroke(gradientRectangleBorderWidth, headerBackgroundBorderColor);
        return gradientDrawable;
    }

    /**
     * Set the parameters for dialog header {@link ConstraintLayout}
     * @param dialogHeaderConstraintLayoutBackgroundFillColor {@link int}
     * @param dialogHeaderConstraintLayoutBackgroundBorderColor {@link int}
     * @param dialogHeaderConstraintLayoutBackgroundCornerDP {@link int}
     * @param dialogHeaderConstraintLayoutBackgroundBorderDP {@link int}
     * @param dialogHeaderConstraintLayoutPaddingDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withHeaderConstraintLayout(int dialogHeaderConstraintLayoutBackgroundFillColor,
                                                           int dialogHeaderConstraintLayoutBackgroundBorderColor,
                                                           int dialogHeaderConstraintLayoutBackgroundCornerDP,
                                                           int dialogHeaderConstraintLayoutBackgroundBorderDP,
                                                           int dialogHeaderConstraintLayoutPaddingDP) {
        // Overwrites all five header fields. A later single-field setter changes just one of them
        // again. No range check is made.
        headerBackgroundFillColor = dialogHeaderConstraintLayoutBackgroundFillColor;
        headerBackgroundBorderColor = dialogHeaderConstraintLayoutBackgroundBorderColor;
        headerBackgroundCornerDP = dialogHeaderConstraintLayoutBackgroundCornerDP;
        headerBackgroundBorderDP = dialogHeaderConstraintLayoutBackgroundBorderDP;
        headerPaddingDP = dialogHeaderConstraintLayoutPaddingDP;
        return this;
    }

    /**
     * Set the dialog header {@link ConstraintLayout} background fill color
     * @param dialogHeaderConstraintLayoutBackgroundFillColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogHeaderConstraintLayoutBackgroundFillColor(int dialogHeaderConstraintLayoutBackgroundFillColor) {
        // Affects only header drawables built after this call.
        headerBackgroundFillColor = dialogHeaderConstraintLayoutBackgroundFillColor;
        return this;
    }

    /**
     * Set the dialog header {@link ConstraintLayout} background border color
     * @param dialogHeaderConstraintLayoutBackgroundBorderColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogHeaderConstraintLayoutBackgroundBorderColor(int dialogHeaderConstraintLayoutBackgroundBorderColor) {
        // Shows only when the header border width is above 0.
        headerBackgroundBorderColor = dialogHeaderConstraintLayoutBackgroundBorderColor;
        return this;
    }

    /**
     * Set the dialog header {@link ConstraintLayout} background corner radius
     * @param dialogHeaderConstraintLayoutBackgroundCornerDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogHeaderConstraintLayoutBackgroundCornerDP(int dialogHeaderConstraintLayoutBackgroundCornerDP) {
        // Applies to the top two corners only. The bottom corners stay square whatever the value.
        headerBackgroundCornerDP = dialogHeaderConstraintLayoutBackgroundCornerDP;
        return this;
    }

    /**
     * Set the dialog header {@link ConstraintLayout} background border width
     * @param dialogHeaderConstraintLayoutBackgroundBorderDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogHeaderConstraintLayoutBackgroundBorderDP(int dialogHeaderConstraintLayoutBackgroundBorderDP) {
        // No range check. The value becomes the stroke width on the next build.
        headerBackgroundBorderDP = dialogHeaderConstraintLayoutBackgroundBorderDP;
        return this;
    }

    /**
     * Set the dialog header {@link ConstraintLayout} padding width
     * @param dialogHeaderConstraintLayoutPaddingDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogHeaderConstraintLayoutPaddingDP(int dialogHeaderConstraintLayoutPaddingDP) {
        // One value for every side of the header.
        headerPaddingDP = dialogHeaderConstraintLayoutPaddingDP;
        return this;
    }
    // endregion

    // region Dialog header Close ImageView
    /**
     * Get close image view id
     * @return {@link int}
     */
    public int getDialogCloseId() {
        // Either generated at construction or given to the layout constructor.
        return closeId;
    }

    /**
     * Get close image view scale type {@link ImageView.ScaleType}
     * @return {@link ImageView.ScaleType}
     */
    public ImageView.ScaleType getDialogCloseImageScaleType() {
        // May be null if a setter was given null.
        return closeImageScaleType;
    }

    /**
     * Get close image view bitmap size
     * @return {@link int}
     */
    public int getDialogCloseImageBitmapSize() {
        // Returned exactly as stored, with no unit conversion.
        return closeImageBitmapSize;
    }

    /**
     * Get close image view padding Dp
     * @return {@link int}
     */
    public int getDialogCloseImagePaddingDP() {
        // Raw DP value.
        return closeImagePaddingDP;
    }

    /**
     * Set close image view scale type {@link ImageView.ScaleType}
     * @param dialogCloseImageScaleType {@link ImageView.ScaleType}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogCloseImageScaleType(ImageView.ScaleType dialogCloseImageScaleType) {
        // Stored without a null check.
        closeImageScaleType = dialogCloseImageScaleType;
        return this;
    }

    /**
     * Set close image view bitmap size
     * @param dialogCloseImageBitmapSize {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogCloseImageBitmapSize(int dialogCloseImageBitmapSize) {
        // Stored without a unit conversion or range check.
        closeImageBitmapSize = dialogCloseImageBitmapSize;
        return this;
    }

    /**
     * Set close image view padding DP
     * @param dialogCloseImagePaddingDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogCloseImagePaddingDP(int dialogCloseImagePaddingDP) {
        // Raw DP value, with no range check.
        closeImagePaddingDP = dialogCloseImagePaddingDP;
        return this;
    }

    /**
     * Set the dialog close {@link ImageView} params {@link MarkupDialogConfiguration}
     *
     * @param dialogCloseImageBitmapSize {@link int}
     * @param dialogCloseImagePaddingDP          {@link int}
     * @param dialogCloseImageScaleType  {@link ImageView.ScaleType}
     * @param dialogCloseImageBitmap     {@link Bitmap}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withCloseImageView(int dialogCloseImageBitmapSize,
                                                   int dialogCloseImagePaddingDP,
                                                   ImageView.ScaleType dialogCloseImageScaleType,
                                                   Bitmap dialogCloseImageBitmap) {
        // Overwrites all four close image fields, including the bitmap reference, which may be
        // null.
        closeImageBitmapSize = dialogCloseImageBitmapSize;
        closeImagePaddingDP = dialogCloseImagePaddingDP;
        closeImageScaleType = dialogCloseImageScaleType;
        // Replaces any bitmap set earlier through withDialogCloseImageBitmap.
        closeImageBitmap = dialogCloseImageBitmap;
        return this;
    }
    // endregion

    // region Dialog App Icon ImageView
    /**
     * Get id of the app icon {@link ImageView}
     * @return {@link int}
     */
    public int getDialogAppIconId() {
        // Either generated at construction or given to the layout constructor.
        return appIconId;
    }

    /**
     * Get height&width of the app icon {@link ImageView}
     * @return {@link int}
     */
    public int getDialogAppIconImageHeightWightDP() {
        // The same value is used for height and width.
        return appIconImageHeightDP;
    }

    /**
     * Set height&width of the app icon {@link ImageView}
     * @param dialogAppIconImageHeightWightDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppIconImageHeightWightDP(int dialogAppIconImageHeightWightDP) {
        // Changes height and width together, since both share one field.
        appIconImageHeightDP = dialogAppIconImageHeightWightDP;
        return this;
    }
    // endregion

    // region Dialog App Name TextView
    /**
     * Get id of the app name text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppNameTextViewId() {
        // Either generated at construction or given to the layout constructor.
        return appNameTextViewId;
    }

    /**
     * Get left-right margin DP of the app name text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppNameTextViewMarginLeftRightDP() {
        // One value covering both the left and right margin.
        return appNameMarginLeftRightDP;
    }

    /**
     * Set left-right margin DP of the app name text {@link TextView}
     * @param dialogAppNameTextViewMarginLeftRightDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppNameTextViewMarginLeftRightDP(int dialogAppNameTextViewMarginLeftRightDP) {
        // Sets the left and right margins together.
        appNameMarginLeftRightDP = dialogAppNameTextViewMarginLeftRightDP;
        return this;
    }

    /**
     * Get gravity of the app name text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppNameTextViewGravity() {
        return appNameGravity;
    }

    /**
     * Set gravity of the app name text {@link TextView}
     * @param dialogAppNameTextViewGravity {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppNameTextViewGravity(int dialogAppNameTextViewGravity) {
        // Stored as given. Callers should OR one horizontal with one vertical flag.
        appNameGravity = dialogAppNameTextViewGravity;
        return this;
    }

    /**
     * Get text size SP of the app name text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppNameTextViewTextSizeSP() {
        return appNameTextSizeSP;
    }

    /**
     * Set text size SP of the app name text {@link TextView}
     * @param dialogAppNameTextViewTextSizeSP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppNameTextViewTextSizeSP(int dialogAppNameTextViewTextSizeSP) {
        // Stored in SP without conversion or range check.
        appNameTextSizeSP = dialogAppNameTextViewTextSizeSP;
        return this;
    }

    /**
     * Get text color of the app name text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppNameTextViewTextColor() {
        return appNameTextColor;
    }

    /**
     * Set text color of the app name text {@link TextView}
     * @param dialogAppNameTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppNameTextViewTextColor(int dialogAppNameTextViewTextColor) {
        // Expects an ARGB color int.
        appNameTextColor = dialogAppNameTextViewTextColor;
        return this;
    }

    /**
     * Set the dialog App Name {@link TextView} params {@link MarkupDialogConfiguration}
     *
     * @param dialogAppNameTextViewMarginLeftRightDP {@link int}
     * @param dialogAppNameTextViewGravity           {@link int}
     * @param dialogAppNameTextViewTextSizeSP        {@link int}
     * @param dialogAppNameTextViewTextColor         {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withAppNameTextView(int dialogAppNameTextViewMarginLeftRightDP,
                                                    int dialogAppNameTextViewGravity,
                                                    int dialogAppNameTextViewTextSizeSP,
                                                    int dialogAppNameTextViewTextColor) {
        // Overwrites all four app name fields. The id is untouched.
        appNameMarginLeftRightDP = dialogAppNameTextViewMarginLeftRightDP;
        appNameGravity = dialogAppNameTextViewGravity;
        appNameTextSizeSP = dialogAppNameTextViewTextSizeSP;
        appNameTextColor = dialogAppNameTextViewTextColor;
        return this;
    }
    // endregion

    // region Dialog App Description TextView
    /**
     * Get id of the app description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppDescriptionTextViewId() {
        // Either generated at construction or given to the layout constructor.
        return appDescriptionTextViewId;
    }

    /**
     * Get margin top DP of the app description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppDescriptionTextViewMarginTopDP() {
        // Raw DP value.
        return appDescriptionMarginTopDP;
    }

    /**
     * Get left-right margin DP of the app description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppDescriptionTextViewMarginLeftRightDP() {
        // One value for both sides.
        return appDescriptionMarginLeftRightDP;
    }

    /**
     * Get gravity of the app description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppDescriptionTextViewGravity() {
        return appDescriptionGravity;
    }

    /**
     * Get text size SP of the app description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppDescriptionTextViewTextSizeSP() {
        return appDescriptionTextSizeSP;
    }

    /**
     * Get text color of the app description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogAppDescriptionTextViewTextColor() {
        return appDescriptionTextColor;
    }

    /**
     * Set margin topDP of the app description text {@link TextView}
     * @param dialogAppDescriptionTextViewMarginTopDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppDescriptionTextViewMarginTopDP(int dialogAppDescriptionTextViewMarginTopDP) {
        // Stored in DP without a range check.
        appDescriptionMarginTopDP = dialogAppDescriptionTextViewMarginTopDP;
        return this;
    }

    /**
     * Set left-right margin DP of the app description text {@link TextView}
     * @param dialogAppDescriptionTextViewMarginLeftRightDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppDescriptionTextViewMarginLeftRightDP(int dialogAppDescriptionTextViewMarginLeftRightDP) {
        // Sets the left and right margins together.
        appDescriptionMarginLeftRightDP = dialogAppDescriptionTextViewMarginLeftRightDP;
        return this;
    }

    /**
     * Set gravity of the app description text {@link TextView}
     * @param dialogAppDescriptionTextViewGravity {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppDescriptionTextViewGravity(int dialogAppDescriptionTextViewGravity) {
        // Stored as given, so the caller combines the axis flags.
        appDescriptionGravity = dialogAppDescriptionTextViewGravity;
        return this;
    }

    /**
     * Set text size SP of the app description text {@link TextView}
     * @param dialogAppDescriptionTextViewTextSizeSP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppDescriptionTextViewTextSizeSP(int dialogAppDescriptionTextViewTextSizeSP) {
        // Stored in SP.
        appDescriptionTextSizeSP = dialogAppDescriptionTextViewTextSizeSP;
        return this;
    }

    /**
     * Set text color of the app description text {@link TextView}
     * @param dialogAppDescriptionTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogAppDescriptionTextViewTextColor(int dialogAppDescriptionTextViewTextColor) {
        // Expects an ARGB color int.
        appDescriptionTextColor = dialogAppDescriptionTextViewTextColor;
        return this;
    }

    /**
     * Set the dialog App Description {@link TextView} params {@link MarkupDialogConfiguration}
     * @param dialogAppDescriptionTextViewMarginTopDP {@link int}
     * @param dialogAppDescriptionTextViewMarginLeftRightDP {@link int}
     * @param dialogAppDescriptionTextViewGravity {@link int}
     * @param dialogAppDescriptionTextViewTextSizeSP {@link int}
     * @param dialogAppDescriptionTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withAppDescriptionTextView(int dialogAppDescriptionTextViewMarginTopDP,
                                                                int dialogAppDescriptionTextViewMarginLeftRightDP,
                                                                int dialogAppDescriptionTextViewGravity,
                                                                int dialogAppDescriptionTextViewTextSizeSP,
                                                                int dialogAppDescriptionTextViewTextColor) {
        // Overwrites all five app description fields. Whichever call runs last wins.
        appDescriptionMarginTopDP = dialogAppDescriptionTextViewMarginTopDP;
        appDescriptionMarginLeftRightDP = dialogAppDescriptionTextViewMarginLeftRightDP;
        appDescriptionGravity = dialogAppDescriptionTextViewGravity;
        appDescriptionTextSizeSP = dialogAppDescriptionTextViewTextSizeSP;
        appDescriptionTextColor = dialogAppDescriptionTextViewTextColor;
        return this;
    }
    // endregion

    // region Dialog Offer Title TextView
    /**
     * Get id of the offer title text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferTitleTextViewId() {
        // Either generated at construction or given to the layout constructor.
        return offerTitleTextViewId;
    }

    /**
     * Get margin top DP of the offer title text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferTitleTextViewMarginTopDP() {
        return offerTitleMarginTopDP;
    }

    /**
     * Get left-right margin DP of the offer title text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferTitleTextViewMarginLeftRightDP() {
        return offerTitleMarginLeftRightDP;
    }

    /**
     * Get gravity of the offer title text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferTitleTextViewGravity() {
        return offerTitleGravity;
    }

    /**
     * Get text size SP of the offer title text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferTitleTextViewTextSizeSP() {
        return offerTitleTextSizeSP;
    }

    /**
     * Get text color of the offer title text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferTitleTextViewTextColor() {
        return offerTitleTextColor;
    }

    /**
     * Set margin topDP of the offer title text {@link TextView}
     * @param dialogOfferTitleTextViewMarginTopDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferTitleTextViewMarginTopDP(int dialogOfferTitleTextViewMarginTopDP) {
        // Stored in DP without a range check.
        offerTitleMarginTopDP = dialogOfferTitleTextViewMarginTopDP;
        return this;
    }

    /**
     * Set left-right margin DP of the offer title text {@link TextView}
     * @param dialogOfferTitleTextViewMarginLeftRightDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferTitleTextViewMarginLeftRightDP(int dialogOfferTitleTextViewMarginLeftRightDP) {
        // Sets both side margins together.
        offerTitleMarginLeftRightDP = dialogOfferTitleTextViewMarginLeftRightDP;
        return this;
    }

    /**
     * Set gravity of the offer title text {@link TextView}
     * @param dialogOfferTitleTextViewGravity {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferTitleTextViewGravity(int dialogOfferTitleTextViewGravity) {
        // Stored as given.
        offerTitleGravity = dialogOfferTitleTextViewGravity;
        return this;
    }

    /**
     * Set text size SP of the offer title text {@link TextView}
     * @param dialogOfferTitleTextViewTextSizeSP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferTitleTextViewTextSizeSP(int dialogOfferTitleTextViewTextSizeSP) {
        offerTitleTextSizeSP = dialogOfferTitleTextViewTextSizeSP;
        return this;
    }

    /**
     * Set text color of the offer title text {@link TextView}
     * @param dialogOfferTitleTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferTitleTextViewTextColor(int dialogOfferTitleTextViewTextColor) {
        offerTitleTextColor = dialogOfferTitleTextViewTextColor;
        return this;
    }

    /**
     * Set the dialog Offer Title {@link TextView} params {@link MarkupDialogConfiguration}
     * @param dialogOfferTitleTextViewMarginTopDP {@link int}
     * @param dialogOfferTitleTextViewMarginLeftRightDP {@link int}
     * @param dialogOfferTitleTextViewGravity {@link int}
     * @param dialogOfferTitleTextViewTextSizeSP {@link int}
     * @param dialogOfferTitleTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withOfferTitleTextView(int dialogOfferTitleTextViewMarginTopDP,
                                                       int dialogOfferTitleTextViewMarginLeftRightDP,
                                                       int dialogOfferTitleTextViewGravity,
                                                       int dialogOfferTitleTextViewTextSizeSP,
                                                       int dialogOfferTitleTextViewTextColor) {
        // Overwrites all five offer title fields.
        offerTitleMarginTopDP = dialogOfferTitleTextViewMarginTopDP;
        offerTitleMarginLeftRightDP = dialogOfferTitleTextViewMarginLeftRightDP;
        offerTitleGravity = dialogOfferTitleTextViewGravity;
        offerTitleTextSizeSP = dialogOfferTitleTextViewTextSizeSP;
        offerTitleTextColor = dialogOfferTitleTextViewTextColor;
        return this;
    }
    // endregion

    // region Dialog Offer Description TextView
    /**
     * Get id of the offer description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferDescriptionTextViewId() {
        // Either generated at construction or given to the layout constructor.
        return offerDescriptionTextViewId;
    }

    /**
     * Get margin top DP of the offer description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferDescriptionTextViewMarginTopDP() {
        return offerDescriptionMarginTopDP;
    }

    /**
     * Get left-right margin DP of the offer description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferDescriptionTextViewMarginLeftRightDP() {
        return offerDescriptionMarginLeftRightDP;
    }

    /**
     * Get gravity of the offer description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferDescriptionTextViewGravity() {
        return offerDescriptionGravity;
    }

    /**
     * Get text size SP of the offer description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferDescriptionTextViewTextSizeSP() {
        return offerDescriptionTextSizeSP;
    }

    /**
     * Get text color of the offer description text {@link TextView}
     * @return {@link int}
     */
    public int getDialogOfferDescriptionTextViewTextColor() {
        return offerDescriptionTextColor;
    }

    /**
     * Set margin topDP of the offer description text {@link TextView}
     * @param dialogOfferDescriptionTextViewMarginTopDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferDescriptionTextViewMarginTopDP(int dialogOfferDescriptionTextViewMarginTopDP) {
        // Stored in DP without a range check.
        offerDescriptionMarginTopDP = dialogOfferDescriptionTextViewMarginTopDP;
        return this;
    }

    /**
     * Set left-right margin DP of the offer description text {@link TextView}
     * @param dialogOfferDescriptionTextViewMarginLeftRightDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferDescriptionTextViewMarginLeftRightDP(int dialogOfferDescriptionTextViewMarginLeftRightDP) {
        // Sets both side margins together.
        offerDescriptionMarginLeftRightDP = dialogOfferDescriptionTextViewMarginLeftRightDP;
        return this;
    }

    /**
     * Set gravity of the offer description text {@link TextView}
     * @param dialogOfferDescriptionTextViewGravity {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferDescriptionTextViewGravity(int dialogOfferDescriptionTextViewGravity) {
        offerDescriptionGravity = dialogOfferDescriptionTextViewGravity;
        return this;
    }

    /**
     * Set text size SP of the offer description text {@link TextView}
     * @param dialogOfferDescriptionTextViewTextSizeSP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferDescriptionTextViewTextSizeSP(int dialogOfferDescriptionTextViewTextSizeSP) {
        offerDescriptionTextSizeSP = dialogOfferDescriptionTextViewTextSizeSP;
        return this;
    }

    /**
     * Set text color of the offer description text {@link TextView}
     * @param dialogOfferDescriptionTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogOfferDescriptionTextViewTextColor(int dialogOfferDescriptionTextViewTextColor) {
        offerDescriptionTextColor = dialogOfferDescriptionTextViewTextColor;
        return this;
    }

    /**
     * Set the dialog offer description {@link TextView} params {@link MarkupDialogConfiguration}
     * @param dialogOfferDescriptionTextViewMarginTopDP {@link int}
     * @param dialogOfferDescriptionTextViewMarginLeftRightDP {@link int}
     * @param dialogOfferDescriptionTextViewGravity {@link int}
     * @param dialogOfferDescriptionTextViewTextSizeSP {@link int}
     * @param dialogOfferDescriptionTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withOfferDescriptionTextView(int dialogOfferDescriptionTextViewMarginTopDP,
                                                                  int dialogOfferDescriptionTextViewMarginLeftRightDP,
                                                                  int dialogOfferDescriptionTextViewGravity,
                                                                  int dialogOfferDescriptionTextViewTextSizeSP,
                                                                  int dialogOfferDescriptionTextViewTextColor) {
        // Overwrites all five offer description fields.
        offerDescriptionMarginTopDP = dialogOfferDescriptionTextViewMarginTopDP;
        offerDescriptionMarginLeftRightDP = dialogOfferDescriptionTextViewMarginLeftRightDP;
        offerDescriptionGravity = dialogOfferDescriptionTextViewGravity;
        offerDescriptionTextSizeSP = dialogOfferDescriptionTextViewTextSizeSP;
        offerDescriptionTextColor = dialogOfferDescriptionTextViewTextColor;
        return this;
    }
    // endregion

    // region Dialog Keyword Label TextView
    /**
     * Get keyword label text {@link TextView} id
     * @return {@link int}
     */
    public int getDialogKeywordLabelTextViewId() {
        // Either generated at construction or given to the layout constructor.
        return keywordLabelTextViewId;
    }

    /**
     * Get keyword label text {@link TextView} left margin DP
     * @return {@link int}
     */
    public int getDialogKeywordLabelTextViewMarginLeftDP() {
        // The only margin kept for the keyword label.
        return keywordLabelMarginLeftDP;
    }

    /**
     * Get keyword label text {@link TextView} gravity
     * @return {@link int}
     */
    public int getDialogKeywordLabelTextViewGravity() {
        return keywordLabelGravity;
    }

    /**
     * Get keyword label text {@link TextView} text size SP
     * @return {@link int}
     */
    public int getDialogKeywordLabelTextViewTextSizeSP() {
        return keywordLabelTextSizeSP;
    }

    /**
     * Get keyword label text {@link TextView} text color
     * @return {@link int}
     */
    public int getDialogKeywordLabelTextViewTextColor() {
        return keywordLabelTextColor;
    }

    /**
     * Set keyword label text {@link TextView} left margin DP
     * @param dialogKeywordLabelTextViewMarginLeftDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordLabelTextViewMarginLeftDP(int dialogKeywordLabelTextViewMarginLeftDP) {
        // Stored in DP without a range check.
        keywordLabelMarginLeftDP = dialogKeywordLabelTextViewMarginLeftDP;
        return this;
    }

    /**
     * Set keyword label text {@link TextView} gravity
     * @param dialogKeywordLabelTextViewGravity {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordLabelTextViewGravity(int dialogKeywordLabelTextViewGravity) {
        keywordLabelGravity = dialogKeywordLabelTextViewGravity;
        return this;
    }

    /**
     * Set keyword label text {@link TextView} text size SP
     * @param dialogKeywordLabelTextViewTextSizeSP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordLabelTextViewTextSizeSP(int dialogKeywordLabelTextViewTextSizeSP) {
        keywordLabelTextSizeSP = dialogKeywordLabelTextViewTextSizeSP;
        return this;
    }

    /**
     * Set keyword label text {@link TextView} text color
     * @param dialogKeywordLabelTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordLabelTextViewTextColor(int dialogKeywordLabelTextViewTextColor) {
        keywordLabelTextColor = dialogKeywordLabelTextViewTextColor;
        return this;
    }

    /**
     * Set the dialog keyword label {@link TextView} params {@link MarkupDialogConfiguration}
     * @param dialogKeywordLabelTextViewMarginLeftDP {@link int}
     * @param dialogKeywordLabelTextViewGravity {@link int}
     * @param dialogKeywordLabelTextViewTextSizeSP {@link int}
     * @param dialogKeywordLabelTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withKeywordLabelTextView(int dialogKeywordLabelTextViewMarginLeftDP,
                                                              int dialogKeywordLabelTextViewGravity,
                                                              int dialogKeywordLabelTextViewTextSizeSP,
                                                              int dialogKeywordLabelTextViewTextColor) {
        // Overwrites all four keyword label fields.
        keywordLabelMarginLeftDP = dialogKeywordLabelTextViewMarginLeftDP;
        keywordLabelGravity = dialogKeywordLabelTextViewGravity;
        keywordLabelTextSizeSP = dialogKeywordLabelTextViewTextSizeSP;
        keywordLabelTextColor = dialogKeywordLabelTextViewTextColor;
        return this;
    }
    // endregion

    // region Dialog Keyword TextView
    /**
     * Get id of the dialog keyword {@link TextView}
     * @return {@link int}
     */
    public int getDialogKeywordTextViewId() {
        // Either generated at construction or given to the layout constructor.
        return keywordTextViewId;
    }

    /**
     * Get dialog keyword {@link TextView} background fill color
     * @return {@link int}
     */
    public int getDialogKeywordTextViewBackgroundFillColor() {
        return keywordBackgroundFillColor;
    }

    /**
     * Get dialog keyword {@link TextView} background border color
     * @return {@link int}
     */
    public int getDialogKeywordTextViewBackgroundBorderColor() {
        return keywordBackgroundBorderColor;
    }

    /**
     * Get dialog keyword {@link TextView} background corner radius DP
     * @return {@link int}
     */
    public int getDialogKeywordTextViewBackgroundCornerDP() {
        // Raw DP value, converted only inside the keyword drawable getter.
        return keywordBackgroundCornerDP;
    }

    /**
     * Get dialog keyword {@link TextView} background border width DP
     * @return {@link int}
     */
    public int getDialogKeywordTextViewBackgroundBorderDP() {
        return keywordBackgroundBorderDP;
    }

    /**
     * Get dialog keyword {@link TextView} margin top DP
     * @return {@link int}
     */
    public int getDialogKeywordTextViewMarginTopDP() {
        return keywordMarginTopDP;
    }

    /**
     * Get dialog keyword {@link TextView} margin right DP
     * @return {@link int}
     */
    public int getDialogKeywordTextViewMarginRightDP() {
        // Kept apart from the left margin, so each side can differ.
        return keywordMarginRightDP;
    }

    /**
     * Get dialog keyword {@link TextView} left margin DP
     * @return {@link int}
     */
    public int getDialogKeywordTextViewMarginLeftDP() {
        return keywordMarginLeftDP;
    }

    /**
     * Get dialog keyword {@link TextView} padding top bottom DP
     * @return {@link int}
     */
    public int getDialogKeywordTextViewPaddingTopBottomDP() {
        // One value for both top and bottom.
        return keywordPaddingTopBottomDP;
    }

    /**
     * Get dialog keyword {@link TextView} padding right left DP
     * @return {@link int}
     */
    public int getDialogKeywordTextViewPaddingRightLeftDP() {
        // One value for both right and left.
        return keywordPaddingRightLeftDP;
    }

    /**
     * Get dialog keyword {@link TextView} gravity
     * @return {@link int}
     */
    public int getDialogKeywordTextViewGravity() {
        return keywordGravity;
    }

    /**
     * Get dialog keyword {@link TextView} text size SP
     * @return {@link int}
     */
    public int getDialogKeywordTextViewTextSizeSP() {
        return keywordTextSizeSP;
    }

    /**
     * Get dialog keyword {@link TextView} text color
     * @return {@link int}
     */
    public int getDialogKeywordTextViewTextColor() {
        return keywordTextColor;
    }

    /**
     * Create dialog keyword {@link TextView} backgrounds {@link Drawable}
     * @param displayMetrics {@link DisplayMetrics}
     * @return {@link Drawable}
     */
    public Drawable getDialogKeywordBackgroundDrawable(DisplayMetrics displayMetrics) {
        // general background shape drawable
        GradientDrawable background = new GradientDrawable();
        // RECTANGLE is needed for the corner radii below to apply.
        background.setShape(GradientDrawable.RECTANGLE);
        // Same DP-to-pixel step as the root background, using the keyword's own fields and the
        // metrics given at call time.
        int gradientRectangleCornerRadius = SystemUtils.dipToPixels(keywordBackgroundCornerDP, displayMetrics);
        int gradientRectangleBorderWidth = SystemUtils.dipToPixels(keywordBackgroundBorderDP, displayMetrics);
        // All four corners are rounded equally, unlike the header drawable.
        background.setCornerRadii(new float[]{
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius
        });
        // ARGB fill from keywordBackgroundFillColor.
        background.setColor(keywordBackgroundFillColor);
        // The border color shows only while keywordBackgroundBorderDP is above 0.
        background.setStroke(gradientRectangleBorderWidth, keywordBackgroundBorderColor);
        // A new drawable on every call. Later field changes need another call to take effect.
        return background;
    }

    /**
     * Set the dialog keyword {@link TextView} background fill color
     * @param dialogKeywordTextViewBackgroundFillColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewBackgroundFillColor(int dialogKeywordTextViewBackgroundFillColor) {
        // Affects only drawables built after this call.
        keywordBackgroundFillColor = dialogKeywordTextViewBackgroundFillColor;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} background border color
     * @param dialogKeywordTextViewBackgroundBorderColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewBackgroundBorderColor(int dialogKeywordTextViewBackgroundBorderColor) {
        // Shows only with a positive border width.
        keywordBackgroundBorderColor = dialogKeywordTextViewBackgroundBorderColor;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} background corner DP
     * @param dialogKeywordTextViewBackgroundCornerDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewBackgroundCornerDP(int dialogKeywordTextViewBackgroundCornerDP) {
        // No range check. The value is used for all four corners on the next build.
        keywordBackgroundCornerDP = dialogKeywordTextViewBackgroundCornerDP;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} background border width DP
     * @param dialogKeywordTextViewBackgroundBorderDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewBackgroundBorderDP(int dialogKeywordTextViewBackgroundBorderDP) {
        keywordBackgroundBorderDP = dialogKeywordTextViewBackgroundBorderDP;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} margin top DP
     * @param dialogKeywordTextViewMarginTopDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewMarginTopDP(int dialogKeywordTextViewMarginTopDP) {
        keywordMarginTopDP = dialogKeywordTextViewMarginTopDP;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} margin right DP
     * @param dialogKeywordTextViewMarginRightDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewMarginRightDP(int dialogKeywordTextViewMarginRightDP) {
        // Changes only the right margin. The left margin has its own setter.
        keywordMarginRightDP = dialogKeywordTextViewMarginRightDP;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} margin left DP
     * @param dialogKeywordTextViewMarginLeftDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewMarginLeftDP(int dialogKeywordTextViewMarginLeftDP) {
        // Changes only the left margin.
        keywordMarginLeftDP = dialogKeywordTextViewMarginLeftDP;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} padding top bottom DP
     * @param dialogKeywordTextViewPaddingTopBottomDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewPaddingTopBottomDP(int dialogKeywordTextViewPaddingTopBottomDP) {
        // Sets top and bottom padding together.
        keywordPaddingTopBottomDP = dialogKeywordTextViewPaddingTopBottomDP;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} padding right left DP
     * @param dialogKeywordTextViewPaddingRightLeftDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewPaddingRightLeftDP(int dialogKeywordTextViewPaddingRightLeftDP) {
        // Sets right and left padding together.
        keywordPaddingRightLeftDP = dialogKeywordTextViewPaddingRightLeftDP;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} gravity
     * @param dialogKeywordTextViewGravity {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewGravity(int dialogKeywordTextViewGravity) {
        keywordGravity = dialogKeywordTextViewGravity;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} text size SP
     * @param dialogKeywordTextViewTextSizeSP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewTextSizeSP(int dialogKeywordTextViewTextSizeSP) {
        keywordTextSizeSP = dialogKeywordTextViewTextSizeSP;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} text color
     * @param dialogKeywordTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogKeywordTextViewTextColor(int dialogKeywordTextViewTextColor) {
        keywordTextColor = dialogKeywordTextViewTextColor;
        return this;
    }

    /**
     * Set the dialog keyword {@link TextView} params {@link MarkupDialogConfiguration}
     * @param dialogKeywordTextViewBackgroundFillColor {@link int}
     * @param dialogKeywordTextViewBackgroundBorderColor {@link int}
     * @param dialogKeywordTextViewBackgroundCornerDP {@link int}
     * @param dialogKeywordTextViewBackgroundBorderDP {@link int}
     * @param dialogKeywordTextViewMarginTopDP {@link int}
     * @param dialogKeywordTextViewMarginRightDP {@link int}
     * @param dialogKeywordTextViewMarginLeftDP {@link int}
     * @param dialogKeywordTextViewPaddingTopBottomDP {@link int}
     * @param dialogKeywordTextViewPaddingRightLeftDP {@link int}
     * @param dialogKeywordTextViewGravity {@link int}
     * @param dialogKeywordTextViewTextSizeSP {@link int}
     * @param dialogKeywordTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withKeywordTextView(int dialogKeywordTextViewBackgroundFillColor,
                                                    int dialogKeywordTextViewBackgroundBorderColor,
                                                    int dialogKeywordTextViewBackgroundCornerDP,
                                                    int dialogKeywordTextViewBackgroundBorderDP,
                                                    int dialogKeywordTextViewMarginTopDP,
                                                    int dialogKeywordTextViewMarginRightDP,
                                                    int dialogKeywordTextViewMarginLeftDP,
                                                    int dialogKeywordTextViewPaddingTopBottomDP,
                                                    int dialogKeywordTextViewPaddingRightLeftDP,
                                                    int dialogKeywordTextViewGravity,
                                                    int dialogKeywordTextViewTextSizeSP,
                                                    int dialogKeywordTextViewTextColor) {
        // Overwrites all twelve keyword fields in one call. The id is untouched, and no range
        // check is made.
        keywordBackgroundFillColor = dialogKeywordTextViewBackgroundFillColor;
        keywordBackgroundBorderColor = dialogKeywordTextViewBackgroundBorderColor;
        keywordBackgroundCornerDP = dialogKeywordTextViewBackgroundCornerDP;
        keywordBackgroundBorderDP = dialogKeywordTextViewBackgroundBorderDP;
        keywordMarginTopDP = dialogKeywordTextViewMarginTopDP;
        keywordMarginRightDP = dialogKeywordTextViewMarginRightDP;
        keywordMarginLeftDP = dialogKeywordTextViewMarginLeftDP;
        keywordPaddingTopBottomDP = dialogKeywordTextViewPaddingTopBottomDP;
        keywordPaddingRightLeftDP = dialogKeywordTextViewPaddingRightLeftDP;
        keywordGravity = dialogKeywordTextViewGravity;
        keywordTextSizeSP = dialogKeywordTextViewTextSizeSP;
        keywordTextColor = dialogKeywordTextViewTextColor;
        return this;
    }
    // endregion

    // region Dialog Action Copy TextView
    /**
     * Get id of the dialog action copy {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewId() {
        // Either generated at construction or given to the layout constructor.
        return actionCopyTextViewId;
    }

    /**
     * Get the background drawable for action copy text {@link TextView}
     * @param displayMetrics {@link DisplayMetrics}
     * @return {@link Drawable}
     */
    public Drawable getDialogActionCopyBackgroundDrawable(DisplayMetrics displayMetrics) {
        // general background shape drawable
        GradientDrawable background = new GradientDrawable();
        // RECTANGLE is needed for the corner radii to apply.
        background.setShape(GradientDrawable.RECTANGLE);
        // Converts the copy action's own DP fields with the metrics given at call time.
        int gradientRectangleCornerRadius = SystemUtils.dipToPixels(actionCopyBackgroundCornerDP, displayMetrics);
        int gradientRectangleBorderWidth = SystemUtils.dipToPixels(actionCopyBackgroundBorderDP, displayMetrics);
        // All corners equal, the same shape as the keyword background.
        background.setCornerRadii(new float[]{
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius
        });
        // ARGB fill from actionCopyBackgroundFillColor.
        background.setColor(actionCopyBackgroundFillColor);
        // The border color shows only while actionCopyBackgroundBorderDP is above 0.
        background.setStroke(gradientRectangleBorderWidth, actionCopyBackgroundBorderColor);
        // A new drawable on every call.
        return background;
    }

    /**
     * Get the background fill color for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewBackgroundFillColor() {
        return actionCopyBackgroundFillColor;
    }

    /**
     * Get the background border color for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewBackgroundBorderColor() {
        return actionCopyBackgroundBorderColor;
    }

    /**
     * Get the background corner Dp for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewBackgroundCornerDP() {
        return actionCopyBackgroundCornerDP;
    }

    /**
     * Get the background border Dp for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewBackgroundBorderDP() {
        return actionCopyBackgroundBorderDP;
    }

    /**
     * Get the margin top DP for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewMarginTopDP() {
        return actionCopyMarginTopDP;
    }

    /**
     * Get the margin left-right Dp for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewMarginRightLeftDP() {
        // "RightLeft" here and "LeftRight" in the field name refer to the same single value for
        // both sides.
        return actionCopyMarginLeftRightDP;
    }

    /**
     * Get the padding top-bottom DP for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewPaddingTopBottomDP() {
        // One value for top and bottom.
        return actionCopyPaddingTopBottomDP;
    }

    /**
     * Get the padding right-left DP for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewPaddingRightLeftDP() {
        // One value for right and left.
        return actionCopyPaddingRightLeftDP;
    }

    /**
     * Get the text gravity for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewGravity() {
        return actionCopyGravity;
    }

    /**
     * Get the text size SP for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewTextSizeSP() {
        return actionCopyTextSizeSP;
    }

    /**
     * Get the text color for action copy text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionCopyTextViewTextColor() {
        return actionCopyTextColor;
    }

    /**
     * Set the background fill color for action copy text {@link TextView}
     * @param dialogActionCopyTextViewBackgroundFillColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewBackgroundFillColor(int dialogActionCopyTextViewBackgroundFillColor) {
        // Affects only drawables built after this call.
        actionCopyBackgroundFillColor = dialogActionCopyTextViewBackgroundFillColor;
        return this;
    }

    /**
     * Set the background border color for action copy text {@link TextView}
     * @param dialogActionCopyTextViewBackgroundBorderColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewBackgroundBorderColor(int dialogActionCopyTextViewBackgroundBorderColor) {
        actionCopyBackgroundBorderColor = dialogActionCopyTextViewBackgroundBorderColor;
        return this;
    }

    /**
     * Set the background corner Dp for action copy text {@link TextView}
     * @param dialogActionCopyTextViewBackgroundCornerDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewBackgroundCornerDP(int dialogActionCopyTextViewBackgroundCornerDP) {
        // No range check. The value is used for all four corners on the next build.
        actionCopyBackgroundCornerDP = dialogActionCopyTextViewBackgroundCornerDP;
        return this;
    }

    /**
     * Set the background border Dp for action copy text {@link TextView}
     * @param dialogActionCopyTextViewBackgroundBorderDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewBackgroundBorderDP(int dialogActionCopyTextViewBackgroundBorderDP) {
        actionCopyBackgroundBorderDP = dialogActionCopyTextViewBackgroundBorderDP;
        return this;
    }

    /**
     * Set the margin top Dp for action copy text {@link TextView}
     * @param dialogActionCopyTextViewMarginTopDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewMarginTopDP(int dialogActionCopyTextViewMarginTopDP) {
        actionCopyMarginTopDP = dialogActionCopyTextViewMarginTopDP;
        return this;
    }


    /**
     * Set the margin right-left Dp for action copy text {@link TextView}
     * @param dialogActionCopyTextViewMarginRightLeftDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewMarginRightLeftDP(int dialogActionCopyTextViewMarginRightLeftDP) {
        // Writes actionCopyMarginLeftRightDP, which sets both side margins at once.
        actionCopyMarginLeftRightDP = dialogActionCopyTextViewMarginRightLeftDP;
        return this;
    }

    /**
     * Set the padding top-bottom DP for action copy text {@link TextView}
     * @param dialogActionCopyTextViewPaddingTopBottomDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewPaddingTopBottomDP(int dialogActionCopyTextViewPaddingTopBottomDP) {
        // Sets top and bottom padding together.
        actionCopyPaddingTopBottomDP = dialogActionCopyTextViewPaddingTopBottomDP;
        return this;
    }


    /**
     * Set the padding right-left DP for action copy text {@link TextView}
     * @param dialogActionCopyTextViewPaddingRightLeftDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewPaddingRightLeftDP(int dialogActionCopyTextViewPaddingRightLeftDP) {
        // Sets right and left padding together.
        actionCopyPaddingRightLeftDP = dialogActionCopyTextViewPaddingRightLeftDP;
        return this;
    }

    /**
     * Set text gravity for action copy text {@link TextView}
     * @param dialogActionCopyTextViewGravity {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewGravity(int dialogActionCopyTextViewGravity) {
        actionCopyGravity = dialogActionCopyTextViewGravity;
        return this;
    }

    /**
     * Set text size SP for action copy text {@link TextView}
     * @param dialogActionCopyTextViewTextSizeSP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewTextSizeSP(int dialogActionCopyTextViewTextSizeSP) {
        actionCopyTextSizeSP = dialogActionCopyTextViewTextSizeSP;
        return this;
    }

    /**
     * Set the text color for action copy text {@link TextView}
     * @param dialogActionCopyTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionCopyTextViewTextColor(int dialogActionCopyTextViewTextColor) {
        actionCopyTextColor = dialogActionCopyTextViewTextColor;
        return this;
    }

    /**
     * Set the params of the dialog action copy {@link TextView} {@link MarkupDialogConfiguration}
     * @param dialogActionCopyTextViewBackgroundFillColor {@link int}
     * @param dialogActionCopyTextViewBackgroundBorderColor {@link int}
     * @param dialogActionCopyTextViewBackgroundCornerDP {@link int}
     * @param dialogActionCopyTextViewBackgroundBorderDP {@link int}
     * @param dialogActionCopyTextViewMarginTopDP {@link int}
     * @param dialogActionCopyTextViewMarginRightLeftDP {@link int}
     * @param dialogActionCopyTextViewPaddingTopBottomDP {@link int}
     * @param dialogActionCopyTextViewPaddingRightLeftDP {@link int}
     * @param dialogActionCopyTextViewGravity {@link int}
     * @param dialogActionCopyTextViewTextSizeSP {@link int}
     * @param dialogActionCopyTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withActionCopyTextView(int dialogActionCopyTextViewBackgroundFillColor,
                                                       int dialogActionCopyTextViewBackgroundBorderColor,
                                                       int dialogActionCopyTextViewBackgroundCornerDP,
                                                       int dialogActionCopyTextViewBackgroundBorderDP,
                                                       int dialogActionCopyTextViewMarginTopDP,
                                                       int dialogActionCopyTextViewMarginRightLeftDP,
                                                       int dialogActionCopyTextViewPaddingTopBottomDP,
                                                       int dialogActionCopyTextViewPaddingRightLeftDP,
                                                       int dialogActionCopyTextViewGravity,
                                                       int dialogActionCopyTextViewTextSizeSP,
                                                       int dialogActionCopyTextViewTextColor) {
        // Overwrites all eleven copy action fields. The id is untouched, and no range check is
        // made.
        actionCopyBackgroundFillColor = dialogActionCopyTextViewBackgroundFillColor;
        actionCopyBackgroundBorderColor = dialogActionCopyTextViewBackgroundBorderColor;
        actionCopyBackgroundCornerDP = dialogActionCopyTextViewBackgroundCornerDP;
        actionCopyBackgroundBorderDP = dialogActionCopyTextViewBackgroundBorderDP;
        actionCopyMarginTopDP = dialogActionCopyTextViewMarginTopDP;
        actionCopyMarginLeftRightDP = dialogActionCopyTextViewMarginRightLeftDP;
        actionCopyPaddingTopBottomDP = dialogActionCopyTextViewPaddingTopBottomDP;
        actionCopyPaddingRightLeftDP = dialogActionCopyTextViewPaddingRightLeftDP;
        actionCopyGravity = dialogActionCopyTextViewGravity;
        actionCopyTextSizeSP = dialogActionCopyTextViewTextSizeSP;
        actionCopyTextColor = dialogActionCopyTextViewTextColor;
        return this;
    }
    // endregion

    // region Dialog Action Earn TextView
    /**
     * Get id of the dialog action EARN {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewId() {
        // Either generated at construction or given to the layout constructor.
        return actionEarnTextViewId;
    }

    /**
     * Get the background drawable for action EARN text {@link TextView}
     * @param displayMetrics {@link DisplayMetrics}
     * @return {@link Drawable}
     */
    public Drawable getDialogActionEarnBackgroundDrawable(DisplayMetrics displayMetrics) {
        // general background shape drawable
        GradientDrawable background = new GradientDrawable();
        // RECTANGLE is needed for the corner radii to apply.
        background.setShape(GradientDrawable.RECTANGLE);
        // Converts the earn action's own DP fields with the metrics given at call time.
        int gradientRectangleCornerRadius = SystemUtils.dipToPixels(actionEarnBackgroundCornerDP, displayMetrics);
        int gradientRectangleBorderWidth = SystemUtils.dipToPixels(actionEarnBackgroundBorderDP, displayMetrics);
        // All corners equal, like the copy action background.
        background.setCornerRadii(new float[]{
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius,
                gradientRectangleCornerRadius
        });
        // ARGB fill from actionEarnBackgroundFillColor.
        background.setColor(actionEarnBackgroundFillColor);
        // The border color shows only while actionEarnBackgroundBorderDP is above 0.
        background.setStroke(gradientRectangleBorderWidth, actionEarnBackgroundBorderColor);
        // A new drawable on every call.
        return background;
    }

    /**
     * Get the background fill color for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewBackgroundFillColor() {
        return actionEarnBackgroundFillColor;
    }

    /**
     * Get the background border color for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewBackgroundBorderColor() {
        return actionEarnBackgroundBorderColor;
    }

    /**
     * Get the background corner Dp for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewBackgroundCornerDP() {
        return actionEarnBackgroundCornerDP;
    }

    /**
     * Get the background border Dp for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewBackgroundBorderDP() {
        return actionEarnBackgroundBorderDP;
    }

    /**
     * Get the margin top DP for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewMarginTopDP() {
        return actionEarnMarginTopDP;
    }

    /**
     * Get the margin left-right Dp for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewMarginRightLeftDP() {
        // "RightLeft" in the method name and "LeftRight" in the field name are the same single
        // value.
        return actionEarnMarginLeftRightDP;
    }

    /**
     * Get the padding top-bottom DP for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewPaddingTopBottomDP() {
        return actionEarnPaddingTopBottomDP;
    }

    /**
     * Get the padding right-left DP for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewPaddingRightLeftDP() {
        return actionEarnPaddingRightLeftDP;
    }

    /**
     * Get the text gravity for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewGravity() {
        return actionEarnGravity;
    }

    /**
     * Get the text size SP for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewTextSizeSP() {
        return actionEarnTextSizeSP;
    }

    /**
     * Get the text color for action EARN text {@link TextView}
     * @return {@link int}
     */
    public int getDialogActionEarnTextViewTextColor() {
        return actionEarnTextColor;
    }

    /**
     * Set the background fill color for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewBackgroundFillColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewBackgroundFillColor(int dialogActionEarnTextViewBackgroundFillColor) {
        // Affects only drawables built after this call.
        actionEarnBackgroundFillColor = dialogActionEarnTextViewBackgroundFillColor;
        return this;
    }

    /**
     * Set the background border color for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewBackgroundBorderColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewBackgroundBorderColor(int dialogActionEarnTextViewBackgroundBorderColor) {
        actionEarnBackgroundBorderColor = dialogActionEarnTextViewBackgroundBorderColor;
        return this;
    }

    /**
     * Set the background corner Dp for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewBackgroundCornerDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewBackgroundCornerDP(int dialogActionEarnTextViewBackgroundCornerDP) {
        // No range check. The value is used for all four corners on the next build.
        actionEarnBackgroundCornerDP = dialogActionEarnTextViewBackgroundCornerDP;
        return this;
    }

    /**
     * Set the background border Dp for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewBackgroundBorderDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewBackgroundBorderDP(int dialogActionEarnTextViewBackgroundBorderDP) {
        actionEarnBackgroundBorderDP = dialogActionEarnTextViewBackgroundBorderDP;
        return this;
    }

    /**
     * Set the margin top Dp for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewMarginTopDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewMarginTopDP(int dialogActionEarnTextViewMarginTopDP) {
        actionEarnMarginTopDP = dialogActionEarnTextViewMarginTopDP;
        return this;
    }


    /**
     * Set the margin right-left Dp for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewMarginRightLeftDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewMarginRightLeftDP(int dialogActionEarnTextViewMarginRightLeftDP) {
        // Writes actionEarnMarginLeftRightDP, which sets both side margins at once.
        actionEarnMarginLeftRightDP = dialogActionEarnTextViewMarginRightLeftDP;
        return this;
    }

    /**
     * Set the padding top-bottom DP for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewPaddingTopBottomDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewPaddingTopBottomDP(int dialogActionEarnTextViewPaddingTopBottomDP) {
        // Sets top and bottom padding together.
        actionEarnPaddingTopBottomDP = dialogActionEarnTextViewPaddingTopBottomDP;
        return this;
    }


    /**
     * Set the padding right-left DP for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewPaddingRightLeftDP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewPaddingRightLeftDP(int dialogActionEarnTextViewPaddingRightLeftDP) {
        // Sets right and left padding together.
        actionEarnPaddingRightLeftDP = dialogActionEarnTextViewPaddingRightLeftDP;
        return this;
    }

    /**
     * Set text gravity for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewGravity {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewGravity(int dialogActionEarnTextViewGravity) {
        actionEarnGravity = dialogActionEarnTextViewGravity;
        return this;
    }

    /**
     * Set text size SP for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewTextSizeSP {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewTextSizeSP(int dialogActionEarnTextViewTextSizeSP) {
        actionEarnTextSizeSP = dialogActionEarnTextViewTextSizeSP;
        return this;
    }

    /**
     * Set the text color for action EARN text {@link TextView}
     * @param dialogActionEarnTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withDialogActionEarnTextViewTextColor(int dialogActionEarnTextViewTextColor) {
        actionEarnTextColor = dialogActionEarnTextViewTextColor;
        return this;
    }

    /**
     * Set the params of the dialog action EARN {@link TextView} {@link MarkupDialogConfiguration}
     * @param dialogActionEarnTextViewBackgroundFillColor {@link int}
     * @param dialogActionEarnTextViewBackgroundBorderColor {@link int}
     * @param dialogActionEarnTextViewBackgroundCornerDP {@link int}
     * @param dialogActionEarnTextViewBackgroundBorderDP {@link int}
     * @param dialogActionEarnTextViewMarginTopDP {@link int}
     * @param dialogActionEarnTextViewMarginRightLeftDP {@link int}
     * @param dialogActionEarnTextViewPaddingTopBottomDP {@link int}
     * @param dialogActionEarnTextViewPaddingRightLeftDP {@link int}
     * @param dialogActionEarnTextViewGravity {@link int}
     * @param dialogActionEarnTextViewTextSizeSP {@link int}
     * @param dialogActionEarnTextViewTextColor {@link int}
     * @return {@link MarkupDialogConfiguration}
     */
    public MarkupDialogConfiguration withActionEarnTextView(int dialogActionEarnTextViewBackgroundFillColor,
                                                       int dialogActionEarnTextViewBackgroundBorderColor,
                                                       int dialogActionEarnTextViewBackgroundCornerDP,
                                                       int dialogActionEarnTextViewBackgroundBorderDP,
                                                       int dialogActionEarnTextViewMarginTopDP,
                                                       int dialogActionEarnTextViewMarginRightLeftDP,
                                                       int dialogActionEarnTextViewPaddingTopBottomDP,
                                                       int dialogActionEarnTextViewPaddingRightLeftDP,
                                                       int dialogActionEarnTextViewGravity,
                                                       int dialogActionEarnTextViewTextSizeSP,
                                                       int dialogActionEarnTextViewTextColor) {
        // Overwrites all eleven earn action fields. The id is untouched, and no range check is
        // made.
        actionEarnBackgroundFillColor = dialogActionEarnTextViewBackgroundFillColor;
        actionEarnBackgroundBorderColor = dialogActionEarnTextViewBackgroundBorderColor;
        actionEarnBackgroundCornerDP = dialogActionEarnTextViewBackgroundCornerDP;
        actionEarnBackgroundBorderDP = dialogActionEarnTextViewBackgroundBorderDP;
        actionEarnMarginTopDP = dialogActionEarnTextViewMarginTopDP;
        actionEarnMarginLeftRightDP = dialogActionEarnTextViewMarginRightLeftDP;
        actionEarnPaddingTopBottomDP = dialogActionEarnTextViewPaddingTopBottomDP;
        actionEarnPaddingRightLeftDP = dialogActionEarnTextViewPaddingRightLeftDP;
        actionEarnGravity = dialogActionEarnTextViewGravity;
        actionEarnTextSizeSP = dialogActionEarnTextViewTextSizeSP;
        actionEarnTextColor = dialogActionEarnTextViewTextColor;
        return this;
    }
    // endregion
}
