/*
 * Shows a list of offers fetched in the background, with a toolbar, a footer, a progress bar and
 * an empty state that has a refresh action. onCreate builds the layout from the shared
 * MarkupConfiguration, binds the views and installs the adapter. onResume then calls reloadOffers,
 * so every return to the screen fetches again, and each result is stored in offerWall and drawn by
 * refreshContent. Item clicks open a dialog whose earn and copy buttons call back into this
 * activity, which opens a link or launches another app and, for imported offers, records the
 * package and schedules a later check.
 */
package com.ralveto.lyric.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralveto.lyric.OffersManager;
import com.ralveto.lyric.managers.markup.MarkupConfiguration;
import com.ralveto.lyric.managers.markup.MarkupEmptyConfiguration;
import com.ralveto.lyric.managers.markup.MarkupFooterConfiguration;
import com.ralveto.lyric.managers.markup.MarkupProgressBarConfiguration;
import com.ralveto.lyric.managers.markup.MarkupRecyclerViewConfiguration;
import com.ralveto.lyric.managers.markup.MarkupToolbarConfiguration;
import com.ralveto.lyric.receivers.TaskCheckReceiver;
import com.ralveto.lyric.utils.LogUtils;

import java.util.List;

import unnamed.DatabaseHelper;
import unnamed.KeywordNotifierTask;
import unnamed.MarkupViewFactory;
import unnamed.Offer;
import unnamed.OfferAdapter;
import unnamed.OfferDialog;
import unnamed.OfferType;
import unnamed.OfferModel;
import unnamed.RequestOffersAsyncTask;
import unnamed.TrackedPackage;

/**
 * The adapter reports row taps through onItemClick, and the dialog reports its buttons through
 * onEarnClick and onCopyClick.
 */
public class OfferWallActivity extends Activity implements OfferAdapter.ItemClickCommander, OfferDialog.DialogCommander {

    /**
     * Read only while building the layout in onCreate.
     */
    private DisplayMetrics displayMetrics;
    private OfferAdapter offerAdapter;
    private OfferDialog dialogManager;
    /**
     * Last fetch result. It is null before the first result arrives and after a fetch that
     * returned null, and refreshContent shows that case as no connection.
     */
    private OfferModel offerWall;
    private ProgressBar progressBar;
    /**
     * Kept so onDestroy can detach its children.
     */
    private ViewGroup rootLayout;
    private RecyclerView recyclerView;
    private TextView footerView;
    private TextView titleView;
    private TextView hintView;
    private View emptyView;

