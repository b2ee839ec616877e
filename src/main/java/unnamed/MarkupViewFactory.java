/*
 * Builds a full-screen ConstraintLayout with a toolbar at the top, a footer at the bottom, a
 * RecyclerView filling the space between them, and an empty-state panel and progress bar centered
 * over the whole area. buildMarkupLayout is the one public method. For each of the five parts it
 * takes the view supplied by the matching sub-configuration. Only when that view is null does it
 * call a private create method, which reads sizes, colors, ids and text from the same
 * sub-configuration. The toolbar and empty-panel builders call smaller builders for their children
 * and position them with their own ConstraintSet. Every view must have its id set before a
 * ConstraintSet clones its parent, because all positioning is done by id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintLayout.LayoutParams;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralveto.lyric.managers.markup.MarkupConfiguration;
import com.ralveto.lyric.managers.markup.MarkupEmptyConfiguration;
import com.ralveto.lyric.managers.markup.MarkupFooterConfiguration;
import com.ralveto.lyric.managers.markup.MarkupProgressBarConfiguration;
import com.ralveto.lyric.managers.markup.MarkupRecyclerViewConfiguration;
import com.ralveto.lyric.managers.markup.MarkupRootConfiguration;
import com.ralveto.lyric.managers.markup.MarkupToolbarConfiguration;

/**
 * Builds the markup layout (toolbar, list, empty state, progress bar and footer)
 * from a MarkupConfiguration, using the configured views where present.
 **/


public final class MarkupViewFactory {

    /**
     * Returns the root layout with all five parts added and constrained; attaching it to the
     * screen is left to the caller. A supplied root keeps its own background and layout params,
     * but its id is always replaced by the configured root id. Supplied footer, toolbar, list and
     * empty views have their layout params replaced. A supplied progress bar keeps any layout
     * params it already has. Supplied views must not already have a parent, since addView below
     * rejects a child that is attached elsewhere.
     */
    public static ViewGroup buildMarkupLayout(Context context,
                                              DisplayMetrics displayMetrics,
                                              MarkupConfiguration markupConfiguration) {

        MarkupRootConfiguration markupRootConfiguration = markupConfiguration.getMarkupRootConfiguration();
        ConstraintLayout markupRootConstraintLayout = markupRootConfiguration.getRootLayoutView();

        // A newly built root gets the configured background color and is sized to fill its own
        // parent in both directions.
        if (markupRootConstraintLayout == null) {
            markupRootConstraintLayout = new ConstraintLayout(context);
            markupRootConstraintLayout.setBackgroundColor(markupRootConfiguration.getRootConstraintLayoutBackgroundColor());

            ViewGroup.LayoutParams markupRootLayout = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            markupRootConstraintLayout.setLayoutParams(markupRootLayout);
        }

        // This sits outside the null check, so a supplied root also takes the configured id.
        markupRootConstraintLayout.setId(markupRootConfiguration.getRootConstraintLayoutId());


        MarkupFooterConfiguration markupFooterConfiguration = markupConfiguration.getMarkupFooterConfiguration();
        TextView markupFooterTextView = markupFooterConfiguration.getFooterLayoutView();

        if (markupFooterTextView == null) {
            markupFooterTextView = createFooterTextView(context, displayMetrics, markupFooterConfiguration);
        }

        // A MATCH_CONSTRAINT width lets the footer stretch between the left and right parent edges
        // connected below, while its height follows its text and padding.
        ConstraintLayout.LayoutParams constraintLayoutParamsFooter = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        markupFooterTextView.setLayoutParams(constraintLayoutParamsFooter);


        MarkupToolbarConfiguration markupToolbarConfiguration = markupConfiguration.getMarkupToolbarConfiguration();
        ConstraintLayout markupToolbarConstraintLayout = markupToolbarConfiguration.getToolbarLayoutView();

        if (markupToolbarConstraintLayout == null) {
            markupToolbarConstraintLayout = createToolbarLayout(context, displayMetrics, markupToolbarConfiguration);
        }

        // The toolbar spans the root's width and takes whatever height its title, hint and close
        // icon need.
        ConstraintLayout.LayoutParams constraintLayoutParamsToolbar = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        markupToolbarConstraintLayout.setLayoutParams(constraintLayoutParamsToolbar);


        MarkupRecyclerViewConfiguration markupRecyclerViewConfiguration = markupConfiguration.getMarkupRecyclerViewConfiguration();
        RecyclerView markupRecyclerView = markupRecyclerViewConfiguration.getRootRecyclerViewLayoutView();

        if (markupRecyclerView == null) {
            markupRecyclerView = createRecyclerView(context, displayMetrics, markupRecyclerViewConfiguration);
        }

        // Both dimensions are MATCH_CONSTRAINT, so once the ConstraintSet is applied, the list
        // fills exactly the space left between the toolbar's bottom and the footer's top.
        ConstraintLayout.LayoutParams constraintLayoutParamsRecyclerView = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        markupRecyclerView.setLayoutParams(constraintLayoutParamsRecyclerView);


        MarkupEmptyConfiguration markupEmptyConfiguration = markupConfiguration.getMarkupEmptyConfiguration();
        ConstraintLayout markupEmptyConstraintLayout = markupEmptyConfiguration.getEmptyLayoutView();

        if (markupEmptyConstraintLayout == null) {
            markupEmptyConstraintLayout = createEmptyLayout(context, displayMetrics, markupEmptyConfiguration);
        }

        // The panel is full width and its height wraps its title, message and refresh view.
        // Because its top and bottom are both tied to the parent below, it is vertically centered
        // over the whole root, toolbar and footer included.
        ConstraintLayout.LayoutParams constraintLayoutParamsEmpty = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT);
        markupEmptyConstraintLayout.setLayoutParams(constraintLayoutParamsEmpty);


