/*
 * Shows one offer in a modal dialog whose layout comes from a markup configuration. The
 * constructor checks that the activity implements DialogCommander, builds the layout, finds and
 * stores each needed view, then creates a cancelable dialog. Each call to show fills those views
 * from an offer and rebinds the copy and earn buttons so their callbacks get that offer. The one
 * dialog object is reused for every offer shown.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralveto.lyric.managers.markup.MarkupDialogConfiguration;

public class OfferDialog {
    private final DialogCommander commander;
    private AlertDialog dialog;
    private TextView offerTitleText;
    private TextView offerDescriptionText;
    private TextView keywordLabelText;
    private TextView keywordText;
    private TextView copyButton;
    private TextView earnButton;
    private ImageView appIconView;
    private TextView appNameText;
    private TextView appDescriptionText;

    public OfferDialog(@NonNull Activity context, MarkupDialogConfiguration markupDialogConfiguration) {
        if (context instanceof DialogCommander) {
            commander = (DialogCommander) context;

            // The builder's context is wrapped in the platform Holo light dialog theme, so the
            // dialog is styled with that theme rather than the activity's.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog));

            ConstraintLayout layout = MarkupDialogViews.createDialogLayout(markupDialogConfiguration, context);

            // bindViews throws before the dialog is created if the layout lacks a view, so the
            // constructor never completes with unset view fields.
            bindViews(layout, markupDialogConfiguration);

            builder.setView(layout);
            builder.setCancelable(true);
            dialog = builder.create();
        } else
            throw new IllegalArgumentException("Activity must implement DialogCommander");
    }

    private void bindViews(ConstraintLayout layout, MarkupDialogConfiguration markupDialogConfiguration) {
        // The icon, app name, app description and close views are looked up inside the header; the
        // rest are searched in the whole layout. Each missing id throws a NullPointerException
        // naming the view.
        View header = layout.findViewById(markupDialogConfiguration.getDialogHeaderConstraintLayoutId());
        if (header == null)
            throw new NullPointerException("dialogHeaderConstraintLayout == null");

        ImageView appIconImageView = header.findViewById(markupDialogConfiguration.getDialogAppIconId());
        if (appIconImageView == null)
            throw new NullPointerException("dialogAppIconImageView == null");

        TextView appNameTextView = header.findViewById(markupDialogConfiguration.getDialogAppNameTextViewId());
        if (appNameTextView == null)
            throw new NullPointerException("dialogAppNameTextView == null");

        TextView appDescriptionTextView = header.findViewById(markupDialogConfiguration.getDialogAppDescriptionTextViewId());
        if (appDescriptionTextView == null)
            throw new NullPointerException("dialogAppDescriptionTextView == null");

        ImageView closeImageView = header.findViewById(markupDialogConfiguration.getDialogCloseId());
        if (closeImageView == null)
            throw new NullPointerException("dialogCloseImageView == null");

        TextView offerTitleTextView = layout.findViewById(markupDialogConfiguration.getDialogOfferTitleTextViewId());
        if (offerTitleTextView == null)
            throw new NullPointerException("dialogOfferTitleTextView == null");

        TextView keywordTextView = layout.findViewById(markupDialogConfiguration.getDialogKeywordTextViewId());
        if (keywordTextView == null)
            throw new NullPointerException("dialogKeywordTextView == null");

        TextView copyTextView = layout.findViewById(markupDialogConfiguration.getDialogActionCopyTextViewId());
        if (copyTextView == null)
            throw new NullPointerException("dialogActionCopyTextView == null");

        TextView earnTextView = layout.findViewById(markupDialogConfiguration.getDialogActionEarnTextViewId());
        if (earnTextView == null)
            throw new NullPointerException("dialogActionEarnTextView == null");

        TextView keywordLabelTextView = layout.findViewById(markupDialogConfiguration.getDialogKeywordLabelTextViewId());
        if (keywordLabelTextView == null)
            throw new NullPointerException("dialogKeywordLabelTextView == null");

        TextView offerDescriptionTextView = layout.findViewById(markupDialogConfiguration.getDialogOfferDescriptionTextViewId());
        if (offerDescriptionTextView == null)
            throw new NullPointerException("dialogOfferDescriptionTextView == null");

        // Fields are assigned only after every lookup has succeeded.
        offerTitleText = offerTitleTextView;
        offerDescriptionText = offerDescriptionTextView;
        keywordLabelText = keywordLabelTextView;
        keywordText = keywordTextView;
        copyButton = copyTextView;
        earnButton = earnTextView;
        appIconView = appIconImageView;
        appNameText = appNameTextView;
        appDescriptionText = appDescriptionTextView;

        // Closing through this icon only dismisses the dialog; no commander callback is made.
        closeImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show(final Offer offer, String currencyName) {
        // A dialog that is already showing is dismissed first, so a repeated call shows it again
        // with the new offer's content.
        dismiss();

        // Listeners are replaced on every show, so callbacks for an earlier offer no longer fire.
        copyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                commander.onCopyClick(offer);
            }
        });

        earnButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the close icon, the earn button does not dismiss the dialog itself; the
                // commander receives the dialog together with the offer.
                commander.onEarnClick(offer, dialog);
            }
        });

        appIconView.setImageBitmap(offer.getIcon());
        appNameText.setText(offer.getAppName());
        appDescriptionText.setText(offer.getAppDescription());
        offerTitleText.setText(offer.getTitle());
        // The description's ul and li tags are renamed first, e.g. "<ul><li>a</li></ul>" becomes
        // "<ulu><liu>a</liu></ulu>". Html.fromHtml does not handle these new names itself, so it
        // hands them to ListTagHandler.
        String html = HtmlNormalizer.normalizeHtml(offer.getDescription());
        offerDescriptionText.setText(Html.fromHtml(html, null, new ListTagHandler()));

        keywordLabelText.setText("Keyword:");
        keywordText.setText(offer.getKeyword());
        copyButton.setText("Copy");
        // For a reward amount of 50 and a currency name of "coins", the button reads "Earn 50
        // coins".
        earnButton.setText("Earn " + offer.getRewardAmount() + " " + currencyName);

        // Only the keyword offer codes, 2 and 21, show the keyword label, the keyword and the copy
        // button. Every other type hides all three, and GONE also frees their space in the layout.
        if (offer.getType() == OfferType.KEYWORD_INSTALL.getCode() || offer.getType() == OfferType.IMPORTED_KEYWORD.getCode()) {
            keywordLabelText.setVisibility(View.VISIBLE);
            keywordText.setVisibility(View.VISIBLE);
            copyButton.setVisibility(View.VISIBLE);
        } else {
            keywordLabelText.setVisibility(View.GONE);
            keywordText.setVisibility(View.GONE);
            copyButton.setVisibility(View.GONE);
        }

        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public interface DialogCommander {
        void onEarnClick(Offer offer, AlertDialog dialog);

        void onCopyClick(Offer offer);
    }
}
