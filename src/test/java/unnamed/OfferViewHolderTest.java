package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ralveto.lyric.OffersManager;
import com.ralveto.lyric.OffersTestBase;
import com.ralveto.lyric.activities.OfferWallActivity;
import com.ralveto.lyric.managers.markup.MarkupConfiguration;
import com.ralveto.lyric.managers.markup.MarkupItemConfiguration;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertSame;

public class OfferViewHolderTest extends OffersTestBase {

    @Test
    public void lateIconOfAnEarlierOfferLeavesTheRecycledRowAlone() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        byte[] png = Files.readAllBytes(Paths.get("stubs/icon.png"));
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        slow.start();
        Offer earlier = offer("http://127.0.0.1:" + slow.getAddress().getPort() + "/icon/earlier.png");
        Offer current = offer(server.getBaseUrl() + "/icon/current.png");
        OffersManager.init(configuration(), app);
        OfferWallActivity wall = openWall();
        MarkupItemConfiguration item = MarkupConfiguration.getInstance().getMarkupItemConfiguration();
        OfferAdapter adapter = new OfferAdapter(item, wall);
        adapter.setItems(Arrays.asList(earlier, current));

        // One row bound to the first offer, then recycled for the second.
        OfferViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(wall), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        waitUntil(() -> current.getIcon() != null);
        release.countDown();
        waitUntil(() -> earlier.getIcon() != null);
        slow.stop(0);
        ImageView icon = holder.itemView.findViewById(item.getItemAppIconImageViewId());
        assertSame(current.getIcon(), ((BitmapDrawable) icon.getDrawable()).getBitmap());
    }

    private static Offer offer(String iconUrl) {
        return new Offer(new Gson().fromJson("{\"icon_url\":\"" + iconUrl + "\"}", OfferMapper.class));
    }
}
