/*
 * Builds the view for one offer row from a markup configuration: an icon at the left, a bold name
 * above a hint in the middle, and a box at the right holding a bold price above a currency label.
 * When the configuration supplies its own layout, that layout is returned as it is. Otherwise the
 * views are created, sized from the configuration's dp values converted with the screen's display
 * metrics, and given the configuration's ids. Two ConstraintSets then position them: the right
 * box's set is applied first and the row's set second.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralveto.lyric.managers.markup.MarkupItemConfiguration;

public final class ItemViewBuilder {

    /**
     * Returns the configuration's layout untouched when it has one, so none of the settings below
     * reach it; in every other case a new, unattached tree is built on each call.
     */
    public static ConstraintLayout createItemView(MarkupItemConfiguration markupItemConfiguration, Context context) {
        // Read once and passed to every dp conversion and to both background-drawable getters,
        // which take the metrics as an argument.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        ConstraintLayout itemLayout = markupItemConfiguration.getItemLayoutView();

        if (itemLayout == null) {
            itemLayout = new ConstraintLayout(context);
            // The row fills its parent's width and wraps its content in height; the margins space
            // it from neighbouring rows, and the padding keeps the children off its edges.
            ConstraintLayout.LayoutParams itemLLParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            int marginTopBottomRootConstraintLayout = SystemUtils.dipToPixels(markupItemConfiguration.getItemRootConstraintLayoutMarginTopBottomDP(), displayMetrics);
            int marginLeftRightRootConstraintLayout = SystemUtils.dipToPixels(markupItemConfiguration.getItemRootConstraintLayoutMarginLeftRightDP(), displayMetrics);
            itemLLParams.topMargin = marginTopBottomRootConstraintLayout;
            itemLLParams.bottomMargin = marginTopBottomRootConstraintLayout;
            itemLLParams.leftMargin = marginLeftRightRootConstraintLayout;
            itemLLParams.rightMargin = marginLeftRightRootConstraintLayout;
            itemLayout.setLayoutParams(itemLLParams);

            int paddingTopBottomRootConstraintLayout = SystemUtils.dipToPixels(markupItemConfiguration.getItemRootConstraintLayoutPaddingTopBottomDP(), displayMetrics);
            int paddingLeftRightRootConstraintLayout = SystemUtils.dipToPixels(markupItemConfiguration.getItemRootConstraintLayoutPaddingLeftRightDP(), displayMetrics);
            // Every view takes its id from the configuration because ConstraintSet addresses views
            // only by id; ids that repeat inside one layout would let two views share the same
            // constraints.
            itemLayout.setId(markupItemConfiguration.getItemRootConstraintLayoutId());
            itemLayout.setPadding(paddingLeftRightRootConstraintLayout, paddingTopBottomRootConstraintLayout,
                    paddingLeftRightRootConstraintLayout, paddingTopBottomRootConstraintLayout);
            // setBackground exists only from API 16 (JELLY_BEAN); older devices use
            // setBackgroundDrawable, which takes the same drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                itemLayout.setBackground(markupItemConfiguration.getItemRootConstraintLayoutBackgroundDrawable(displayMetrics));
            } else {
                itemLayout.setBackgroundDrawable(markupItemConfiguration.getItemRootConstraintLayoutBackgroundDrawable(displayMetrics));
            }

            ImageView iconImageView = new ImageView(context);
            // One dp value, converted once, gives both the width and the height, so the icon is
            // always square.
            int iconImageViewSize = SystemUtils.dipToPixels(markupItemConfiguration.getItemAppIconImageViewHeightWidthDP(), displayMetrics);
            iconImageView.setLayoutParams(new ConstraintLayout.LayoutParams(iconImageViewSize, iconImageViewSize));
            iconImageView.setId(markupItemConfiguration.getItemAppIconImageViewId());

            TextView nameTextView = new TextView(context);
            // A width of 0 inside a ConstraintLayout means match constraints, so the name
            // stretches between the icon and the right box once the row's constraints are applied.
            nameTextView.setLayoutParams(new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT));

            int nameLeftRightPadding = SystemUtils.dipToPixels(markupItemConfiguration.getItemAppNameTextViewPaddingLeftRightDP(), displayMetrics);
            nameTextView.setId(markupItemConfiguration.getItemAppNameTextViewId());
            nameTextView.setPadding(nameLeftRightPadding, 0, nameLeftRightPadding, 0);
            nameTextView.setGravity(markupItemConfiguration.getItemAppNameTextViewGravity());
            // Text sizes are given in sp, so they follow the user's font scale, unlike the dp
            // values converted above.
            nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupItemConfiguration.getItemAppNameTextViewTextSizeSP());

            nameTextView.setTextColor(markupItemConfiguration.getItemAppNameTextViewTextColor());
            nameTextView.setTypeface(null, Typeface.BOLD);
            // Single-line mode keeps the row height steady when a name is long; text that does not
            // fit is cut off instead of wrapping.
            nameTextView.setSingleLine();

            TextView hintTextView = new TextView(context);
            // A width of 0 again lets the hint span the same middle space as the name; its top
            // margin is the gap below the name inside the vertical chain.
            ConstraintLayout.LayoutParams hintTextViewLLParams = new ConstraintLayout.LayoutParams(0,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            int hintTopMargin = SystemUtils.dipToPixels(markupItemConfiguration.getItemHintTextViewMarginTopDP(), displayMetrics);
            hintTextViewLLParams.topMargin = hintTopMargin;
            hintTextView.setLayoutParams(hintTextViewLLParams);

            int hintLeftRightPadding = SystemUtils.dipToPixels(markupItemConfiguration.getItemHintTextViewPaddingLeftRightDP(), displayMetrics);
            hintTextView.setId(markupItemConfiguration.getItemHintTextViewId());
            hintTextView.setPadding(hintLeftRightPadding, 0, hintLeftRightPadding, 0);
            hintTextView.setGravity(markupItemConfiguration.getItemHintTextViewGravity());
            hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupItemConfiguration.getItemHintTextViewTextSizeSP());

            hintTextView.setTextColor(markupItemConfiguration.getItemHintTextViewTextColor());
            hintTextView.setSingleLine();

            /*rightSplitLayout*/
            ConstraintLayout rightSplitConstraintLayout = new ConstraintLayout(context);
            // The box wraps its two labels, so its width follows the wider of the price and
            // currency texts, and the middle column gets the rest.
            rightSplitConstraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            rightSplitConstraintLayout.setId(markupItemConfiguration.getItemActionConstraintLayoutId());

            int paddingLeftRightRightSplitConstraintLayout = SystemUtils.dipToPixels(markupItemConfiguration.getItemActionConstraintLayoutPaddingLeftRightDP(), displayMetrics);
            int paddingTopBottomRightSplitConstraintLayout = SystemUtils.dipToPixels(markupItemConfiguration.getItemActionConstraintLayoutPaddingTopBottomDP(), displayMetrics);

            rightSplitConstraintLayout.setPadding(paddingLeftRightRightSplitConstraintLayout, paddingTopBottomRightSplitConstraintLayout, paddingLeftRightRightSplitConstraintLayout, paddingTopBottomRightSplitConstraintLayout);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                rightSplitConstraintLayout.setBackground(markupItemConfiguration.getItemActionConstraintLayoutBackgroundDrawable(displayMetrics));
            } else {
                rightSplitConstraintLayout.setBackgroundDrawable(markupItemConfiguration.getItemActionConstraintLayoutBackgroundDrawable(displayMetrics));
            }

            TextView rightSplitPriceTextView = new TextView(context);
            rightSplitPriceTextView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            rightSplitPriceTextView.setId(markupItemConfiguration.getItemActionPriceTextId());
            rightSplitPriceTextView.setGravity(markupItemConfiguration.getItemActionPriceTextViewGravity());
            rightSplitPriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupItemConfiguration.getItemActionPriceTextViewTextSizeSP());
            rightSplitPriceTextView.setTextColor(markupItemConfiguration.getItemActionPriceTextViewTextColor());
            rightSplitPriceTextView.setTypeface(null, Typeface.BOLD);
            // Removing font padding from both labels trims the extra space above and below the
            // glyphs, so the currency's top margin alone sets the gap between price and currency.
            rightSplitPriceTextView.setIncludeFontPadding(false);
            rightSplitPriceTextView.setSingleLine();

            TextView rightSplitCurrencyTextView = new TextView(context);
            ConstraintLayout.LayoutParams rightSplitCurrencyTextViewLLParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            int marginTopCurrencyTextView = SystemUtils.dipToPixels(markupItemConfiguration.getItemActionCurrencyTextViewMarginTopDP(), displayMetrics);
            rightSplitCurrencyTextViewLLParams.topMargin = marginTopCurrencyTextView;
            rightSplitCurrencyTextView.setLayoutParams(rightSplitCurrencyTextViewLLParams);
            rightSplitCurrencyTextView.setId(markupItemConfiguration.getItemActionCurrencyTextViewId());
            rightSplitCurrencyTextView.setGravity(markupItemConfiguration.getItemActionCurrencyTextViewGravity());
            rightSplitCurrencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupItemConfiguration.getItemActionCurrencyTextViewTextSizeSP());
            rightSplitCurrencyTextView.setTextColor(markupItemConfiguration.getItemActionCurrencyTextViewTextColor());

            rightSplitCurrencyTextView.setIncludeFontPadding(false);
            rightSplitCurrencyTextView.setSingleLine();

            // Both labels must already be children when clone runs, because clone copies
            // constraints only for views already in the layout.
            rightSplitConstraintLayout.addView(rightSplitPriceTextView);
            rightSplitConstraintLayout.addView(rightSplitCurrencyTextView);

            ConstraintSet rightSplitConstraintSet = new ConstraintSet();
            // Cloning starts the set from the labels' current layout params, so the sizes and
            // margins set above survive when applyTo writes the set back.
            rightSplitConstraintSet.clone(rightSplitConstraintLayout);

            // Tying both the left and right edges to the parent centres each label horizontally
            // inside the box.
            rightSplitConstraintSet.connect(rightSplitPriceTextView.getId(), ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            rightSplitConstraintSet.connect(rightSplitPriceTextView.getId(), ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            rightSplitConstraintSet.connect(rightSplitPriceTextView.getId(), ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            // Price and currency are linked both ways, which forms a chain. createVerticalChain below
            // sets the same links again and marks the chain as packed.
            rightSplitConstraintSet.connect(rightSplitPriceTextView.getId(), ConstraintSet.BOTTOM,
                    rightSplitCurrencyTextView.getId(), ConstraintSet.TOP);

            rightSplitConstraintSet.connect(rightSplitCurrencyTextView.getId(), ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            rightSplitConstraintSet.connect(rightSplitCurrencyTextView.getId(), ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            rightSplitConstraintSet.connect(rightSplitCurrencyTextView.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            rightSplitConstraintSet.connect(rightSplitCurrencyTextView.getId(), ConstraintSet.TOP,
                    rightSplitPriceTextView.getId(), ConstraintSet.BOTTOM);

            // The chain runs from the parent's top to its bottom through the price and then the
            // currency; zero weights and CHAIN_PACKED keep the two labels together and centred
            // vertically.
            rightSplitConstraintSet.createVerticalChain(ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    new int[]{rightSplitPriceTextView.getId(), rightSplitCurrencyTextView.getId()}, new float[]{0, 0}, ConstraintSet.CHAIN_PACKED);

            // Writes the constraints into the box's children, so it must follow every connect
            // call; later changes to the set would not reach the views.
            rightSplitConstraintSet.applyTo(rightSplitConstraintLayout);
            // The row's four children are added only after the box is complete and before the
            // row's clone below, for the same reason as in the box.
            itemLayout.addView(iconImageView);
            itemLayout.addView(nameTextView);
            itemLayout.addView(hintTextView);
            itemLayout.addView(rightSplitConstraintLayout);

            /*apply constraints for item layout*/
            ConstraintSet middleConstraintSet = new ConstraintSet();
            middleConstraintSet.clone(itemLayout);

            // Constraining the icon to both the row's top and bottom centres it vertically against
            // the left edge.
            middleConstraintSet.connect(iconImageView.getId(), ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            middleConstraintSet.connect(iconImageView.getId(), ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            middleConstraintSet.connect(iconImageView.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

            // The box mirrors the icon: it sits on the right edge, centred vertically.
            middleConstraintSet.connect(rightSplitConstraintLayout.getId(), ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            middleConstraintSet.connect(rightSplitConstraintLayout.getId(), ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            middleConstraintSet.connect(rightSplitConstraintLayout.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

            // The name and the hint are each bounded by the icon's right edge and the box's left
            // edge, which, with their width of 0, gives both the full middle width.
            middleConstraintSet.connect(nameTextView.getId(), ConstraintSet.LEFT,
                    iconImageView.getId(), ConstraintSet.RIGHT);
            middleConstraintSet.connect(nameTextView.getId(), ConstraintSet.RIGHT,
                    rightSplitConstraintLayout.getId(), ConstraintSet.LEFT);
            middleConstraintSet.connect(nameTextView.getId(), ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            middleConstraintSet.connect(nameTextView.getId(), ConstraintSet.BOTTOM,
                    hintTextView.getId(), ConstraintSet.TOP);
            // createVerticalChain below sets the same packed style on the same head view.
            middleConstraintSet.setVerticalChainStyle(nameTextView.getId(), ConstraintSet.CHAIN_PACKED);

            middleConstraintSet.connect(hintTextView.getId(), ConstraintSet.LEFT,
                    iconImageView.getId(), ConstraintSet.RIGHT);
            middleConstraintSet.connect(hintTextView.getId(), ConstraintSet.RIGHT,
                    rightSplitConstraintLayout.getId(), ConstraintSet.LEFT);
            middleConstraintSet.connect(hintTextView.getId(), ConstraintSet.TOP,
                    nameTextView.getId(), ConstraintSet.BOTTOM);
            middleConstraintSet.connect(hintTextView.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

            // Packs the name and the hint together and centres the pair in the row's height, level
            // with the icon and the box.
            middleConstraintSet.createVerticalChain(ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    new int[]{nameTextView.getId(), hintTextView.getId()}, new float[]{0, 0}, ConstraintSet.CHAIN_PACKED);

            // Assigns the constraints to all four children; the row is then returned unattached,
            // for the caller to add to a parent.
            middleConstraintSet.applyTo(itemLayout);

        }

        return itemLayout;

    }

}
