/*
 * Holds the id and background color of the outer constraint layout, and optionally an existing
 * layout view. The no-argument constructor generates the id and leaves the view null, while the
 * two-argument one takes both from the caller. Only the background color can change afterward,
 * through a chainable setter.
 */
package com.ralveto.lyric.managers.markup;

import android.support.constraint.ConstraintLayout;

import unnamed.DialogStyles;
import unnamed.IdGenerator;

public class MarkupRootConfiguration {

    private int rootConstraintLayoutId = IdGenerator.nextId();
    private int rootConstraintLayoutBackgroundColor = DialogStyles.COLOR_WHITE;
    private ConstraintLayout rootLayoutView;

    public MarkupRootConfiguration() {

    }

    public MarkupRootConfiguration(int rootConstraintLayoutId, ConstraintLayout rootLayoutView) {
        this.rootConstraintLayoutId = rootConstraintLayoutId;
        this.rootLayoutView = rootLayoutView;
    }

    public int getRootConstraintLayoutBackgroundColor() {
        return rootConstraintLayoutBackgroundColor;
    }

    public int getRootConstraintLayoutId() {
        return rootConstraintLayoutId;
    }

    public ConstraintLayout getRootLayoutView() {
        return rootLayoutView;
    }

    public MarkupRootConfiguration withRootConstraintLayoutBackgroundColor(int rootConstraintLayoutBackgroundColor) {
        this.rootConstraintLayoutBackgroundColor = rootConstraintLayoutBackgroundColor;
        return this;
    }

}
