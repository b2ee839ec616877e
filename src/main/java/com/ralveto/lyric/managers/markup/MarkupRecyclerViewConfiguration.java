/*
 * Describes the list container: its id, background color, top and bottom padding in dp, the
 * clip-to-padding flag and an optional existing RecyclerView. The three style values have
 * chainable setters. The style constructor keeps a generated id and a null view, and the
 * id-and-view constructor keeps the default styles. getLayoutManager creates the layout manager on
 * demand instead of storing one.
 */
package com.ralveto.lyric.managers.markup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.DialogStyles;
import unnamed.IdGenerator;

public class MarkupRecyclerViewConfiguration {

    private int rootRecyclerViewId = IdGenerator.nextId();
    private int rootRecyclerViewBackgroundColor = DialogStyles.COLOR_WHITE;
    /**
     * A single dp value that the getter returns for both top and bottom padding. This class holds
     * no left or right padding.
     */
    private int rootRecyclerViewPaddingTopBottomDP = 16;
    /**
     * Defaults to false. With clipToPadding off, a RecyclerView lets its items scroll into the
     * padding area instead of cutting them off at the padding edge.
     */
    private boolean rootRecyclerViewClipToPadding = false;
    private RecyclerView rootRecyclerViewLayoutView;

    public MarkupRecyclerViewConfiguration() {

    }

    public MarkupRecyclerViewConfiguration(int rootRecyclerViewBackgroundColor, int rootRecyclerViewPaddingTopBottomDP,
                                           boolean rootRecyclerViewClipToPadding) {
        this.rootRecyclerViewBackgroundColor = rootRecyclerViewBackgroundColor;
        this.rootRecyclerViewPaddingTopBottomDP = rootRecyclerViewPaddingTopBottomDP;
        this.rootRecyclerViewClipToPadding = rootRecyclerViewClipToPadding;
    }

    /**
     * The style fields keep their defaults here: a white background, 16 dp padding and
     * clip-to-padding off.
     */
    public MarkupRecyclerViewConfiguration(int rootRecyclerViewId, RecyclerView rootRecyclerViewLayoutView) {
        this.rootRecyclerViewId = rootRecyclerViewId;
        this.rootRecyclerViewLayoutView = rootRecyclerViewLayoutView;
    }

    /**
     * Returns a new LinearLayoutManager on every call, which is vertical by default. A
     * RecyclerView layout manager can be attached to only one RecyclerView at a time, so each
     * caller gets its own instance.
     */
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public int getRootRecyclerViewBackgroundColor() {
        return rootRecyclerViewBackgroundColor;
    }

    public int getRootRecyclerViewId() {
        return rootRecyclerViewId;
    }

    public RecyclerView getRootRecyclerViewLayoutView() {
        return rootRecyclerViewLayoutView;
    }

    public int getRootRecyclerViewPaddingTopBottomDP() {
        return rootRecyclerViewPaddingTopBottomDP;
    }

    public boolean isRootRecyclerViewClipToPadding() {
        return rootRecyclerViewClipToPadding;
    }

    public MarkupRecyclerViewConfiguration withRootRecyclerViewBackgroundColor(int rootRecyclerViewBackgroundColor) {
        this.rootRecyclerViewBackgroundColor = rootRecyclerViewBackgroundColor;
        return this;
    }

    public MarkupRecyclerViewConfiguration withRootRecyclerViewClipToPadding(boolean rootRecyclerViewClipToPadding) {
        this.rootRecyclerViewClipToPadding = rootRecyclerViewClipToPadding;
        return this;
    }

    public MarkupRecyclerViewConfiguration withRootRecyclerViewPaddingTopBottomDP(int rootRecyclerViewPaddingTopBottomDP) {
        this.rootRecyclerViewPaddingTopBottomDP = rootRecyclerViewPaddingTopBottomDP;
        return this;
    }
}
