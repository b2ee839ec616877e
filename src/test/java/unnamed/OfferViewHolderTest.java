package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralveto.lyric.OffersTestBase;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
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
        LinearLayout row = new LinearLayout(app);
        for (int id = 1; id <= 6; id++) {
            View view = id == 3 ? new ImageView(app) : new TextView(app);
            view.setId(id);
            row.addView(view);
        }
        OfferViewHolder holder = new OfferViewHolder(row, 1, 2, 3, 4, 5, 6);
        Offer earlier = offer("http://127.0.0.1:" + slow.getAddress().getPort() + "/icon/earlier.png");
        Offer current = offer(server.getBaseUrl() + "/icon/current.png");

        holder.bind(earlier, "Coins");
        holder.bind(current, "Coins");
        waitUntil(() -> current.getIcon() != null);
        release.countDown();
        waitUntil(() -> earlier.getIcon() != null);
        slow.stop(0);
        assertSame(current.getIcon(), ((BitmapDrawable) ((ImageView) row.findViewById(3)).getDrawable()).getBitmap());
    }

    private static Offer offer(String iconUrl) {
        return new Offer(new Gson().fromJson("{\"icon_url\":\"" + iconUrl + "\"}", OfferMapper.class));
    }
}
