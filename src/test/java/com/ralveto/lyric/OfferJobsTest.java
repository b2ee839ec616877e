/*
 * Drives the offers library end to end under Robolectric. Each test initializes OffersManager
 * against the local offers server from OffersTestBase. It pushes queued requests through
 * runRequestService, opens OfferWallActivity with openWall and a row's details dialog with
 * openDetails. It then checks what the server received, what the views show, and what the
 * database, alarms, clipboard or reward listener hold. The tests depend on the base class
 * resetting the library's static state before each run. The texts, amounts and row order asserted
 * here are those the server returns for its four offers.
 */
package com.ralveto.lyric;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralveto.lyric.activities.OfferWallActivity;
import com.ralveto.lyric.managers.OfferConfiguration;
import com.ralveto.lyric.managers.markup.MarkupConfiguration;
import com.ralveto.lyric.managers.markup.MarkupDialogConfiguration;
import com.ralveto.lyric.managers.markup.MarkupFooterConfiguration;
import com.ralveto.lyric.managers.markup.MarkupItemConfiguration;
import com.ralveto.lyric.managers.markup.MarkupToolbarConfiguration;
import com.ralveto.lyric.models.Reward;
import com.ralveto.lyric.receivers.ReferrerReceiver;
import com.ralveto.lyric.receivers.TaskCheckReceiver;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.DatabaseHelper;
import unnamed.SettingsPrefs;
import unnamed.TrackedPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test a job of the library, each through the classes as the library joins them. */
public class OfferJobsTest extends OffersTestBase {

    @Test
    public void initQueuesInitWithStoredEventsAndSchedulesRewardCheck() {
        OffersManager.setRewardListener(rewards -> { });
        // Gives the host package a known versionName so the init body's app_version can be
        // compared with "2.1".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.1";
        // Stores a /track event before init, so the test can show that init also sends events
        // already in the database.
        DatabaseHelper.insertEvent(new DatabaseHelper(app).getWritableDatabase(), "/track", "package_name=stored&device_id=old");

        OffersManager.init(configuration(), app);
        // Init hands its work to a service started with the "sender" action for this package. The
        // server has the /init body only after runRequestService runs that service.
        Intent started = shadowOf(app).peekNextStartedService();
        assertEquals("sender", started.getAction());
        assertEquals(app.getPackageName(), started.getPackage());
        runRequestService();

        Map<String, String> init = server.received("/init").get(0);
        assertEquals("key-1", init.get("app_key"));
        assertEquals("com.ralveto.lyric", init.get("package_name"));
        assertEquals("3", init.get("device_type"));
        assertEquals("1", init.get("platform"));
        assertEquals("193", init.get("sdk_version"));
        assertEquals("user-1", init.get("user_id"));
        assertEquals(DEVICE_ID, init.get("device_id"));
        assertTrue(init.get("device_os").startsWith("Android"));
        assertNotNull(init.get("device_manufacturer"));
        assertNotNull(init.get("device_model"));
        assertEquals("2.1", init.get("app_version"));
        // The timestamp is in seconds, not milliseconds. It must lie within 60 of
        // currentTimeMillis / 1000.
        assertTrue(Math.abs(Long.parseLong(init.get("timestamp")) - System.currentTimeMillis() / 1000) < 60);
        // The stored event reaches /track with the body it was saved with.
        assertEquals("stored", server.received("/track").get(0).get("package_name"));
        // The test name calls message code 1 on the manager's handler the scheduled reward check.
        assertTrue(OffersManager.instance.handler.hasMessages(1));
    }

    @Test
    public void failedRequestIsStoredAndSentByNextInit() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the first init sends nothing, so /init receives nothing yet.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        initAndSend();
        assertTrue(server.received("/init").isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Once the network is back, the second init sends the kept request and its own, so /init
        // counts 2.
        initAndSend();
        assertEquals(2, server.received("/init").size());
        // The stored request keeps the body it was given offline, timestamp included.
        assertNotNull(server.received("/init").get(1).get("timestamp"));
    }