        MarkupProgressBarConfiguration markupProgressBarConfiguration = markupConfiguration.getMarkupProgressBarConfiguration();
        ProgressBar markupProgressBar = markupProgressBarConfiguration.getProgressBar();

        if (markupProgressBar == null) {
            markupProgressBar = createProgressBar(context, displayMetrics, markupProgressBarConfiguration);
        }

        // Unlike the other parts, the progress bar keeps any layout params it already has, so a
        // caller-sized bar stays that size. A bar built by createProgressBar always has params
        // already, so this branch runs only for a supplied bar without them. Such a bar gets a
        // square of getRootProgressBarHeightWidthDP after dipToPixels, for example 96 by 96
        // pixels.
        ViewGroup.LayoutParams params = markupProgressBar.getLayoutParams();

        if (params == null) {
            int dpSize = SystemUtils.dipToPixels(markupProgressBarConfiguration.getRootProgressBarHeightWidthDP(), displayMetrics);
            params = new ConstraintLayout.LayoutParams(dpSize, dpSize);
        }

        markupProgressBar.setLayoutParams(params);

        // The order of addView sets the drawing order: later children are drawn over earlier ones,
        // so the progress bar sits above the empty panel, which sits above the list. All five
        // views must be children before clone() below reads the current children by id.
        markupRootConstraintLayout.addView(markupFooterTextView);
        markupRootConstraintLayout.addView(markupToolbarConstraintLayout);
        markupRootConstraintLayout.addView(markupRecyclerView);
        markupRootConstraintLayout.addView(markupEmptyConstraintLayout);
        markupRootConstraintLayout.addView(markupProgressBar);

        // This stays null on API 21 and above, where elevation is used instead. The null check
        // before the separator constraints relies on that.
        View toolbarSeparatorLine = null;

