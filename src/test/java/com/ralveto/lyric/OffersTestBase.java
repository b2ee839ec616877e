/*
 * Shared setup for the library tests. Before each test it starts an offers server, gives the
 * device a fixed ANDROID_ID and resets the static state of RequestIntentService, OffersManager and
 * MarkupConfiguration so one test cannot leak into the next. After each test it stops the server.
 * The helpers drive the library as Android would: init plus runRequestService sends requests,
 * openWall builds OfferWallActivity from the started intent, waitUntil polls background work, and
 * installApp makes packages look installed.
 */
package com.ralveto.lyric;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;

import com.ralveto.lyric.activities.OfferWallActivity;
import com.ralveto.lyric.managers.OfferConfiguration;
import com.ralveto.lyric.managers.markup.MarkupConfiguration;
import com.ralveto.lyric.services.RequestIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.OffersServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the library under Robolectric against the stand-in offers server on a free local port, as
 * a host app on a device with an ANDROID_ID would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public abstract class OffersTestBase {

    protected static final String DEVICE_ID = "device-1";
    protected OffersServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new OffersServer(0);
        app = RuntimeEnvironment.getApplication();
        // Request bodies carry this value as device_id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // The library's state is static, and one sandbox serves many tests.
        ReflectionHelpers.<List<?>>getStaticField(RequestIntentService.class, "pendingTasks").clear();
        RequestIntentService.isRun = false;
        OffersManager.wrContext = null;
        // Restores callback type 1, no listener, debug off and the default markup, whatever an
        // earlier test set.
        OffersManager.callback = 1;
        OffersManager.setRewardListener(null);
        OffersManager.setDebug(false);
        MarkupConfiguration.init(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected OfferConfiguration configuration() {
        return new OfferConfiguration(server.getBaseUrl(), "key-1", "user-1");
    }

    /** Builds the request service from the intent the library sent, as Android would. */
    protected void runRequestService() {
        // getNextStartedService removes the intent it returns, so each call runs one queued
        // service start, and it fails when none is queued.
        Intent intent = shadowOf(app).getNextStartedService();
        assertTrue("no request service was started", intent != null);
        // handleIntent runs the service's work on the test thread, so the requests have been sent
        // when it returns.
        Robolectric.buildIntentService(RequestIntentService.class, intent).handleIntent();
    }

    protected void initAndSend() {
        OffersManager.init(configuration(), app);
        runRequestService();
    }

    /** Opens the wall from the intent showOfferWall sent and waits for its offers to load. */
    protected OfferWallActivity openWall() {
        OffersManager.showOfferWall();
        Intent intent = shadowOf(app).getNextStartedActivity();
        OfferWallActivity wall = Robolectric.buildActivity(OfferWallActivity.class, intent).setup().get();
        int progressId = MarkupConfiguration.getInstance().getMarkupProgressBarConfiguration().getRootProgressBarId();
        // The progress bar hides once the offers have loaded or failed.
        waitUntil(() -> !wall.findViewById(progressId).isShown());
        return wall;
    }

    protected static void waitUntil(BooleanSupplier condition) {
        // Polls up to 200 times at 50 ms each, about 10 seconds, idling the main looper after each
        // sleep so posted results are delivered. It then asserts the condition one last time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Installs an app with a launcher entry and its own icon. */
    protected void installApp(String packageName) {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        // A launcher activity with an icon lets code that looks up launcher activities or their
        // icons find this package.
        packageManager.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, filter);
        packageManager.addActivityIcon(main, new ColorDrawable(Color.RED));
    }
}