    @Test
    public void offerWallShowsServersOffersLeavingOutInstalledOnes() {
        // Callback type starts at 0 in the prefs. The last assertions show it is 1 once the wall
        // has loaded.
        SettingsPrefs.saveCallbackType(app, 0);
        // Puzzle Harbor is installed, so its offer is left out and the wall starts with Recipe
        // Box.
        installApp("com.example.puzzleharbor");
        OffersManager.init(configuration(), app);
        OfferWallActivity wall = openWall();

        MarkupConfiguration markup = MarkupConfiguration.getInstance();
        assertEquals("Earn Coins", text(wall.findViewById(markup.getMarkupToolbarConfiguration().getRootToolbarTitleTextViewId())));
        assertEquals("Complete any offer to earn Coins!", text(wall.findViewById(markup.getMarkupToolbarConfiguration().getRootToolbarHintTextViewId())));
        assertEquals("Rewards arrive a few minutes after you finish an offer",
                text(wall.findViewById(markup.getMarkupFooterConfiguration().getRootFooterTextViewId())));
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(wall);
        MarkupItemConfiguration item = markup.getMarkupItemConfiguration();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row.findViewById(item.getItemAppNameTextViewId())) + "|" + text(row.findViewById(item.getItemHintTextViewId()))
                    + "|" + text(row.findViewById(item.getItemActionPriceTextId())) + "|" + text(row.findViewById(item.getItemActionCurrencyTextViewId())));
        }
        // Each row is read as name|hint|price|currency. Three of the server's four offers remain.
        assertEquals("[Recipe Box|Search the store for the keyword|80|Coins, Garden Planner|Install and keep it 10 minutes|120|Coins, "
                + "Cloud Watch|Search the store, then install|100|Coins]", rows.toString());
        // Icons load in the background, so the test polls until the first row's ImageView holds a
        // BitmapDrawable.
        ImageView icon = list.getChildAt(0).findViewById(item.getItemAppIconImageViewId());
        waitUntil(() -> icon.getDrawable() instanceof BitmapDrawable);
        assertEquals(1, SettingsPrefs.getCallbackType(app));
        // The /get-offers body carries the app key and the user id from configuration().
        assertEquals("key-1", server.received("/get-offers").get(0).get("app_key"));
        assertEquals("user-1", server.received("/get-offers").get(0).get("user_id"));
    }

    @Test
    public void emptyWallRefreshesAndOfflineWallSaysSo() {
        // With all four offer packages installed, nothing is left to show, so the empty view
        // replaces the list.
        for (String packageName : new String[]{"com.example.puzzleharbor", "com.example.recipebox", "com.example.gardenplanner", "com.example.cloudwatch"}) {
            installApp(packageName);
        }
        OffersManager.init(configuration(), app);
        OfferWallActivity wall = openWall();
        MarkupConfiguration markup = MarkupConfiguration.getInstance();
        View empty = wall.findViewById(markup.getMarkupEmptyConfiguration().getRootEmptyConstraintLayoutId());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list(wall).getVisibility());
        // An empty but successful load raises no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The title, message and refresh action stack from the top of the empty view and fill it.
        View title = wall.findViewById(markup.getMarkupEmptyConfiguration().getRootEmptyTitleTextViewId());
        View refresh = wall.findViewById(markup.getMarkupEmptyConfiguration().getRootEmptyActionRefreshTextViewId());
        // These positions depend on the h1200dp screen qualifier set on the base class.
        assertEquals(0, title.getTop());
        assertEquals(empty.getHeight(), refresh.getBottom());

        // Refresh asks for offers again, which is the second /get-offers call.
        refresh.performClick();
        waitUntil(() -> server.received("/get-offers").size() == 2);

        // With the server stopped, reloadOffers fails. The wall shows a "No Internet Connection"
        // toast, and the empty view stays visible.
        server.stop();
        wall.reloadOffers();
        waitUntil(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void closeFinishesWallAndMissingContextIsLogged() {
        // The base class clears wrContext, so before any init showOfferWall starts no activity. It
        // logs "Context is missing" as an error under the tag MyOffers.
        OffersManager.showOfferWall();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("MyOffers").stream().anyMatch(log -> log.type == Log.ERROR && log.msg.equals("Context is missing")));

        OffersManager.init(configuration(), app);
        OfferWallActivity wall = openWall();
        // The toolbar's close view finishes the wall activity.
        wall.findViewById(MarkupConfiguration.getInstance().getMarkupToolbarConfiguration().getRootToolbarCloseId()).performClick();
        assertTrue(wall.isFinishing());
    }

    @Test
    public void tappingAnOfferOpensItsDetails() {
        OffersManager.init(configuration(), app);
        OfferWallActivity wall = openWall();
        MarkupDialogConfiguration dialogMarkup = MarkupConfiguration.getInstance().getMarkupDialogConfiguration();

        // Row 1 is Recipe Box. Its dialog shows the keyword with a visible copy action, and the
        // earn label joins the amount and the currency.
        Dialog dialog = openDetails(wall, 1);
        assertTrue(dialog.isShowing());
        assertEquals("Recipe Box", text(dialog.findViewById(dialogMarkup.getDialogAppNameTextViewId())));
        assertEquals("Cook tonight's dinner", text(dialog.findViewById(dialogMarkup.getDialogAppDescriptionTextViewId())));
        assertEquals("Find Recipe Box by keyword", text(dialog.findViewById(dialogMarkup.getDialogOfferTitleTextViewId())));
        // Descriptions are compared exactly, tabs and newlines included.
        assertEquals("\t1. Copy the keyword\n\t2. Search for it in the store\n\t3. Install Recipe Box",
                text(dialog.findViewById(dialogMarkup.getDialogOfferDescriptionTextViewId())));
        assertEquals("Keyword:", text(dialog.findViewById(dialogMarkup.getDialogKeywordLabelTextViewId())));
        assertEquals("easy dinner recipes", text(dialog.findViewById(dialogMarkup.getDialogKeywordTextViewId())));
        assertEquals(View.VISIBLE, dialog.findViewById(dialogMarkup.getDialogActionCopyTextViewId()).getVisibility());
        assertEquals("Earn 80 Coins", text(dialog.findViewById(dialogMarkup.getDialogActionEarnTextViewId())));

        // Row 0 is Puzzle Harbor, which is not installed in this test. For it, the keyword and
        // copy views are GONE.
        dialog = openDetails(wall, 0);
        assertEquals("To earn:\n\n• Install the app\n\t• Open it once", text(dialog.findViewById(dialogMarkup.getDialogOfferDescriptionTextViewId())));
        assertEquals(View.GONE, dialog.findViewById(dialogMarkup.getDialogKeywordTextViewId()).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(dialogMarkup.getDialogActionCopyTextViewId()).getVisibility());

        // Row 3 is Cloud Watch, whose description has two numbered blocks.
        dialog = openDetails(wall, 3);
        assertEquals("\t1. Search for the keyword\n\t2. Install Cloud Watch\n\nThen:\n\n\n\t1. Open it once\n\t2. Check the hourly results",
                text(dialog.findViewById(dialogMarkup.getDialogOfferDescriptionTextViewId())));
    }

    @Test
    public void copyPutsTheKeywordOnTheClipboard() {
        OffersManager.init(configuration(), app);
        OfferWallActivity wall = openWall();
        Dialog dialog = openDetails(wall, 1);
        dialog.findViewById(MarkupConfiguration.getInstance().getMarkupDialogConfiguration().getDialogActionCopyTextViewId()).performClick();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the keyword in the first item of the primary clip and toasts it with a
        // "Copied: " prefix.
        assertEquals("easy dinner recipes", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied: easy dinner recipes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void earnOpensTheOfferOrTheStoreAndTracksImportedOffers() {
        // Installs a launcher entry for com.android.vending, which row 3's earn action opens
        // later.
        installApp("com.android.vending");
        OffersManager.init(configuration(), app);
        OfferWallActivity wall = openWall();
        int earnId = MarkupConfiguration.getInstance().getMarkupDialogConfiguration().getDialogActionEarnTextViewId();

        // Row 0's earn opens its click URL, base URL plus /click/puzzle, with ACTION_VIEW. It
        // records no installing app.
        openDetails(wall, 0).findViewById(earnId).performClick();
        Intent view = shadowOf(wall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.getBaseUrl() + "/click/puzzle", view.getDataString());
        assertTrue(new DatabaseHelper(app).getInstallingApps().isEmpty());

        Dialog dialog = openDetails(wall, 3);
        // Row 3's earn closes the dialog and starts the com.android.vending package. It calls
        // /click/weather in the background and records Cloud Watch as an installing app.
        dialog.findViewById(earnId).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("com.android.vending", shadowOf(wall).getNextStartedActivity().getComponent().getPackageName());
        waitUntil(() -> server.received("/click/weather").size() == 1);
        List<TrackedPackage> tracked = new DatabaseHelper(app).getInstallingApps();
        assertEquals("com.example.cloudwatch", tracked.get(0).getPackageName());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The TaskCheckReceiver alarm fires 600000 ms, that is 10 minutes, after the stored
        // timestamp, within 1000 ms. With a timestamp of T, the trigger lies between T+599000 and
        // T+601000.
        assertEquals(600000, alarm.getTriggerAtMs() - tracked.get(0).getTimestamp(), 1000);
        assertEquals(TaskCheckReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Row 1 hits /click/search, but the tracked list stays at one entry.
        openDetails(wall, 1).findViewById(earnId).performClick();
        waitUntil(() -> server.received("/click/search").size() == 1);
        assertEquals(1, new DatabaseHelper(app).getInstallingApps().size());
    }

    @Test
    public void taskCheckCompletesInstalledOffersAndDropsExpiredOnes() {
        initAndSend();
        DatabaseHelper database = new DatabaseHelper(app);
        long now = System.currentTimeMillis();
        database.insertInstallingApp(new TrackedPackage("com.example.gardenplanner", now));
        // This entry is 25 hours old, and the next one is 23 hours old. The receiver drops the
        // first and keeps the second, so its age cutoff lies between the two.
        database.insertInstallingApp(new TrackedPackage("com.example.expired", now - 25 * 60 * 60 * 1000L));
        database.insertInstallingApp(new TrackedPackage("com.example.pending", now - 23 * 60 * 60 * 1000L));
        // Garden Planner is both tracked and installed, so the check completes it and removes it
        // from the list.
        installApp("com.example.gardenplanner");

        new TaskCheckReceiver().onReceive(app, new Intent(app, TaskCheckReceiver.class));
        // The list shrinks in the background, so the test waits until one entry, the 23-hour one,
        // remains.
        waitUntil(() -> database.getInstallingApps().size() == 1);
        assertEquals("com.example.pending", database.getInstallingApps().get(0).getPackageName());
        // The completion goes out through the request service, with the package name and the
        // device id in the body.
        runRequestService();
        Map<String, String> complete = server.received("/offer/complete").get(0);
        assertEquals("com.example.gardenplanner", complete.get("package_name"));
        assertEquals(DEVICE_ID, complete.get("device_id"));
    }

    @Test
    public void rewardsReachTheListenerAndPauseCancelsChecks() {
        initAndSend();
        installApp("com.example.gardenplanner");
        new DatabaseHelper(app).insertInstallingApp(new TrackedPackage("com.example.gardenplanner", System.currentTimeMillis()));
        // onResume starts the request service later, not during the call, so the test waits for
        // the started intent.
        OffersManager.onResume(app);
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        runRequestService();

        List<Reward> rewards = new ArrayList<>();
        OffersManager.setRewardListener(rewards::addAll);
        // Advances the main looper 2 seconds so delayed handler messages run and the reward
        // reaches the listener set just before.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        waitUntil(() -> rewards.size() == 1);
        // The reward is 120 Coins, the same amount the wall shows for Garden Planner.
        assertEquals(120, rewards.get(0).getAmount());
        assertEquals("Coins", rewards.get(0).getCurrency());
        assertEquals("Installed Garden Planner", rewards.get(0).getText());
        assertEquals("user-1", server.received("/get-reward").get(0).get("user_id"));

        // With wasClick set, checkRewards queues messages 1 and 2 and clears the flag. onPause
        // then removes both.
        OffersManager.instance.wasClick = true;
        OffersManager.instance.checkRewards();
        assertTrue(OffersManager.instance.handler.hasMessages(1));
        assertTrue(OffersManager.instance.handler.hasMessages(2));
        assertFalse(OffersManager.instance.wasClick);
        OffersManager.onPause();
        assertFalse(OffersManager.instance.handler.hasMessages(1));
        assertFalse(OffersManager.instance.handler.hasMessages(2));
    }

    @Test
    public void installReferrerTurnsDebugOnAndTracksTheInstall() {
        initAndSend();
        // The broadcast is aimed at this package. Idling the main looper delivers it to the
        // receiver.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName()).putExtra("referrer", "utm_source%3Dtest"));
        shadowOf(Looper.getMainLooper()).idle();

        // The referrer turns debug on and queues a /track for the host package with the device id.
        assertTrue(OffersManager.isDebug());
        runRequestService();
        Map<String, String> track = server.received("/track").get(0);
        assertEquals("com.ralveto.lyric", track.get("package_name"));
        assertEquals(DEVICE_ID, track.get("device_id"));

        // A referrer ending in a lone "%", which is not valid percent-encoding, still produces a
        // second /track.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName()).putExtra("referrer", "utm_content=100%"));
        shadowOf(Looper.getMainLooper()).idle();
        runRequestService();
        assertEquals(2, server.received("/track").size());
    }

    @Test
    public void markupConfigurationGivesTheWallAndDialogItsLook() {
        // A view built by the host, with id 4242, is handed to MarkupFooterConfiguration. The wall
        // shows that very view and writes the footer text into it.
        TextView footer = new TextView(app);
        footer.setId(4242);
        MarkupConfiguration markup = new MarkupConfiguration()
                .withMarkupToolbarConfiguration(new MarkupToolbarConfiguration().withRootToolbarTitleTextViewTextColor(0xFF00AA00))
                .withMarkupFooterConfiguration(new MarkupFooterConfiguration(4242, footer))
                .withMarkupDialogConfiguration(new MarkupDialogConfiguration().withDialogActionEarnTextViewTextColor(0xFF0000AA)
                        .withDialogKeywordTextViewPaddingRightLeftDP(30));
        // The markup is passed through the four-argument OfferConfiguration, so init applies these
        // settings over the base class's reset default.
        OffersManager.init(new OfferConfiguration(server.getBaseUrl(), "key-1", "user-1", markup), app);
        OfferWallActivity wall = openWall();

        TextView title = wall.findViewById(markup.getMarkupToolbarConfiguration().getRootToolbarTitleTextViewId());
        assertEquals(0xFF00AA00, title.getCurrentTextColor());
        assertEquals(footer, wall.findViewById(4242));
        assertEquals("Rewards arrive a few minutes after you finish an offer", text(footer));
        Dialog dialog = openDetails(wall, 0);
        assertEquals(0xFF0000AA, ((TextView) dialog.findViewById(markup.getMarkupDialogConfiguration().getDialogActionEarnTextViewId())).getCurrentTextColor());
        // 30 dp compares equal to 30 pixels of padding, which holds at density 1.
        assertEquals(30, dialog.findViewById(markup.getMarkupDialogConfiguration().getDialogKeywordTextViewId()).getPaddingLeft());
    }

    /**
     * Reads the id from the shared MarkupConfiguration instance, which init fills from the
     * configuration.
     */
    private static RecyclerView list(OfferWallActivity wall) {
        return wall.findViewById(MarkupConfiguration.getInstance().getMarkupRecyclerViewConfiguration().getRootRecyclerViewId());
    }

    /**
     * Clicks the action area of a child row and idles the main looper so the dialog shows, then
     * returns the latest dialog. The row is a child index among laid-out rows.
     */
    private static Dialog openDetails(OfferWallActivity wall, int row) {
        int actionId = MarkupConfiguration.getInstance().getMarkupItemConfiguration().getItemActionConstraintLayoutId();
        list(wall).getChildAt(row).findViewById(actionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return String.valueOf(((TextView) view).getText());
    }
}
