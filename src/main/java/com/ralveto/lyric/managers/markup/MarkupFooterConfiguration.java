/*
 * Holds the id and styling of a footer TextView: background colour, padding, gravity, text size
 * and text colour. The no-argument constructor takes one id from IdGenerator.nextId() and sets
 * defaults, leaving the TextView reference null. The two-argument constructor applies those
 * defaults, then replaces the id and stores a caller's TextView. Styling changes go through
 * chained with* methods that edit this instance and return it.
 */
package com.ralveto.lyric.managers.markup;

import android.view.Gravity;
import android.widget.TextView;

import unnamed.DialogStyles;
import unnamed.IdGenerator;

/**
 * Holds no text field, unlike the empty-state configuration, so the footer's wording is left to
 * the code that fills the TextView.
 */
public class MarkupFooterConfiguration {

    // this is the root footer (text) view
    private int rootFooterTextViewId;
    /**
     * Padding is stored in dp and text size in sp, both unconverted; the colours are ints taken
     * from DialogStyles by default.
     */
    private int rootFooterTextViewBackgroundColor;
    private int rootFooterTextViewPaddingTopBottomDP;
    private int rootFooterTextViewPaddingLeftRightDP;
    private int rootFooterTextViewGravity;
    private int rootFooterTextViewTextSizeSP;
    private int rootFooterTextViewTextColor;

    // this is the root footer view
    private TextView footerLayoutView;

    /**
     * footerLayoutView stays null here, so getFooterLayoutView returns null for instances built
     * this way.
     */
    public MarkupFooterConfiguration() {
        this.rootFooterTextViewId = IdGenerator.nextId();
        this.rootFooterTextViewBackgroundColor = DialogStyles.COLOR_SILVER;
        this.rootFooterTextViewPaddingTopBottomDP = 8;
        this.rootFooterTextViewPaddingLeftRightDP = 16;
        this.rootFooterTextViewGravity = Gravity.CENTER;
        this.rootFooterTextViewTextSizeSP = 14;
        this.rootFooterTextViewTextColor = DialogStyles.COLOR_DARK_GRAY;
    }

    public MarkupFooterConfiguration(final int rootFooterTextViewId,
                                     final TextView footerLayoutView) {
        // this() runs first so the style defaults are set. The id it draws from IdGenerator is
        // then overwritten by the caller's value.
        this();
        this.rootFooterTextViewId = rootFooterTextViewId;
        this.footerLayoutView = footerLayoutView;
    }

    public TextView getFooterLayoutView() {
        return footerLayoutView;
    }

    public int getRootFooterTextViewBackgroundColor() {
        return rootFooterTextViewBackgroundColor;
    }

    public int getRootFooterTextViewGravity() {
        return rootFooterTextViewGravity;
    }

    public int getRootFooterTextViewId() {
        return rootFooterTextViewId;
    }

    public int getRootFooterTextViewPaddingLeftRightDP() {
        return rootFooterTextViewPaddingLeftRightDP;
    }

    public int getRootFooterTextViewPaddingTopBottomDP() {
        return rootFooterTextViewPaddingTopBottomDP;
    }

    public int getRootFooterTextViewTextColor() {
        return rootFooterTextViewTextColor;
    }

    public int getRootFooterTextViewTextSizeSP() {
        return rootFooterTextViewTextSizeSP;
    }

    /**
     * Replaces all six style settings at once but not the id, which only a constructor sets;
     * argument order follows the field order, and values are not checked.
     */
    public MarkupFooterConfiguration withFooterTextView(final int rootFooterTextViewBackgroundColor,
                                                        final int rootFooterTextViewPaddingTopBottomDP,
                                                        final int rootFooterTextViewPaddingLeftRightDP,
                                                        final int rootFooterTextViewGravity,
                                                        final int rootFooterTextViewTextSizeSP,
                                                        final int rootFooterTextViewTextColor) {
        this.rootFooterTextViewBackgroundColor = rootFooterTextViewBackgroundColor;
        this.rootFooterTextViewPaddingTopBottomDP = rootFooterTextViewPaddingTopBottomDP;
        this.rootFooterTextViewPaddingLeftRightDP = rootFooterTextViewPaddingLeftRightDP;
        this.rootFooterTextViewGravity = rootFooterTextViewGravity;
        this.rootFooterTextViewTextSizeSP = rootFooterTextViewTextSizeSP;
        this.rootFooterTextViewTextColor = rootFooterTextViewTextColor;
        return this;
    }

    /**
     * Single-field setters change one value each and return this, so they can follow the group
     * setter to adjust one detail.
     */
    public MarkupFooterConfiguration withRootFooterTextViewBackgroundColor(final int rootFooterTextViewBackgroundColor) {
        this.rootFooterTextViewBackgroundColor = rootFooterTextViewBackgroundColor;
        return this;
    }

    public MarkupFooterConfiguration withRootFooterTextViewGravity(final int rootFooterTextViewGravity) {
        this.rootFooterTextViewGravity = rootFooterTextViewGravity;
        return this;
    }

    public MarkupFooterConfiguration withRootFooterTextViewPaddingLeftRightDP(final int rootFooterTextViewPaddingLeftRightDP) {
        this.rootFooterTextViewPaddingLeftRightDP = rootFooterTextViewPaddingLeftRightDP;
        return this;
    }

    public MarkupFooterConfiguration withRootFooterTextViewPaddingTopBottomDP(final int rootFooterTextViewPaddingTopBottomDP) {
        this.rootFooterTextViewPaddingTopBottomDP = rootFooterTextViewPaddingTopBottomDP;
        return this;
    }

    public MarkupFooterConfiguration withRootFooterTextViewTextColor(final int rootFooterTextViewTextColor) {
        this.rootFooterTextViewTextColor = rootFooterTextViewTextColor;
        return this;
    }

    public MarkupFooterConfiguration withRootFooterTextViewTextSizeSP(final int rootFooterTextViewTextSizeSP) {
        this.rootFooterTextViewTextSizeSP = rootFooterTextViewTextSizeSP;
        return this;
    }
}
