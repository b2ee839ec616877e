/*
 * Stores the id, square size and color for a progress bar, along with an optional existing
 * ProgressBar. The no-argument and size-and-color constructors take a fresh id from IdGenerator
 * and leave progressBar null. The three-argument constructor sets the id and the bar but keeps the
 * default orange color. Only size and color have chainable with* setters.
 */
package com.ralveto.lyric.managers.markup;

import android.widget.ProgressBar;

import unnamed.DialogStyles;
import unnamed.IdGenerator;

public class MarkupProgressBarConfiguration {

    private int rootProgressBarId = IdGenerator.nextId();
    /**
     * One dp value is used for both height and width.
     */
    private int rootProgressBarHeightWidthDP = 80;
    private int rootProgressBarColor = DialogStyles.COLOR_ORANGE;
    private ProgressBar progressBar;

    public MarkupProgressBarConfiguration() {

    }

    public MarkupProgressBarConfiguration(int rootProgressBarHeightWidthDP, int rootProgressBarColor) {
        this.rootProgressBarHeightWidthDP = rootProgressBarHeightWidthDP;
        this.rootProgressBarColor = rootProgressBarColor;
    }

    /**
     * Color is not a parameter here, so it stays DialogStyles.COLOR_ORANGE unless
     * withRootProgressBarColor is called later.
     */
    public MarkupProgressBarConfiguration(int rootProgressBarId, int rootProgressBarHeightWidthDP, ProgressBar progressBar) {
        this.rootProgressBarId = rootProgressBarId;
        this.rootProgressBarHeightWidthDP = rootProgressBarHeightWidthDP;
        this.progressBar = progressBar;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public int getRootProgressBarColor() {
        return rootProgressBarColor;
    }

    public int getRootProgressBarHeightWidthDP() {
        return rootProgressBarHeightWidthDP;
    }

    public int getRootProgressBarId() {
        return rootProgressBarId;
    }

    public MarkupProgressBarConfiguration withRootProgressBarColor(int rootProgressBarColor) {
        this.rootProgressBarColor = rootProgressBarColor;
        return this;
    }

    public MarkupProgressBarConfiguration withRootProgressBarHeightWidthDP(int rootProgressBarHeightWidthDP) {
        this.rootProgressBarHeightWidthDP = rootProgressBarHeightWidthDP;
        return this;
    }

}