        // Without elevation support, a thin line separates the toolbar from the list
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setElevation takes pixels, so this value is not scaled through displayMetrics the
            // way the other sizes in this class are.
            markupToolbarConstraintLayout.setElevation(10);
        } else {
            // The separator is a 1 dp, full-width line in the toolbar's divider color. It needs a
            // fresh id from IdGenerator because the ConstraintSet positions it by id. It is added
            // last, so it is drawn over the top edge of the list, which also starts at the
            // toolbar's bottom.
            toolbarSeparatorLine = new View(context);
            int dpHeightToolbarSeparatorLine = SystemUtils.dipToPixels(1, displayMetrics);
            toolbarSeparatorLine.setId(IdGenerator.nextId());
            LayoutParams toolbarSeparatorLineConstraintLayoutParams = new LayoutParams(LayoutParams.MATCH_CONSTRAINT,
                    dpHeightToolbarSeparatorLine);
            toolbarSeparatorLine.setLayoutParams(toolbarSeparatorLineConstraintLayoutParams);
            toolbarSeparatorLine.setBackgroundColor(markupToolbarConfiguration.getRootToolbarConstraintLayoutBottomDividerColor());
            markupRootConstraintLayout.addView(toolbarSeparatorLine);
        }

        // clone copies the constraints each current child holds, so it must run after every
        // addView call. ConstraintSet requires every child to have an id. The connect calls only
        // collect constraints; nothing changes on screen until applyTo.
        ConstraintSet markupConstraint = new ConstraintSet();

        markupConstraint.clone(markupRootConstraintLayout);
        // The toolbar is pinned to the top, left and right edges of the root.
        markupConstraint.connect(markupToolbarConstraintLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        markupConstraint.connect(markupToolbarConstraintLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        markupConstraint.connect(markupToolbarConstraintLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        // The footer is pinned to the bottom, left and right edges of the root.
        markupConstraint.connect(markupFooterTextView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        markupConstraint.connect(markupFooterTextView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        markupConstraint.connect(markupFooterTextView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        // The list is tied left and right to the parent, its top to the toolbar's bottom and its
        // bottom to the footer's top. With MATCH_CONSTRAINT sizes it takes the height left over.
        // For example, a 1920 px root minus a 168 px toolbar minus a 120 px footer gives the list
        // 1632 px.
        markupConstraint.connect(markupRecyclerView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        markupConstraint.connect(markupRecyclerView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        markupConstraint.connect(markupRecyclerView.getId(), ConstraintSet.BOTTOM, markupFooterTextView.getId(), ConstraintSet.TOP);
        markupConstraint.connect(markupRecyclerView.getId(), ConstraintSet.TOP, markupToolbarConstraintLayout.getId(), ConstraintSet.BOTTOM);

        // Tied to all four parent edges, the wrap-content panel is centered both ways over the
        // whole root, not just over the list area.
        markupConstraint.connect(markupEmptyConstraintLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        markupConstraint.connect(markupEmptyConstraintLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        markupConstraint.connect(markupEmptyConstraintLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        markupConstraint.connect(markupEmptyConstraintLayout.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        // The same four parent edges center the fixed-size bar in the root. For example, a 1080 by
        // 1920 root and a 96 px bar put its left edge at 492 and its top at 912.
        markupConstraint.connect(markupProgressBar.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        markupConstraint.connect(markupProgressBar.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        markupConstraint.connect(markupProgressBar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        markupConstraint.connect(markupProgressBar.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        // The separator has no BOTTOM link, so its 1 dp height stays fixed. It starts at the
        // toolbar's bottom edge without pushing the list down.
        if (toolbarSeparatorLine != null) {
            markupConstraint.connect(toolbarSeparatorLine.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            markupConstraint.connect(toolbarSeparatorLine.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            markupConstraint.connect(toolbarSeparatorLine.getId(), ConstraintSet.TOP, markupToolbarConstraintLayout.getId(), ConstraintSet.BOTTOM);
        }

        // applyTo writes the collected constraints into the layout params of each child, including
        // the params set earlier in this method.
        markupConstraint.applyTo(markupRootConstraintLayout);

        return markupRootConstraintLayout;
    }

    /**
     * Builds a square progress bar of the configured DP size with the configured id. The params
     * set here survive buildMarkupLayout, which only creates progress bar params when none exist.
     */
    private static ProgressBar createProgressBar(Context context,
                                                 DisplayMetrics displayMetrics,
                                                 MarkupProgressBarConfiguration markupProgressBarConfiguration) {

        ProgressBar progressBar = new ProgressBar(context);

        int rootProgressBarId = markupProgressBarConfiguration.getRootProgressBarId();
        int dpHeightWidth = SystemUtils.dipToPixels(markupProgressBarConfiguration.getRootProgressBarHeightWidthDP(), displayMetrics);

        ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(dpHeightWidth, dpHeightWidth);
        progressBar.setLayoutParams(constraintLayoutParams);

        progressBar.setId(rootProgressBarId);
        // SRC_IN keeps the drawable's alpha and paints every visible pixel in the configured
        // color, so the indeterminate spinner shows as one solid color.
        progressBar.getIndeterminateDrawable().setColorFilter(markupProgressBarConfiguration.getRootProgressBarColor(), android.graphics.PorterDuff.Mode.SRC_IN);

        return progressBar;
    }

    /**
     * Creates the list with the configured id, background and equal top and bottom padding. No
     * layout manager or adapter is set here. buildMarkupLayout later replaces these layout params
     * with the same MATCH_CONSTRAINT pair.
     */
    private static RecyclerView createRecyclerView(Context context,
                                                   DisplayMetrics displayMetrics,
                                                   MarkupRecyclerViewConfiguration markupRecyclerViewConfiguration) {

        RecyclerView markupRecyclerView = new RecyclerView(context);

        LayoutParams recyclerViewLayoutParams = new LayoutParams(LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.MATCH_CONSTRAINT);
        markupRecyclerView.setLayoutParams(recyclerViewLayoutParams);

        int dpSizePadding = SystemUtils.dipToPixels(markupRecyclerViewConfiguration.getRootRecyclerViewPaddingTopBottomDP(), displayMetrics);
        markupRecyclerView.setId(markupRecyclerViewConfiguration.getRootRecyclerViewId());
        markupRecyclerView.setBackgroundColor(markupRecyclerViewConfiguration.getRootRecyclerViewBackgroundColor());
        // The padding is vertical only. When clipToPadding is false, items scroll into the padded
        // strips instead of being cut off at them, while the first and last items still rest away
        // from the edges.
        markupRecyclerView.setPadding(0, dpSizePadding, 0, dpSizePadding);
        markupRecyclerView.setClipToPadding(markupRecyclerViewConfiguration.isRootRecyclerViewClipToPadding());

        return markupRecyclerView;
    }

    /**
     * Builds the footer text view with symmetric horizontal and vertical padding, background
     * color, gravity, text color and SP text size. No text is set here.
     */
    private static TextView createFooterTextView(Context context, DisplayMetrics displayMetrics, MarkupFooterConfiguration markupFooterConfiguration) {
        TextView markupFooterTextView = new TextView(context);

        LayoutParams constraintFooterLayout = new LayoutParams(LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT);
        markupFooterTextView.setLayoutParams(constraintFooterLayout);

        int dpSizePadding = SystemUtils.dipToPixels(markupFooterConfiguration.getRootFooterTextViewPaddingLeftRightDP(), displayMetrics);
        int dpSizePaddingTopBottom = SystemUtils.dipToPixels(markupFooterConfiguration.getRootFooterTextViewPaddingTopBottomDP(), displayMetrics);
        markupFooterTextView.setId(markupFooterConfiguration.getRootFooterTextViewId());
        markupFooterTextView.setPadding(dpSizePadding, dpSizePaddingTopBottom, dpSizePadding, dpSizePaddingTopBottom);
        markupFooterTextView.setBackgroundColor(markupFooterConfiguration.getRootFooterTextViewBackgroundColor());
        markupFooterTextView.setGravity(markupFooterConfiguration.getRootFooterTextViewGravity());
        // COMPLEX_UNIT_SP makes the text size follow the user's font scale as well as screen
        // density. The DP values in this class only pass through dipToPixels with displayMetrics.
        markupFooterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupFooterConfiguration.getRootFooterTextViewTextSizeSP());
        markupFooterTextView.setTextColor(markupFooterConfiguration.getRootFooterTextViewTextColor());

        return markupFooterTextView;
    }

    /**
     * Builds the title, the first view in the empty panel's vertical chain. It has horizontal
     * padding only, bold style and the configured text. Its id must differ from the message and
     * refresh ids, because createEmptyLayout connects the three by id.
     */
    private static TextView createEmptyTitleTextView(Context context,
                                                     DisplayMetrics displayMetrics,
                                                     MarkupEmptyConfiguration markupEmptyConfiguration) {

        TextView emptyTitleTextView = new TextView(context);

        LayoutParams emptyContentLayoutParams = new LayoutParams(LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT);
        emptyTitleTextView.setLayoutParams(emptyContentLayoutParams);

        int dpSizePadding = SystemUtils.dipToPixels(markupEmptyConfiguration.getRootEmptyTitleTextViewPaddingLeftRightDP(), displayMetrics);
        emptyTitleTextView.setId(markupEmptyConfiguration.getRootEmptyTitleTextViewId());
        emptyTitleTextView.setPadding(dpSizePadding, 0, dpSizePadding, 0);
        emptyTitleTextView.setGravity(markupEmptyConfiguration.getRootEmptyTitleTextViewGravity());
        emptyTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupEmptyConfiguration.getRootEmptyTitleTextViewTextSizeSP());
        emptyTitleTextView.setTextColor(markupEmptyConfiguration.getRootEmptyTitleTextViewTextColor());
        // Passing null as the typeface keeps the default family and only applies the bold style.
        emptyTitleTextView.setTypeface(null, Typeface.BOLD);
        emptyTitleTextView.setText(markupEmptyConfiguration.getRootEmptyTitleTextViewText());

        return emptyTitleTextView;
    }

    /**
     * Builds the message, the middle view of the chain. Its top margin is the only space between
     * title and message, since the title has no vertical padding or margin.
     */
    private static TextView createEmptyMessageTextView(Context context,
                                                       DisplayMetrics displayMetrics,
                                                       MarkupEmptyConfiguration markupEmptyConfiguration) {

        TextView emptyMessageTextView = new TextView(context);

        int dpSizeTopMargin = SystemUtils.dipToPixels(markupEmptyConfiguration.getRootEmptyMessageTextViewMarginTopDP(), displayMetrics);
        LayoutParams constraintLayoutParamsMessage = new LayoutParams(LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT);
        constraintLayoutParamsMessage.topMargin = dpSizeTopMargin;
        emptyMessageTextView.setLayoutParams(constraintLayoutParamsMessage);

        int dpSizePadding = SystemUtils.dipToPixels(markupEmptyConfiguration.getRootEmptyMessageTextViewPaddingLeftRightDP(), displayMetrics);
        emptyMessageTextView.setId(markupEmptyConfiguration.getRootEmptyMessageTextViewId());
        emptyMessageTextView.setPadding(dpSizePadding, 0, dpSizePadding, 0);
        emptyMessageTextView.setGravity(markupEmptyConfiguration.getRootEmptyMessageTextViewGravity());
        emptyMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupEmptyConfiguration.getRootEmptyMessageTextViewTextSizeSP());
        emptyMessageTextView.setTextColor(markupEmptyConfiguration.getRootEmptyMessageTextViewTextColor());
        emptyMessageTextView.setText(markupEmptyConfiguration.getRootEmptyMessageTextViewText());

        return emptyMessageTextView;
    }

    /**
     * Builds the refresh view, the last in the chain: bold, with top and side margins, padding on
     * all sides, and a background drawable the configuration builds from displayMetrics. No click
     * listener is attached here.
     */
    private static TextView createEmptyActionRefreshTextView(Context context,
                                                             DisplayMetrics displayMetrics,
                                                             MarkupEmptyConfiguration markupEmptyConfiguration) {

        TextView emptyActionRefreshTextView = new TextView(context);
        LayoutParams constraintLayoutParamsActionRefresh = new LayoutParams(LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT);

        int dpSizeRightLeftMargin = SystemUtils.dipToPixels(markupEmptyConfiguration.getRootEmptyActionRefreshTextViewMarginRightLeftDP(), displayMetrics);
        int dpSizeTopMargin = SystemUtils.dipToPixels(markupEmptyConfiguration.getRootEmptyActionRefreshTextViewMarginTopDP(), displayMetrics);

        constraintLayoutParamsActionRefresh.topMargin = dpSizeTopMargin;
        constraintLayoutParamsActionRefresh.leftMargin = dpSizeRightLeftMargin;
        constraintLayoutParamsActionRefresh.rightMargin = dpSizeRightLeftMargin;
        emptyActionRefreshTextView.setLayoutParams(constraintLayoutParamsActionRefresh);

        int dpSizePadding = SystemUtils.dipToPixels(markupEmptyConfiguration.getRootEmptyActionRefreshTextViewPaddingLeftRightDP(), displayMetrics);
        int dpSizePaddingTopBottom = SystemUtils.dipToPixels(markupEmptyConfiguration.getRootEmptyActionRefreshTextViewPaddingTopBottomDP(), displayMetrics);
        emptyActionRefreshTextView.setId(markupEmptyConfiguration.getRootEmptyActionRefreshTextViewId());
        emptyActionRefreshTextView.setPadding(dpSizePadding, dpSizePaddingTopBottom, dpSizePadding, dpSizePaddingTopBottom);
        emptyActionRefreshTextView.setGravity(markupEmptyConfiguration.getRootEmptyActionRefreshTextViewGravity());
        emptyActionRefreshTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupEmptyConfiguration.getRootEmptyActionRefreshTextViewTextSizeSP());
        emptyActionRefreshTextView.setTextColor(markupEmptyConfiguration.getRootEmptyActionRefreshTextViewTextColor());
        emptyActionRefreshTextView.setText(markupEmptyConfiguration.getRootEmptyActionRefreshTextViewText());
        emptyActionRefreshTextView.setTypeface(null, Typeface.BOLD);

        // setBackground exists only from API 16; older versions take the same drawable through
        // setBackgroundDrawable. The drawable is requested inside each branch, so it is built once
        // on either path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            emptyActionRefreshTextView.setBackground(markupEmptyConfiguration.getRootEmptyActionRefreshBackgroundDrawable(displayMetrics));
        } else {
            emptyActionRefreshTextView.setBackgroundDrawable(markupEmptyConfiguration.getRootEmptyActionRefreshBackgroundDrawable(displayMetrics));
        }

        return emptyActionRefreshTextView;
    }

    /**
     * Builds the title, the top view of the toolbar's two-view vertical chain. It has top and side
     * margins, bold style and the configured default text, which callers can replace later through
     * the configured id.
     */
    private static TextView createToolbarTitleTextView(Context context,
                                                       DisplayMetrics displayMetrics,
                                                       MarkupToolbarConfiguration markupToolBarConfiguration) {

        TextView toolbarTitleTextView = new TextView(context);
        LayoutParams constraintLayoutParamsHeader = new LayoutParams(LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT);

        int dpSizeSideMargin = SystemUtils.dipToPixels(markupToolBarConfiguration.getRootToolbarTitleTextViewMarginLeftRightDP(), displayMetrics);
        int dpSizeTopMargin = SystemUtils.dipToPixels(markupToolBarConfiguration.getRootToolbarTitleTextViewMarginTopDP(), displayMetrics);

        constraintLayoutParamsHeader.topMargin = dpSizeTopMargin;
        constraintLayoutParamsHeader.leftMargin = dpSizeSideMargin;
        constraintLayoutParamsHeader.rightMargin = dpSizeSideMargin;
        toolbarTitleTextView.setLayoutParams(constraintLayoutParamsHeader);
        toolbarTitleTextView.setId(markupToolBarConfiguration.getRootToolbarTitleTextViewId());
        toolbarTitleTextView.setGravity(markupToolBarConfiguration.getRootToolbarTitleTextViewGravity());
        toolbarTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupToolBarConfiguration.getRootToolbarTitleTextViewTextSizeSP());
        toolbarTitleTextView.setTextColor(markupToolBarConfiguration.getRootToolbarTitleTextViewTextColor());
        toolbarTitleTextView.setTypeface(null, Typeface.BOLD);
        toolbarTitleTextView.setText(markupToolBarConfiguration.getRootToolbarTitleTextViewDefaultText());

        return toolbarTitleTextView;
    }

    /**
     * Builds the hint, the bottom view of the chain under the title. Its top margin sets the gap
     * to the title, and its bottom margin sets the gap to the toolbar's lower edge.
     */
    private static TextView createToolbarHintTextView(Context context,
                                                      DisplayMetrics displayMetrics,
                                                      MarkupToolbarConfiguration markupToolBarConfiguration) {

        TextView toolbarHintTextView = new TextView(context);
        LayoutParams constraintLayoutParamsMessage = new LayoutParams(LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT);

        int dpSizeTopMargin = SystemUtils.dipToPixels(markupToolBarConfiguration.getRootToolbarHintTextViewMarginTopDP(), displayMetrics);
        int dpSizeBottomMargin = SystemUtils.dipToPixels(markupToolBarConfiguration.getRootToolbarHintTextViewMarginBottomDP(), displayMetrics);
        int dpSizeSideMargin = SystemUtils.dipToPixels(markupToolBarConfiguration.getRootToolbarHintTextViewMarginLeftRightDP(), displayMetrics);

        constraintLayoutParamsMessage.topMargin = dpSizeTopMargin;
        constraintLayoutParamsMessage.bottomMargin = dpSizeBottomMargin;
        constraintLayoutParamsMessage.leftMargin = dpSizeSideMargin;
        constraintLayoutParamsMessage.rightMargin = dpSizeSideMargin;
        toolbarHintTextView.setLayoutParams(constraintLayoutParamsMessage);
        toolbarHintTextView.setId(markupToolBarConfiguration.getRootToolbarHintTextViewId());
        toolbarHintTextView.setGravity(markupToolBarConfiguration.getRootToolbarHintTextViewGravity());
        toolbarHintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupToolBarConfiguration.getRootToolbarHintTextViewTextSizeSP());
        toolbarHintTextView.setTextColor(markupToolBarConfiguration.getRootToolbarHintTextViewTextColor());
        toolbarHintTextView.setText(markupToolBarConfiguration.getRootToolbarHintTextViewDefaultText());

        return toolbarHintTextView;
    }

    /**
     * The close icon's width wraps the bitmap plus its horizontal padding. Its MATCH_CONSTRAINT
     * height, combined with the top and bottom links set in createToolbarLayout, makes it exactly
     * as tall as the toolbar. The scale type then places the bitmap within that height.
     */
    private static ImageView createToolbarCloseImageView(Context context,
                                                         DisplayMetrics displayMetrics,
                                                         MarkupToolbarConfiguration markupToolBarConfiguration) {

        ImageView toolbarCloseImageView = new ImageView(context);
        LayoutParams constraintLayoutParamsClose = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_CONSTRAINT);

        int dpSizePadding = SystemUtils.dipToPixels(markupToolBarConfiguration.getRootToolbarCloseImagePaddingLeftRightDP(), displayMetrics);
        // The bitmap size is also a DP value, so the icon keeps the same physical size on any
        // density.
        int dpSizeClose = SystemUtils.dipToPixels(markupToolBarConfiguration.getRootToolbarCloseImageBitmapSize(), displayMetrics);

        toolbarCloseImageView.setLayoutParams(constraintLayoutParamsClose);
        toolbarCloseImageView.setId(markupToolBarConfiguration.getRootToolbarCloseId());
        toolbarCloseImageView.setPadding(dpSizePadding, 0, dpSizePadding, 0);
        toolbarCloseImageView.setScaleType(markupToolBarConfiguration.getRootToolbarCloseImageScaleType());

        Bitmap closeBitmap = markupToolBarConfiguration.getRootToolbarCloseImageBitmap();
        // The source is scaled to a square regardless of its aspect ratio; for example, a 64 by 32
        // bitmap becomes 48 by 48 when dpSizeClose is 48. With filter set to false, nearest pixels
        // are picked instead of being blended.
        Bitmap closeScaledBitmap = Bitmap.createScaledBitmap(closeBitmap, dpSizeClose, dpSizeClose, false);

        toolbarCloseImageView.setImageBitmap(closeScaledBitmap);

        return toolbarCloseImageView;
    }

    /**
     * Builds the empty panel: a ConstraintLayout with the configured id holding title, message and
     * refresh view stacked top to bottom. All three are added before clone, so the ConstraintSet
     * sees them. buildMarkupLayout replaces the panel's own params later.
     */
    private static ConstraintLayout createEmptyLayout(Context context,
                                                      DisplayMetrics displayMetrics,
                                                      MarkupEmptyConfiguration markupEmptyConfiguration) {

        ConstraintLayout markupEmptyConstraintLayout = new ConstraintLayout(context);

        LayoutParams constraintLayoutParams = new LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT);
        markupEmptyConstraintLayout.setLayoutParams(constraintLayoutParams);

        markupEmptyConstraintLayout.setId(markupEmptyConfiguration.getRootEmptyConstraintLayoutId());

        TextView emptyTitleTextView = createEmptyTitleTextView(context, displayMetrics, markupEmptyConfiguration);
        TextView emptyMessageTextView = createEmptyMessageTextView(context, displayMetrics, markupEmptyConfiguration);
        TextView emptyActionRefreshTextView = createEmptyActionRefreshTextView(context, displayMetrics, markupEmptyConfiguration);

        markupEmptyConstraintLayout.addView(emptyTitleTextView);
        markupEmptyConstraintLayout.addView(emptyMessageTextView);
        markupEmptyConstraintLayout.addView(emptyActionRefreshTextView);

        ConstraintSet emptyContent = new ConstraintSet();

        emptyContent.clone(markupEmptyConstraintLayout);
        // Neighbors are connected in both directions: title bottom to message top and back, then
        // message bottom to refresh top and back. This forms a vertical chain from the panel's top
        // edge to its bottom edge. Each view also spans the panel's full width.
        emptyContent.connect(emptyTitleTextView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        emptyContent.connect(emptyTitleTextView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        emptyContent.connect(emptyTitleTextView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        emptyContent.connect(emptyTitleTextView.getId(), ConstraintSet.BOTTOM, emptyMessageTextView.getId(), ConstraintSet.TOP);

        emptyContent.connect(emptyMessageTextView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        emptyContent.connect(emptyMessageTextView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        emptyContent.connect(emptyMessageTextView.getId(), ConstraintSet.TOP, emptyTitleTextView.getId(), ConstraintSet.BOTTOM);

        emptyContent.connect(emptyMessageTextView.getId(), ConstraintSet.BOTTOM, emptyActionRefreshTextView.getId(), ConstraintSet.TOP);
        emptyContent.connect(emptyActionRefreshTextView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        emptyContent.connect(emptyActionRefreshTextView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        emptyContent.connect(emptyActionRefreshTextView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        emptyContent.connect(emptyActionRefreshTextView.getId(), ConstraintSet.TOP, emptyMessageTextView.getId(), ConstraintSet.BOTTOM);

        // applyTo only updates views that are already children, which is why it runs after all
        // three addView calls.
        emptyContent.applyTo(markupEmptyConstraintLayout);

        return markupEmptyConstraintLayout;
    }

    /**
     * Builds the toolbar with the configured id and background. It holds the title and hint
     * chained across the full width, plus a close icon at the right edge.
     */
    private static ConstraintLayout createToolbarLayout(Context context,
                                                        DisplayMetrics displayMetrics,
                                                        MarkupToolbarConfiguration markupToolbarConfiguration) {

        ConstraintLayout markupToolbarConstraintLayout = new ConstraintLayout(context);

        LayoutParams constraintLayoutHeaderParams = new LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT);
        markupToolbarConstraintLayout.setLayoutParams(constraintLayoutHeaderParams);

        markupToolbarConstraintLayout.setId(markupToolbarConfiguration.getRootToolbarConstraintLayoutId());
        markupToolbarConstraintLayout.setBackgroundColor(markupToolbarConfiguration.getRootToolbarConstraintLayoutBackgroundColor());

        TextView toolbarTitleTextView = createToolbarTitleTextView(context, displayMetrics, markupToolbarConfiguration);
        TextView toolbarHintTextView = createToolbarHintTextView(context, displayMetrics, markupToolbarConfiguration);
        ImageView toolbarCloseImageView = createToolbarCloseImageView(context, displayMetrics, markupToolbarConfiguration);

        markupToolbarConstraintLayout.addView(toolbarTitleTextView);
        markupToolbarConstraintLayout.addView(toolbarHintTextView);
        markupToolbarConstraintLayout.addView(toolbarCloseImageView);

        ConstraintSet toolbar = new ConstraintSet();

        toolbar.clone(markupToolbarConstraintLayout);
        // Title and hint both stretch between the toolbar's left and right edges and are chained
        // top to bottom. The toolbar's wrap-content height therefore comes from their heights and
        // margins. For example, a 24 px top margin, a 60 px title, an 8 px gap, a 40 px hint and a
        // 16 px bottom margin give 148 px.
        toolbar.connect(toolbarTitleTextView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        toolbar.connect(toolbarTitleTextView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        toolbar.connect(toolbarTitleTextView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        toolbar.connect(toolbarTitleTextView.getId(), ConstraintSet.BOTTOM, toolbarHintTextView.getId(), ConstraintSet.TOP);
        toolbar.connect(toolbarHintTextView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        toolbar.connect(toolbarHintTextView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        toolbar.connect(toolbarHintTextView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        toolbar.connect(toolbarHintTextView.getId(), ConstraintSet.TOP, toolbarTitleTextView.getId(), ConstraintSet.BOTTOM);
        // The close icon has no LEFT link, so it sits at the right edge. The title and hint are
        // not tied to it and keep the full width. Where they overlap, the icon is drawn over them
        // because it is the last child added.
        toolbar.connect(toolbarCloseImageView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        toolbar.connect(toolbarCloseImageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        toolbar.connect(toolbarCloseImageView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        toolbar.applyTo(markupToolbarConstraintLayout);

        return markupToolbarConstraintLayout;
    }
}