    /**
     * Looks up every view by the ids the markup configuration supplies. Toolbar and empty-state
     * children are searched inside their own containers. The first missing view throws a
     * NullPointerException that names it, and the fields are assigned only after all lookups
     * succeed. The visibility helpers dereference these fields, so this must run before any of
     * them.
     */
    @SuppressWarnings("ConstantConditions")
    private void bindViews(ViewGroup rootLayout, MarkupConfiguration markupConfiguration) {
        MarkupToolbarConfiguration markupToolbarConfiguration = markupConfiguration.getMarkupToolbarConfiguration();
        View rootToolbarConstraintLayout = rootLayout.findViewById(markupToolbarConfiguration.getRootToolbarConstraintLayoutId());
        if (rootToolbarConstraintLayout == null) {
            throw new NullPointerException("rootToolbarConstraintLayout == null");
        }

        TextView rootToolbarTitleTextView = rootToolbarConstraintLayout.findViewById(markupToolbarConfiguration.getRootToolbarTitleTextViewId());
        if (rootToolbarTitleTextView == null) {
            throw new NullPointerException("rootToolbarTitleTextView == null");
        }

        TextView rootToolbarHintTextView = rootToolbarConstraintLayout.findViewById(markupToolbarConfiguration.getRootToolbarHintTextViewId());
        if (rootToolbarHintTextView == null) {
            throw new NullPointerException("rootToolbarHintTextView == null");
        }

        ImageView rootToolbarCloseImageView = rootToolbarConstraintLayout.findViewById(markupToolbarConfiguration.getRootToolbarCloseId());
        if (rootToolbarCloseImageView == null) {
            throw new NullPointerException("rootToolbarCloseImageView == null");
        }

        MarkupFooterConfiguration markupFooterConfiguration = markupConfiguration.getMarkupFooterConfiguration();
        TextView rootFooterTextView = rootLayout.findViewById(markupFooterConfiguration.getRootFooterTextViewId());
        if (rootFooterTextView == null) {
            throw new NullPointerException("rootFooterTextView == null");
        }

        MarkupProgressBarConfiguration markupProgressBarConfiguration = markupConfiguration.getMarkupProgressBarConfiguration();
        ProgressBar rootProgressBar = rootLayout.findViewById(markupProgressBarConfiguration.getRootProgressBarId());
        if (rootProgressBar == null) {
            throw new NullPointerException("rootProgressBar == null");
        }

        MarkupRecyclerViewConfiguration markupRecyclerViewConfiguration = markupConfiguration.getMarkupRecyclerViewConfiguration();
        RecyclerView rootRecyclerView = rootLayout.findViewById(markupRecyclerViewConfiguration.getRootRecyclerViewId());
        if (rootRecyclerView == null) {
            throw new NullPointerException("rootRecyclerView == null");
        }

        MarkupEmptyConfiguration markupEmptyConfiguration = markupConfiguration.getMarkupEmptyConfiguration();
        View rootEmptyConstraintLayout = rootLayout.findViewById(markupEmptyConfiguration.getRootEmptyConstraintLayoutId());
        if (rootEmptyConstraintLayout == null) {
            throw new NullPointerException("rootEmptyConstraintLayout == null");
        }

        TextView rootEmptyTitleTextView = rootEmptyConstraintLayout.findViewById(markupEmptyConfiguration.getRootEmptyTitleTextViewId());
        if (rootEmptyTitleTextView == null) {
            throw new NullPointerException("rootEmptyTitleTextView == null");
        }

        TextView rootEmptyMessageTextView = rootEmptyConstraintLayout.findViewById(markupEmptyConfiguration.getRootEmptyMessageTextViewId());
        if (rootEmptyMessageTextView == null) {
            throw new NullPointerException("rootEmptyMessageTextView == null");
        }

        TextView rootEmptyActionRefreshTextView = rootEmptyConstraintLayout.findViewById(markupEmptyConfiguration.getRootEmptyActionRefreshTextViewId());
        if (rootEmptyActionRefreshTextView == null) {
            throw new NullPointerException("rootEmptyActionRefreshTextView == null");
        }

        this.footerView = rootFooterTextView;
        this.emptyView = rootEmptyConstraintLayout;
        this.progressBar = rootProgressBar;
        this.hintView = rootToolbarHintTextView;
        this.titleView = rootToolbarTitleTextView;
        this.recyclerView = rootRecyclerView;

        // The layout manager comes from the configuration and is built with this activity as its
        // context.
        this.recyclerView.setLayoutManager(markupRecyclerViewConfiguration.getLayoutManager(this));
        rootToolbarCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The empty-state refresh action runs the same path as onResume.
        rootEmptyActionRefreshTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadOffers();
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no layout space; the other two visibility
     * helpers follow the same rule.
     */
    private void setEmptyVisible(boolean visible) {
        this.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call starts a new RequestOffersAsyncTask. Its onStart puts the screen into the loading
     * state, and its onResult stores the response, which may be null, and renders it. Quick
     * repeated calls from resumes and refresh taps each deliver a result, and whichever result
     * arrives last is what stays on screen.
     */
    private void loadOffers() {
        RequestOffersAsyncTask requestOffersAsyncTask = new RequestOffersAsyncTask(getApplicationContext(), new RequestOffersAsyncTask.OffersListener() {
            @Override
            public void onStart() {
                setEmptyVisible(false);
                setRecyclerVisible(false);
                setProgressVisible(true);
            }

            @Override
            public void onResult(OfferModel response) {
                setProgressVisible(false);
                offerWall = response;
                refreshContent();
            }
        });

        requestOffersAsyncTask.execute();
    }

    private void setRecyclerVisible(boolean visible) {
        this.recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Draws offerWall. A non-null model sets the currency on the adapter and on the labels, then
     * shows either the list or the empty view. A null model clears the adapter, shows the empty
     * view and raises a long toast.
     */
    @SuppressWarnings("ConstantConditions")
    private void refreshContent() {
        if (offerWall != null) {
            // The callback type is handed to OffersManager before anything is rendered.
            OffersManager.setCallbackType(offerWall.getCallback());
            // The currency supplies the label. For example, "Gems" gives the title "Earn
            // Gems" and the hint "Complete any offer to earn Gems!".
            String currency = offerWall.getCurrency();
            // The adapter receives the currency before the items below, so rows are bound with it.
            offerAdapter.setCurrency(currency);
            if (titleView != null) {
                titleView.setText("Earn " + currency);
            }
            if (footerView != null) {
                footerView.setText(offerWall.getBottomText());
            }
            if (hintView != null) {
                hintView.setText("Complete any offer to earn " + currency + "!");
            }
            List<Offer> list = this.offerWall.getItems();
            // A null item list and an empty one are treated the same and both show the empty view.
            if (list == null || list.isEmpty()) {
                offerAdapter.clearItems();
                setEmptyVisible(true);
                setRecyclerVisible(false);
            } else {
                offerAdapter.setItems(list);
                setEmptyVisible(false);
                setRecyclerVisible(true);
            }
        } else {
            offerAdapter.clearItems();
            setEmptyVisible(true);
            setRecyclerVisible(false);
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    private void setProgressVisible(boolean visible) {
        this.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties, in place, the item list held by the previous response, then starts a fresh fetch.
     * With no previous response, or one without items, it only fetches.
     */
    public void reloadOffers() {
        if (this.offerWall != null && this.offerWall.getItems() != null) {
            this.offerWall.getItems().clear();
        }
        loadOffers();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onItemClick(Offer offer) {
        // Falls back to "Coins" when a row is tapped before any response has loaded.
        String currencyName = offerWall == null ? "Coins" : offerWall.getCurrency();
        dialogManager.show(offer, currencyName);
    }

    /**
     * The offer type picks the action. Any type other than KEYWORD_INSTALL and IMPORTED_KEYWORD
     * opens the click URL in a viewer. The two keyword types dismiss the dialog, launch the app
     * named below and run KeywordNotifierTask on the click URL. After either branch, the two
     * imported types are also tracked. For example, IMPORTED_KEYWORD takes the keyword branch and
     * is then tracked, while IMPORTED_INSTALL opens its URL and is then tracked.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void onEarnClick(Offer offer, AlertDialog alertDialog) {
        Intent intent;
        if (offer.getType() != OfferType.KEYWORD_INSTALL.getCode() && offer.getType() != OfferType.IMPORTED_KEYWORD.getCode()) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(offer.getClickUrl()));
            // With no app able to handle the URL, the error is logged and the dialog stays open.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.log("OfferWallActivity", e);
            }
        } else {
            try {
                // The dialog is dismissed only if it is showing.
                if (dialogManager != null && dialogManager.isShowing()) {
                    dialogManager.dismiss();
                }
                String playStorePackageName = "com.android.vending";
                intent = getPackageManager().getLaunchIntentForPackage(playStorePackageName);
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity; then nothing is launched, but the notifier task below
                // still runs.
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(intent);
                }
            } catch (Exception e) {
                LogUtils.log("OfferWallActivity", e);
            }

            // The result is ignored; the task is started only for the request it makes with the
            // click URL.
            KeywordNotifierTask keywordNotifierTask = new KeywordNotifierTask(new KeywordNotifierTask.ResultListener() {
                @Override
                public void onResult(boolean result) {
                    // Callback after keyword notification task completion
                }
            });

            keywordNotifierTask.execute(offer.getClickUrl());
        }
        // Runs after both branches, whatever the outcome of the launch or URL open.
        if (offer.getType() == OfferType.IMPORTED_INSTALL.getCode() || offer.getType() == OfferType.IMPORTED_KEYWORD.getCode()) {
            DatabaseHelper databaseHelper = new DatabaseHelper(this);
            // The package name is stored with the current time in milliseconds, which is the start
            // of the ten-minute wait below.
            TrackedPackage trackedPackage = new TrackedPackage(offer.getPackageName(), System.currentTimeMillis());
            databaseHelper.insertInstallingApp(trackedPackage);
            // Check the installation again in ten minutes
            TaskCheckReceiver.scheduleCheck(this, 600000);
        }
    }

    /**
     * The keyword is used as both the clip label and its text. A null clipboard service is logged
     * and no toast is shown.
     */
    @Override
    public void onCopyClick(Offer offer) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(offer.getKeyword(), offer.getKeyword()));
            Toast.makeText(this, "Copied: " + offer.getKeyword(), Toast.LENGTH_SHORT).show();
        } else {
            LogUtils.log("OfferWallActivity", new NullPointerException("clipboard == null"));
        }
    }

    /**
     * Order matters here: the layout is built and set, then bindViews fills the fields, and only
     * then can the visibility helpers run. No fetch starts here, because onResume always follows
     * onCreate and does the first one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MarkupConfiguration markupConfiguration = MarkupConfiguration.getInstance();
        this.dialogManager = new OfferDialog(this, markupConfiguration.getMarkupDialogConfiguration());
        this.displayMetrics = getResources().getDisplayMetrics();

        this.rootLayout = MarkupViewFactory.buildMarkupLayout(this, this.displayMetrics, markupConfiguration);
        setContentView(rootLayout);
        bindViews(this.rootLayout, markupConfiguration);

        setEmptyVisible(false);
        setRecyclerVisible(false);
        setProgressVisible(true);

        // This activity is passed in as the adapter's ItemClickCommander.
        this.offerAdapter = new OfferAdapter(markupConfiguration.getMarkupItemConfiguration(), this);
        this.recyclerView.setAdapter(this.offerAdapter);
    }

    /**
     * Detaches the children of the root layout after the framework's own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.rootLayout.removeAllViews();
    }

    /**
     * Runs on first display and on every return, such as coming back from an opened link or app,
     * so the list is fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reloadOffers();
    }
}
