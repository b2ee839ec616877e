/*
 * Runs the example HostActivity under Robolectric and prints the wall's title, hint, each offer
 * row and footer to standard output. If the offers.url property is unset, it starts an offers
 * server, points the property at it and stops it at the end. Otherwise it uses the server the
 * property names. The order is fixed: HostActivity is created first, then the request service it
 * started is run, then the wall is built from the started-activity intent.
 */
package example;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralveto.lyric.activities.OfferWallActivity;
import com.ralveto.lyric.managers.markup.MarkupConfiguration;
import com.ralveto.lyric.managers.markup.MarkupItemConfiguration;
import com.ralveto.lyric.services.RequestIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import stubs.OffersServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the example host app under Robolectric against the stand-in offers server (started here
 * unless offers.url names one) and prints what the offer wall shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HostAppExample {

    @Test
    public void showOfferWall() throws Exception {
        OffersServer server = null;
        if (System.getProperty("offers.url") == null) {
            server = new OffersServer(0);
            System.setProperty("offers.url", server.getBaseUrl());
        }
        Application application = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");

        Robolectric.buildActivity(HostActivity.class).setup();
        // Android starts what the library asked for: the request service, then the wall.
        ShadowApplication shadowApplication = shadowOf(application);
        // Android is not there to run the started service, so it is run here from its intent.
        Robolectric.buildIntentService(RequestIntentService.class, shadowApplication.getNextStartedService()).handleIntent();
        Intent wallIntent = shadowApplication.getNextStartedActivity();
        OfferWallActivity wall = Robolectric.buildActivity(OfferWallActivity.class, wallIntent).setup().get();

        MarkupConfiguration markup = MarkupConfiguration.getInstance();
        RecyclerView list = wall.findViewById(markup.getMarkupRecyclerViewConfiguration().getRootRecyclerViewId());
        // Waits up to 100 rounds of 100 ms, about 10 seconds, for the list to show. It prints
        // whatever is present even if the list never becomes visible.
        for (int i = 0; i < 100 && list.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(text(wall, markup.getMarkupToolbarConfiguration().getRootToolbarTitleTextViewId()));
        System.out.println(text(wall, markup.getMarkupToolbarConfiguration().getRootToolbarHintTextViewId()));
        MarkupItemConfiguration item = markup.getMarkupItemConfiguration();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + text(row, item.getItemAppNameTextViewId()) + " | " + text(row, item.getItemHintTextViewId())
                    + " | " + text(row, item.getItemActionPriceTextId()) + " " + text(row, item.getItemActionCurrencyTextViewId()));
        }
        System.out.println(text(wall, markup.getMarkupFooterConfiguration().getRootFooterTextViewId()));
        // Only a server started here is stopped. A server named through offers.url is left
        // running.
        if (server != null) {
            server.stop();
        }
    }

    private static String text(Object parent, int id) {
        // An Activity is not a View, so lookups on a non-View parent go through OfferWallActivity.
        // Any other object throws ClassCastException.
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((OfferWallActivity) parent).findViewById(id);
        return String.valueOf(((TextView) view).getText());
    }
}
