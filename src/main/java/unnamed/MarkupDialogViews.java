/*
 * Builds a markup dialog's view tree in code from a MarkupDialogConfiguration and returns its root
 * ConstraintLayout. createDialogLayout is the entry point. Unless the configuration already holds
 * a layout, it creates the root, gets a header row from createHeader and one view from each
 * private factory, adds them all, then positions them with a ConstraintSet. Every factory converts
 * dp settings to pixels through SystemUtils.dipToPixels with the same DisplayMetrics and tags its
 * view with an id from the configuration. All constraints name views by those ids, so the ids must
 * differ within one tree.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralveto.lyric.managers.markup.MarkupDialogConfiguration;

public final class MarkupDialogViews {
    //Creates the header ConstraintLayout with app icon, app name, app description and close button
    private static ConstraintLayout createHeader(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration) {
        // The header is a ConstraintLayout nested in the root with its own constraint set: the
        // icon sits on the left and the close button on the right, both centred vertically, with
        // the name and description stacked between them. Its constraints are applied before it is
        // returned, so createDialogLayout only has to place it as a single child.
        ConstraintLayout headerConstraintLayout = new ConstraintLayout(context);
        // A width of 0 in ConstraintLayout.LayoutParams means match constraint, so the header's
        // width comes from the left and right constraints createDialogLayout gives it, which span
        // the whole root. Its height wraps the tallest of the icon, the close button and the text
        // stack, plus padding.
        ViewGroup.LayoutParams headerConstraintLayoutLayoutParams = new ConstraintLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT);
        headerConstraintLayout.setLayoutParams(headerConstraintLayoutLayoutParams);

        // One dp value pads all four sides. If it converts to 16 px, the children share an area 32
        // px narrower and 32 px shorter than the header, and the icon and close button stop 16 px
        // from its edges.
        int headerConstraintLayoutPaddingPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogHeaderConstraintLayoutPaddingDP(),displayMetrics);
        // The id must be in place before the root clones its ConstraintSet, because every root
        // constraint that mentions the header finds it through this id, including the title that
        // hangs below it.
        headerConstraintLayout.setId(markupDialogConfiguration.getDialogHeaderConstraintLayoutId());
        headerConstraintLayout.setPadding(headerConstraintLayoutPaddingPixels,headerConstraintLayoutPaddingPixels,headerConstraintLayoutPaddingPixels,headerConstraintLayoutPaddingPixels);

        // View.setBackground only exists from API 16 (JELLY_BEAN), so older devices take the
        // deprecated setBackgroundDrawable with the same drawable. Each branch asks the
        // configuration for the drawable, passing the current display metrics.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            headerConstraintLayout.setBackground(markupDialogConfiguration.getDialogHeaderConstraintLayoutBackgroundDrawable(displayMetrics));
        }
        else{
            headerConstraintLayout.setBackgroundDrawable(markupDialogConfiguration.getDialogHeaderConstraintLayoutBackgroundDrawable(displayMetrics));
        }

        // All four children are built first, each carrying an id from the configuration. The
        // connect calls below reach them only through getId, so two equal ids would land their
        // constraints on the same entry.
        ImageView headerConstraintLayoutAppIconImageView = MarkupDialogViews.createAppIconView(context,displayMetrics,markupDialogConfiguration);
        TextView headerConstraintLayoutAppNameTextView = createAppNameView(context,displayMetrics,markupDialogConfiguration);
        TextView headerConstraintLayoutAppDescriptionTextView = createAppDescriptionView(context,displayMetrics,markupDialogConfiguration);
        ImageView headerConstraintLayoutCloseImageView = createCloseButton(context,displayMetrics,markupDialogConfiguration);


        // The children must be in the header before clone, because the ConstraintSet records only
        // the views that are children at that moment; a view added afterwards would get none of
        // these constraints.
        headerConstraintLayout.addView(headerConstraintLayoutAppIconImageView);
        headerConstraintLayout.addView(headerConstraintLayoutAppNameTextView);
        headerConstraintLayout.addView(headerConstraintLayoutAppDescriptionTextView);
        headerConstraintLayout.addView(headerConstraintLayoutCloseImageView);


        /* Apply Constraints */
        ConstraintSet initialConstraintSet = new ConstraintSet();

        // clone copies each child's current layout params: sizes, including widths of 0, and the
        // margins the factories set. applyTo later writes these back along with the new
        // connections, so margins must be set before this point; margins changed afterwards would
        // be overwritten.
        initialConstraintSet.clone(headerConstraintLayout);

        /* App Icon ImageView */
        initialConstraintSet.connect(headerConstraintLayoutAppIconImageView.getId(),ConstraintSet.LEFT, ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
        // Tying both the top and the bottom to the parent centres the icon vertically. Because the
        // icon is a fixed square, it sets the header's inner height whenever it is taller than the
        // name and description together.
        initialConstraintSet.connect(headerConstraintLayoutAppIconImageView.getId(),ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        initialConstraintSet.connect(headerConstraintLayoutAppIconImageView.getId(),ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        /* End */

        /* App Close Button */
        initialConstraintSet.connect(headerConstraintLayoutCloseImageView.getId(),ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,ConstraintSet.RIGHT);
        initialConstraintSet.connect(headerConstraintLayoutCloseImageView.getId(),ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        initialConstraintSet.connect(headerConstraintLayoutCloseImageView.getId(),ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        /* End */

        /* App Name TextView */
        initialConstraintSet.connect(headerConstraintLayoutAppNameTextView.getId(),ConstraintSet.LEFT, headerConstraintLayoutAppIconImageView.getId(),ConstraintSet.RIGHT);
        // With width 0 and both sides tied, the name fills exactly the gap between the icon's
        // right edge and the close button's left edge, less its own margins. A long name therefore
        // wraps onto more lines rather than pushing the close button aside.
        initialConstraintSet.connect(headerConstraintLayoutAppNameTextView.getId(),ConstraintSet.RIGHT, headerConstraintLayoutCloseImageView.getId(), ConstraintSet.LEFT);
        initialConstraintSet.connect(headerConstraintLayoutAppNameTextView.getId(),ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        // The name's bottom and the description's top point at each other. A two-way link like
        // this is what a chain is made of, and createVerticalChain below sets up the same pair
        // again between the parent's top and bottom with the packed style.
        initialConstraintSet.connect(headerConstraintLayoutAppNameTextView.getId(),ConstraintSet.BOTTOM, headerConstraintLayoutAppDescriptionTextView.getId(), ConstraintSet.TOP);
        /* End */

        /* App Description TextView */
        initialConstraintSet.connect(headerConstraintLayoutAppDescriptionTextView.getId(),ConstraintSet.LEFT, headerConstraintLayoutAppIconImageView.getId(),ConstraintSet.RIGHT);
        initialConstraintSet.connect(headerConstraintLayoutAppDescriptionTextView.getId(),ConstraintSet.RIGHT, headerConstraintLayoutCloseImageView.getId(), ConstraintSet.LEFT);
        initialConstraintSet.connect(headerConstraintLayoutAppDescriptionTextView.getId(),ConstraintSet.TOP, headerConstraintLayoutAppNameTextView.getId(), ConstraintSet.BOTTOM);
        initialConstraintSet.connect(headerConstraintLayoutAppDescriptionTextView.getId(),ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        /* End */

        /* Counter Chain App Name TextView & App Description TextView */
        int[] counterChainIds = new int[]{headerConstraintLayoutAppNameTextView.getId(),headerConstraintLayoutAppDescriptionTextView.getId()};

        // Chain weights only share space among members whose height is 0 (match constraint). Both
        // text views wrap their content, so these zero weights leave their heights to the text.
        float[] counterChainWeights = new float[]{0.0f,0.0f} ;

        // CHAIN_PACKED keeps the two text views together and centres the pair vertically with the
        // default bias of 0.5, in line with the centred icon and close button. Example: if the
        // icon sets an inner height of 48 px, a 20 px name and a 14 px description with a 4 px top
        // margin form a 38 px block, leaving 5 px above and 5 px below.
        initialConstraintSet.createVerticalChain(ConstraintSet.PARENT_ID,
                ConstraintSet.TOP, ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM, counterChainIds,
                counterChainWeights, ConstraintLayout.LayoutParams.CHAIN_PACKED);
        /* Done */

        /* apply the constraints to the views */
        initialConstraintSet.applyTo(headerConstraintLayout);
        /* Done */

        return headerConstraintLayout;
    }

    /**
     * When the configuration already holds a layout view, that view is returned untouched: no id,
     * padding or background is applied, and no header or body views are built or added. Otherwise
     * a new root is created and filled. It is not attached to any parent here, and all its views
     * share the Context passed in.
     */
    public static ConstraintLayout createDialogLayout(final MarkupDialogConfiguration markupDialogConfiguration,final Context context){
        // Parent Layout
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        ConstraintLayout contentLayout = markupDialogConfiguration.getDialogLayoutView();
        if(contentLayout == null){

        contentLayout = new ConstraintLayout(context);
        // Plain ViewGroup params are used because the root's future parent is not known here. The
        // width follows that parent, and the height wraps the column of header and body rows plus
        // the bottom padding, since nothing stretches the children vertically.
        ViewGroup.LayoutParams contentLayoutConstraintLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        contentLayout.setLayoutParams(contentLayoutConstraintLayoutParams);

        // Only bottom padding is set. The header reaches the root's top, left and right edges, and
        // each body view takes its side spacing from its own margins.
        int paddingBottomPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogRootConstraintLayoutPaddingBottomDP(),displayMetrics);
        // Children are constrained to PARENT_ID rather than to this id, so the constraints below
        // hold whatever value the configuration gives the root.
        contentLayout.setId(markupDialogConfiguration.getDialogRootConstraintLayoutId());
        contentLayout.setPadding(0,0,0,paddingBottomPixels);
        // Same API 16 split as in the header, here for the root's background. The header is drawn
        // over the top part of it as a child with its own background.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            contentLayout.setBackground(markupDialogConfiguration.getDialogRootConstraintLayoutBackgroundDrawable(displayMetrics));        }
        else{
            contentLayout.setBackgroundDrawable(markupDialogConfiguration.getDialogRootConstraintLayoutBackgroundDrawable(displayMetrics));
        }
        //region Child Layouts

        /* Header ConstraintLayout */
        ConstraintLayout headerConstraintLayout = createHeader(context,displayMetrics,markupDialogConfiguration);
        /* End */

        /* Offer Title TextView */
        TextView bodyConstraintLayoutOfferTitleTextView = createOfferTitleView(context,displayMetrics,markupDialogConfiguration);
        /* End */

        /* Offer Description TextView */
        TextView bodyConstraintLayoutOfferDescriptionTextView = createOfferDescriptionView(context,displayMetrics,markupDialogConfiguration);
        /* End */

        /* Keyword Label TextView */
        TextView bodyConstraintLayoutKeywordLabelTextView = createKeywordLabelView(context,displayMetrics,markupDialogConfiguration);
        /* End */

        /* Keyword TextView */
        TextView bodyConstraintLayoutKeywordTextView = createKeywordView(context,displayMetrics,markupDialogConfiguration);
        /* End */

        /* Action Copy TextView */
        TextView bodyConstraintLayoutActionCopyTextView = createActionCopyView(context,displayMetrics,markupDialogConfiguration);
        /* End */

        /* Action Earn TextView */
        TextView bodyConstraintLayoutActionEarnTextView = createActionEarnView(context,displayMetrics,markupDialogConfiguration);
        /* End */

        //endregion

        contentLayout.addView(headerConstraintLayout);
        // The body views are direct children of the root, not of a separate body layout, so their
        // constraints below treat the root as PARENT_ID and stack them in the same column as the
        // header.
        contentLayout.addView(bodyConstraintLayoutOfferTitleTextView);
        contentLayout.addView(bodyConstraintLayoutOfferDescriptionTextView);
        contentLayout.addView(bodyConstraintLayoutKeywordLabelTextView);
        contentLayout.addView(bodyConstraintLayoutKeywordTextView);
        contentLayout.addView(bodyConstraintLayoutActionCopyTextView);
        contentLayout.addView(bodyConstraintLayoutActionEarnTextView);

        /* Apply Constraints */
        ConstraintSet constraintSet = new ConstraintSet();
        // clone has to follow the last addView so the set contains all seven children; it also
        // takes over the margins each factory put into their layout params.
        constraintSet.clone(contentLayout);
        /* Header ConstraintLayout */
        constraintSet.connect(headerConstraintLayout.getId(),ConstraintSet.LEFT, ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
        constraintSet.connect(headerConstraintLayout.getId(),ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        // The header gets no bottom constraint: its height is its wrapped content, and the body
        // begins at its bottom edge.
        constraintSet.connect(headerConstraintLayout.getId(),ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        /* End */

        /* Offer Title TextView */
        constraintSet.connect(bodyConstraintLayoutOfferTitleTextView.getId(),ConstraintSet.LEFT, ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
        // Left and right on the root with width 0 make the title span the root minus its margins,
        // and its top meets the header's bottom. Each later row hangs from the bottom of the one
        // above in the same way, which gives the column its order.
        constraintSet.connect(bodyConstraintLayoutOfferTitleTextView.getId(),ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(bodyConstraintLayoutOfferTitleTextView.getId(),ConstraintSet.TOP, headerConstraintLayout.getId(), ConstraintSet.BOTTOM);
        /* End */

        /* Offer Description TextView */
        constraintSet.connect(bodyConstraintLayoutOfferDescriptionTextView.getId(),ConstraintSet.LEFT, ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
        constraintSet.connect(bodyConstraintLayoutOfferDescriptionTextView.getId(),ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(bodyConstraintLayoutOfferDescriptionTextView.getId(),ConstraintSet.TOP, bodyConstraintLayoutOfferTitleTextView.getId(), ConstraintSet.BOTTOM);
        /* End */

        /* Keyword Label TextView */
        constraintSet.connect(bodyConstraintLayoutKeywordLabelTextView.getId(),ConstraintSet.LEFT, ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
        // The label has no row of its own. Its top and bottom are tied to the keyword view's top
        // and bottom, which centres it vertically on the keyword box. Its vertical position
        // therefore follows the keyword view's height, padding and top margin, while its own
        // height does not move the rows below.
        constraintSet.connect(bodyConstraintLayoutKeywordLabelTextView.getId(),ConstraintSet.TOP, bodyConstraintLayoutKeywordTextView.getId(), ConstraintSet.TOP);
        constraintSet.connect(bodyConstraintLayoutKeywordLabelTextView.getId(),ConstraintSet.BOTTOM, bodyConstraintLayoutKeywordTextView.getId(), ConstraintSet.BOTTOM);
        /* End */

        /* Keyword TextView */
        constraintSet.connect(bodyConstraintLayoutKeywordTextView.getId(),ConstraintSet.LEFT, bodyConstraintLayoutKeywordLabelTextView.getId(),ConstraintSet.RIGHT);
        // The keyword view stretches from the label's right edge to the root's right edge (width
        // 0), so a longer label narrows the keyword box. The keyword view's left margin is the gap
        // between the two.
        constraintSet.connect(bodyConstraintLayoutKeywordTextView.getId(),ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        // Only the keyword view is tied to the description, and the copy action hangs from the
        // keyword view, so the keyword box's height sets the distance down to the copy action.
        constraintSet.connect(bodyConstraintLayoutKeywordTextView.getId(),ConstraintSet.TOP, bodyConstraintLayoutOfferDescriptionTextView.getId(), ConstraintSet.BOTTOM);
        /* End */

        /* Action Copy TextView */
        constraintSet.connect(bodyConstraintLayoutActionCopyTextView.getId(),ConstraintSet.LEFT, ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
        constraintSet.connect(bodyConstraintLayoutActionCopyTextView.getId(),ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(bodyConstraintLayoutActionCopyTextView.getId(),ConstraintSet.TOP, bodyConstraintLayoutKeywordTextView.getId(), ConstraintSet.BOTTOM);
        /* End */

        /* Action Earn TextView */
        constraintSet.connect(bodyConstraintLayoutActionEarnTextView.getId(),ConstraintSet.LEFT, ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
        constraintSet.connect(bodyConstraintLayoutActionEarnTextView.getId(),ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        // The earn action is the last row and has no bottom constraint. The space beneath it comes
        // from the root's bottom padding, where the root's wrapped height ends.
        constraintSet.connect(bodyConstraintLayoutActionEarnTextView.getId(),ConstraintSet.TOP, bodyConstraintLayoutActionCopyTextView.getId(), ConstraintSet.BOTTOM);
        /* End */

        constraintSet.applyTo(contentLayout);
        /* Done */
        }
        // No setter on the configuration is called here, so the root built above is handed only to
        // the caller.
        return contentLayout;
    }

    /** Start Building Child Views **/
    private static ImageView createCloseButton(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        // Builds the close button as a padded ImageView showing a square copy of the
        // configuration's close bitmap; no click handling is attached in it.
        ImageView headerConstraintLayoutCloseImageView = new ImageView(context);
        ConstraintLayout.LayoutParams headerConstraintLayoutCloseImageViewLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        headerConstraintLayoutCloseImageView.setLayoutParams(headerConstraintLayoutCloseImageViewLayoutParams);

        // Both the bitmap side and the padding are dp settings converted to pixels. With
        // WRAP_CONTENT the view measures image plus padding: a 24 px bitmap with 8 px padding
        // gives a 40 by 40 px button, which the header's constraints centre vertically.
        int headerConstraintLayoutCloseImagePixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogCloseImagePaddingDP(),displayMetrics);
        int headerConstraintLayoutCloseImageBitmapSize = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogCloseImageBitmapSize(),displayMetrics);

        headerConstraintLayoutCloseImageView.setId(markupDialogConfiguration.getDialogCloseId());

        headerConstraintLayoutCloseImageView.setPadding(headerConstraintLayoutCloseImagePixels,headerConstraintLayoutCloseImagePixels,headerConstraintLayoutCloseImagePixels,headerConstraintLayoutCloseImagePixels);

        // The scale type only matters when the space inside the padding differs from the resized
        // bitmap's size, for example when a parent squeezes the view.
        headerConstraintLayoutCloseImageView.setScaleType(markupDialogConfiguration.getDialogCloseImageScaleType());

        // The configured bitmap is scaled to a single square size, so a source that isn't square
        // is stretched. With filter false the scaling samples the nearest pixels, with no
        // smoothing.
        Bitmap resizedCloseBitmap = Bitmap.createScaledBitmap(markupDialogConfiguration.getDialogCloseImageBitmap(), headerConstraintLayoutCloseImageBitmapSize, headerConstraintLayoutCloseImageBitmapSize, false);
        headerConstraintLayoutCloseImageView.setImageBitmap(resizedCloseBitmap);

        return headerConstraintLayoutCloseImageView;
    }
    private static ImageView createAppIconView(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        ImageView headerConstraintLayoutAppIconImageView = new ImageView(context);
        // The icon is a fixed square: the single dp value from getDialogAppIconImageHeightWightDP
        // gives both width and height. No image or background is set here, so the view shows
        // nothing of its own.
        int headerConstraintLayoutAppIconImagePixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogAppIconImageHeightWightDP(),displayMetrics);

        ConstraintLayout.LayoutParams headerConstraintLayoutAppIconImageViewLayoutParams = new ConstraintLayout.LayoutParams(headerConstraintLayoutAppIconImagePixels, headerConstraintLayoutAppIconImagePixels);

        headerConstraintLayoutAppIconImageView.setLayoutParams(headerConstraintLayoutAppIconImageViewLayoutParams);


        headerConstraintLayoutAppIconImageView.setId(markupDialogConfiguration.getDialogAppIconId());
        return headerConstraintLayoutAppIconImageView;
    }
    private static TextView createAppNameView(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        TextView headerConstraintLayoutAppNameTextView = new TextView(context);
        // Width 0 lets the header's constraints size the name. The same margin goes on both sides,
        // so with 12 px the text starts 12 px after the icon and ends 12 px before the close
        // button.
        ConstraintLayout.LayoutParams headerConstraintLayoutAppNameTextViewLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        int headerConstraintLayoutAppNameMarginBothSidesPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogAppNameTextViewMarginLeftRightDP(),displayMetrics);
        headerConstraintLayoutAppNameTextViewLayoutParams.rightMargin = headerConstraintLayoutAppNameMarginBothSidesPixels;
        headerConstraintLayoutAppNameTextViewLayoutParams.leftMargin = headerConstraintLayoutAppNameMarginBothSidesPixels;
        headerConstraintLayoutAppNameTextView.setLayoutParams(headerConstraintLayoutAppNameTextViewLayoutParams);

        headerConstraintLayoutAppNameTextView.setId(markupDialogConfiguration.getDialogAppNameTextViewId());

        // Gravity places the text within the view's width. Since the view spans the whole gap, a
        // horizontal centre gravity would centre the name between the icon and the close button.
        headerConstraintLayoutAppNameTextView.setGravity(markupDialogConfiguration.getDialogAppNameTextViewGravity());


        // SP sizes scale with the user's font-size setting as well as with density, so at large
        // font settings the text stack, and with it the header, can grow taller than the icon.
        headerConstraintLayoutAppNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupDialogConfiguration.getDialogAppNameTextViewTextSizeSP());
        headerConstraintLayoutAppNameTextView.setTextColor(markupDialogConfiguration.getDialogAppNameTextViewTextColor());
        headerConstraintLayoutAppNameTextView.setTypeface(null, Typeface.BOLD);
        // Without font padding the view's height is just the font's ascent and descent, so the
        // packed name and description sit closer together and the chain's centring matches the
        // visible text.
        headerConstraintLayoutAppNameTextView.setIncludeFontPadding(false);

        return headerConstraintLayoutAppNameTextView;
    }
    private static TextView createAppDescriptionView(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        TextView headerConstraintLayoutAppDescriptionTextView = new TextView(context);
        ConstraintLayout.LayoutParams headerConstraintLayoutAppDescriptionTextViewLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The description's top margin is the only gap inside the packed chain, separating it from
        // the name. Its side margins come from their own setting, independent of the name's.
        int headerConstraintLayoutAppDescriptionMarginTopPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogAppDescriptionTextViewMarginTopDP(),displayMetrics);
        int headerConstraintLayoutAppDescriptionMarginBothSidesPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogAppDescriptionTextViewMarginLeftRightDP(),displayMetrics);
        headerConstraintLayoutAppDescriptionTextViewLayoutParams.topMargin = headerConstraintLayoutAppDescriptionMarginTopPixels;
        headerConstraintLayoutAppDescriptionTextViewLayoutParams.rightMargin = headerConstraintLayoutAppDescriptionMarginBothSidesPixels;
        headerConstraintLayoutAppDescriptionTextViewLayoutParams.leftMargin = headerConstraintLayoutAppDescriptionMarginBothSidesPixels;
        headerConstraintLayoutAppDescriptionTextView.setLayoutParams(headerConstraintLayoutAppDescriptionTextViewLayoutParams);

        headerConstraintLayoutAppDescriptionTextView.setId(markupDialogConfiguration.getDialogAppDescriptionTextViewId());
        headerConstraintLayoutAppDescriptionTextView.setGravity(markupDialogConfiguration.getDialogAppDescriptionTextViewGravity());


        headerConstraintLayoutAppDescriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupDialogConfiguration.getDialogAppDescriptionTextViewTextSizeSP());
        headerConstraintLayoutAppDescriptionTextView.setTextColor(markupDialogConfiguration.getDialogAppDescriptionTextViewTextColor());
        headerConstraintLayoutAppDescriptionTextView.setIncludeFontPadding(false);
        // setSingleLine keeps the description to one line, so a long description does not wrap and
        // the header's height does not grow with the text's length.
        headerConstraintLayoutAppDescriptionTextView.setSingleLine();
        return headerConstraintLayoutAppDescriptionTextView;
    }
    private static TextView createOfferTitleView(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        TextView bodyConstraintLayoutOfferTitleTextView = new TextView(context);
        ConstraintLayout.LayoutParams bodyConstraintLayoutOfferTitleTextViewLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This top margin is measured from the header's bottom edge, where createDialogLayout
        // anchors the title.
        int bodyConstraintLayoutOfferTitleTextViewMarginTopPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogOfferTitleTextViewMarginTopDP(),displayMetrics);
        int bodyConstraintLayoutOfferTitleTextViewMarginBothSidesPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogOfferTitleTextViewMarginLeftRightDP(),displayMetrics);
        bodyConstraintLayoutOfferTitleTextViewLayoutParams.topMargin = bodyConstraintLayoutOfferTitleTextViewMarginTopPixels;
        bodyConstraintLayoutOfferTitleTextViewLayoutParams.rightMargin = bodyConstraintLayoutOfferTitleTextViewMarginBothSidesPixels;
        bodyConstraintLayoutOfferTitleTextViewLayoutParams.leftMargin = bodyConstraintLayoutOfferTitleTextViewMarginBothSidesPixels;
        bodyConstraintLayoutOfferTitleTextView.setLayoutParams(bodyConstraintLayoutOfferTitleTextViewLayoutParams);

        bodyConstraintLayoutOfferTitleTextView.setId(markupDialogConfiguration.getDialogOfferTitleTextViewId());

        bodyConstraintLayoutOfferTitleTextView.setGravity(markupDialogConfiguration.getDialogOfferTitleTextViewGravity());


        bodyConstraintLayoutOfferTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupDialogConfiguration.getDialogOfferTitleTextViewTextSizeSP());
        bodyConstraintLayoutOfferTitleTextView.setTextColor(markupDialogConfiguration.getDialogOfferTitleTextViewTextColor());
        bodyConstraintLayoutOfferTitleTextView.setIncludeFontPadding(false);
        bodyConstraintLayoutOfferTitleTextView.setTypeface(null, Typeface.BOLD);

        return bodyConstraintLayoutOfferTitleTextView;
    }
    private static TextView createOfferDescriptionView(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        TextView bodyConstraintLayoutOfferDescriptionTextView = new TextView(context);
        ConstraintLayout.LayoutParams bodyConstraintLayoutOfferDescriptionTextViewLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        int bodyConstraintLayoutOfferDescriptionTextViewMarginTopPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogOfferDescriptionTextViewMarginTopDP(),displayMetrics);
        int bodyConstraintLayoutOfferDescriptionTextViewMarginBothSidesPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogOfferDescriptionTextViewMarginLeftRightDP(),displayMetrics);
        bodyConstraintLayoutOfferDescriptionTextViewLayoutParams.topMargin = bodyConstraintLayoutOfferDescriptionTextViewMarginTopPixels;
        bodyConstraintLayoutOfferDescriptionTextViewLayoutParams.rightMargin = bodyConstraintLayoutOfferDescriptionTextViewMarginBothSidesPixels;
        bodyConstraintLayoutOfferDescriptionTextViewLayoutParams.leftMargin = bodyConstraintLayoutOfferDescriptionTextViewMarginBothSidesPixels;
        bodyConstraintLayoutOfferDescriptionTextView.setLayoutParams(bodyConstraintLayoutOfferDescriptionTextViewLayoutParams);

        bodyConstraintLayoutOfferDescriptionTextView.setId(markupDialogConfiguration.getDialogOfferDescriptionTextViewId());

        bodyConstraintLayoutOfferDescriptionTextView.setGravity(markupDialogConfiguration.getDialogOfferDescriptionTextViewGravity());


        bodyConstraintLayoutOfferDescriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupDialogConfiguration.getDialogOfferDescriptionTextViewTextSizeSP());
        bodyConstraintLayoutOfferDescriptionTextView.setTextColor(markupDialogConfiguration.getDialogOfferDescriptionTextViewTextColor());
        bodyConstraintLayoutOfferDescriptionTextView.setIncludeFontPadding(false);
        // setLineSpacing(add, mult) makes each line mult times the font's line height plus add, so
        // a 20 px line becomes 20 × 1.3 + 2 = 28 px. The extra 2 is in raw pixels, not dp, so it
        // stays the same on every density.
        bodyConstraintLayoutOfferDescriptionTextView.setLineSpacing(2.0f, 1.3f);


        return bodyConstraintLayoutOfferDescriptionTextView;
    }
    private static TextView createKeywordLabelView(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        TextView bodyConstraintLayoutKeywordLabelTextView = new TextView(context);
        // The label wraps its text in both directions, so its width is set by the text and in turn
        // fixes where the keyword box begins. Only a left margin is given, because the keyword
        // view's left margin supplies the gap on the label's right.
        ConstraintLayout.LayoutParams bodyConstraintLayoutKeywordLabelTextViewLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int bodyConstraintLayoutKeywordLabelTextViewMarginLeftPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogKeywordLabelTextViewMarginLeftDP(),displayMetrics);
        bodyConstraintLayoutKeywordLabelTextViewLayoutParams.leftMargin = bodyConstraintLayoutKeywordLabelTextViewMarginLeftPixels;
        bodyConstraintLayoutKeywordLabelTextView.setLayoutParams(bodyConstraintLayoutKeywordLabelTextViewLayoutParams);

        bodyConstraintLayoutKeywordLabelTextView.setId(markupDialogConfiguration.getDialogKeywordLabelTextViewId());

        bodyConstraintLayoutKeywordLabelTextView.setGravity(markupDialogConfiguration.getDialogKeywordLabelTextViewGravity());


        bodyConstraintLayoutKeywordLabelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupDialogConfiguration.getDialogKeywordLabelTextViewTextSizeSP());
        bodyConstraintLayoutKeywordLabelTextView.setTextColor(markupDialogConfiguration.getDialogKeywordLabelTextViewTextColor());
        bodyConstraintLayoutKeywordLabelTextView.setIncludeFontPadding(false);
        bodyConstraintLayoutKeywordLabelTextView.setTypeface(null, Typeface.BOLD);
        return bodyConstraintLayoutKeywordLabelTextView;
    }
    private static TextView createKeywordView(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        TextView bodyConstraintLayoutKeywordTextView = new TextView(context);
        // The keyword view's top margin is the gap under the offer description, and its right
        // margin keeps the box off the root's right edge.
        ConstraintLayout.LayoutParams bodyConstraintLayoutKeywordTextViewLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        int bodyConstraintLayoutKeywordTextViewMarginLeftPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogKeywordTextViewMarginLeftDP(),displayMetrics);
        int bodyConstraintLayoutKeywordTextViewMarginRightPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogKeywordTextViewMarginRightDP(),displayMetrics);
        int bodyConstraintLayoutKeywordTextViewMarginTopPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogKeywordTextViewMarginTopDP(),displayMetrics);
        bodyConstraintLayoutKeywordTextViewLayoutParams.leftMargin = bodyConstraintLayoutKeywordTextViewMarginLeftPixels;
        bodyConstraintLayoutKeywordTextViewLayoutParams.rightMargin = bodyConstraintLayoutKeywordTextViewMarginRightPixels;
        bodyConstraintLayoutKeywordTextViewLayoutParams.topMargin = bodyConstraintLayoutKeywordTextViewMarginTopPixels;
        bodyConstraintLayoutKeywordTextView.setLayoutParams(bodyConstraintLayoutKeywordTextViewLayoutParams);

        // Padding is read as vertical and horizontal values and passed in setPadding's left, top,
        // right, bottom order. For example, 12 px horizontal and 6 px vertical leave 12 px beside
        // the text and 6 px above and below it, inside the background.
        int bodyConstraintLayoutKeywordTextViewVerticalPaddingPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogKeywordTextViewPaddingTopBottomDP(),displayMetrics);
        int bodyConstraintLayoutKeywordTextViewPaddingHorizontalPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogKeywordTextViewPaddingRightLeftDP(),displayMetrics);
        bodyConstraintLayoutKeywordTextView.setId(markupDialogConfiguration.getDialogKeywordTextViewId());
        bodyConstraintLayoutKeywordTextView.setPadding(bodyConstraintLayoutKeywordTextViewPaddingHorizontalPixels, bodyConstraintLayoutKeywordTextViewVerticalPaddingPixels, bodyConstraintLayoutKeywordTextViewPaddingHorizontalPixels, bodyConstraintLayoutKeywordTextViewVerticalPaddingPixels);
        bodyConstraintLayoutKeywordTextView.setGravity(markupDialogConfiguration.getDialogKeywordTextViewGravity());

        bodyConstraintLayoutKeywordTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupDialogConfiguration.getDialogKeywordTextViewTextSizeSP());
        bodyConstraintLayoutKeywordTextView.setTextColor(markupDialogConfiguration.getDialogKeywordTextViewTextColor());
        bodyConstraintLayoutKeywordTextView.setIncludeFontPadding(false);
        bodyConstraintLayoutKeywordTextView.setTypeface(null, Typeface.BOLD);
        // If the background drawable reports padding of its own, setting it as background replaces
        // the padding set above with the drawable's; a drawable without padding leaves it as it
        // is. The same holds for the two action views.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            bodyConstraintLayoutKeywordTextView.setBackground(markupDialogConfiguration.getDialogKeywordBackgroundDrawable(displayMetrics));
        }
        else{
            bodyConstraintLayoutKeywordTextView.setBackgroundDrawable(markupDialogConfiguration.getDialogKeywordBackgroundDrawable(displayMetrics));
        }
        return bodyConstraintLayoutKeywordTextView;
    }
    private static TextView createActionCopyView(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        TextView bodyConstraintLayoutActionCopyTextView = new TextView(context);
        // The copy action is a full-width TextView whose look comes only from padding, bold text
        // and a background drawable; no click handling is attached in this method.
        ConstraintLayout.LayoutParams bodyConstraintLayoutActionCopyTextViewLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        int bodyConstraintLayoutActionCopyTextViewMarginBothSidesPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogActionCopyTextViewMarginRightLeftDP(),displayMetrics);
        int bodyConstraintLayoutActionCopytextViewMarginTopPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogActionCopyTextViewMarginTopDP(),displayMetrics);
        bodyConstraintLayoutActionCopyTextViewLayoutParams.leftMargin = bodyConstraintLayoutActionCopyTextViewMarginBothSidesPixels;
        bodyConstraintLayoutActionCopyTextViewLayoutParams.rightMargin = bodyConstraintLayoutActionCopyTextViewMarginBothSidesPixels;
        bodyConstraintLayoutActionCopyTextViewLayoutParams.topMargin = bodyConstraintLayoutActionCopytextViewMarginTopPixels;
        bodyConstraintLayoutActionCopyTextView.setLayoutParams(bodyConstraintLayoutActionCopyTextViewLayoutParams);

        int bodyConstraintLayoutActionCopyTextViewVerticalPaddingPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogActionCopyTextViewPaddingTopBottomDP(),displayMetrics);
        int bodyConstraintLayoutActionCopyTextViewPaddingHorizontalPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogActionCopyTextViewPaddingRightLeftDP(),displayMetrics);
        bodyConstraintLayoutActionCopyTextView.setId(markupDialogConfiguration.getDialogActionCopyTextViewId());
        // Its height is the text plus twice the vertical padding: with font padding off, a 16 px
        // text line and 10 px padding give a 36 px action.
        bodyConstraintLayoutActionCopyTextView.setPadding(bodyConstraintLayoutActionCopyTextViewPaddingHorizontalPixels, bodyConstraintLayoutActionCopyTextViewVerticalPaddingPixels, bodyConstraintLayoutActionCopyTextViewPaddingHorizontalPixels, bodyConstraintLayoutActionCopyTextViewVerticalPaddingPixels);
        bodyConstraintLayoutActionCopyTextView.setGravity(markupDialogConfiguration.getDialogActionCopyTextViewGravity());


        bodyConstraintLayoutActionCopyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupDialogConfiguration.getDialogActionCopyTextViewTextSizeSP());
        bodyConstraintLayoutActionCopyTextView.setTextColor(markupDialogConfiguration.getDialogActionCopyTextViewTextColor());
        bodyConstraintLayoutActionCopyTextView.setIncludeFontPadding(false);
        bodyConstraintLayoutActionCopyTextView.setTypeface(null, Typeface.BOLD);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            bodyConstraintLayoutActionCopyTextView.setBackground(markupDialogConfiguration.getDialogActionCopyBackgroundDrawable(displayMetrics));
        }
        else{
            bodyConstraintLayoutActionCopyTextView.setBackgroundDrawable(markupDialogConfiguration.getDialogActionCopyBackgroundDrawable(displayMetrics));
        }

        return bodyConstraintLayoutActionCopyTextView;
    }
    private static TextView createActionEarnView(Context context, DisplayMetrics displayMetrics, MarkupDialogConfiguration markupDialogConfiguration){
        TextView bodyConstraintLayoutActionEarnTextView = new TextView(context);
        // The earn action is built step for step like the copy action, but from its own
        // configuration values. createDialogLayout places it as the last row, directly under the
        // copy action.
        ConstraintLayout.LayoutParams bodyConstraintLayoutActionEarnTextViewLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        int bodyConstraintLayoutActionEarnTextViewMarginBothSidesPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogActionEarnTextViewMarginRightLeftDP(),displayMetrics);
        int bodyConstraintLayoutActionEarnTextViewMarginTopPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogActionEarnTextViewMarginTopDP(),displayMetrics);
        bodyConstraintLayoutActionEarnTextViewLayoutParams.leftMargin = bodyConstraintLayoutActionEarnTextViewMarginBothSidesPixels;
        bodyConstraintLayoutActionEarnTextViewLayoutParams.rightMargin = bodyConstraintLayoutActionEarnTextViewMarginBothSidesPixels;
        bodyConstraintLayoutActionEarnTextViewLayoutParams.topMargin = bodyConstraintLayoutActionEarnTextViewMarginTopPixels;
        bodyConstraintLayoutActionEarnTextView.setLayoutParams(bodyConstraintLayoutActionEarnTextViewLayoutParams);

        int bodyConstraintLayoutActionEarnTextViewVerticalPaddingPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogActionEarnTextViewPaddingTopBottomDP(),displayMetrics);
        int bodyConstraintLayoutActionEarnTextViewPaddingHorizontalPixels = SystemUtils.dipToPixels(markupDialogConfiguration.getDialogActionEarnTextViewPaddingRightLeftDP(),displayMetrics);
        bodyConstraintLayoutActionEarnTextView.setId(markupDialogConfiguration.getDialogActionEarnTextViewId());
        bodyConstraintLayoutActionEarnTextView.setPadding(bodyConstraintLayoutActionEarnTextViewPaddingHorizontalPixels, bodyConstraintLayoutActionEarnTextViewVerticalPaddingPixels, bodyConstraintLayoutActionEarnTextViewPaddingHorizontalPixels, bodyConstraintLayoutActionEarnTextViewVerticalPaddingPixels);
        bodyConstraintLayoutActionEarnTextView.setGravity(markupDialogConfiguration.getDialogActionEarnTextViewGravity());

        bodyConstraintLayoutActionEarnTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markupDialogConfiguration.getDialogActionEarnTextViewTextSizeSP());
        bodyConstraintLayoutActionEarnTextView.setTextColor(markupDialogConfiguration.getDialogActionEarnTextViewTextColor());
        bodyConstraintLayoutActionEarnTextView.setIncludeFontPadding(false);
        bodyConstraintLayoutActionEarnTextView.setTypeface(null, Typeface.BOLD);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            bodyConstraintLayoutActionEarnTextView.setBackground(markupDialogConfiguration.getDialogActionEarnBackgroundDrawable(displayMetrics));
        }
        else{
            bodyConstraintLayoutActionEarnTextView.setBackgroundDrawable(markupDialogConfiguration.getDialogActionEarnBackgroundDrawable(displayMetrics));
        }
        return bodyConstraintLayoutActionEarnTextView;
    }
}
