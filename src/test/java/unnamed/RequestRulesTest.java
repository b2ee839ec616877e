package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.ralveto.lyric.OffersManager;
import com.ralveto.lyric.OffersTestBase;
import com.ralveto.lyric.managers.OfferConfiguration;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RequestRulesTest extends OffersTestBase {

    @Test
    public void eachEndpointGetsItsOwnFields() {
        OffersManager.init(configuration(), app);
        Map<String, String> addition = new HashMap<>();
        addition.put("package_name", "a b");

        assertTrue(RequestTypeHelper.buildParams(Endpoint.INIT, null, app).startsWith(
                "app_key=key-1&package_name=com.ralveto.lyric&device_type=3&platform=1&sdk_version=193&user_id=user-1&device_manufacturer="));
        assertEquals("app_key=key-1&package_name=com.ralveto.lyric&user_id=user-1&device_id=device-1",
                RequestTypeHelper.buildParams(Endpoint.OFFERWALL, null, app));
        assertEquals("app_key=key-1&user_id=user-1&device_id=device-1", RequestTypeHelper.buildParams(Endpoint.REWARDS, null, app));
        assertEquals("device_id=device-1&package_name=a+b", RequestTypeHelper.buildParams(Endpoint.COMPLETE, addition, app));
        assertEquals("package_name=com.ralveto.lyric&device_id=device-1", RequestTypeHelper.buildParams(Endpoint.INSTALL, null, app));
        assertEquals("app_key=key-1&device_id=device-1", RequestTypeHelper.buildParams(Endpoint.DISABLE, null, app));
    }

    @Test
    public void nullValuesAreDroppedWithTheirKeys() {
        OffersManager.init(configuration(), app);
        Map<String, String> addition = new HashMap<>();
        addition.put("missing", null);
        addition.put("package_name", "p");
        assertEquals("device_id=device-1&package_name=p", RequestTypeHelper.buildParams(Endpoint.COMPLETE, addition, app));

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        assertEquals("app_key=key-1&package_name=com.ralveto.lyric&user_id=user-1", RequestTypeHelper.buildParams(Endpoint.OFFERWALL, null, app));
    }

    @Test
    public void sendLeavesTheQueueOnlyOn200Or400() {
        OffersManager.init(configuration(), app);
        Map<String, String> known = new HashMap<>();
        known.put("package_name", "com.example.gardenplanner");
        Map<String, String> unknown = new HashMap<>();
        unknown.put("package_name", "com.example.unknown");
        assertTrue(new RequestModel(Endpoint.COMPLETE, known).send(app));
        assertTrue(new RequestModel(Endpoint.COMPLETE, unknown).send(app));

        OffersManager.init(new OfferConfiguration(server.getBaseUrl() + "/nowhere", "key-1", "user-1"), app);
        assertFalse(new RequestModel(Endpoint.COMPLETE, known).send(app));

        OffersManager.init(configuration(), app);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(new RequestModel(Endpoint.COMPLETE, known).send(app));
        assertEquals(2, server.received("/offer/complete").size());
    }

    @Test
    public void fromPathMatchesExactly() {
        assertEquals(Endpoint.COMPLETE, Endpoint.fromPath("/offer/complete"));
        assertNull(Endpoint.fromPath("/Offer/complete"));
        assertNull(Endpoint.fromPath("offer/complete"));
    }
}
