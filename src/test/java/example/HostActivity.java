package example;

import android.app.Activity;
import android.os.Bundle;

import com.ralveto.lyric.OffersManager;
import com.ralveto.lyric.interfaces.RewardsListener;
import com.ralveto.lyric.managers.OfferConfiguration;
import com.ralveto.lyric.models.Reward;

import java.util.List;

/**
 * A host app's part, and no more: it starts the library with the offers server named by the
 * setting offers.url, prints each reward it is handed and opens the offer wall.
 */
public class HostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String baseUrl = System.getProperty("offers.url", "http://127.0.0.1:8080");
        OffersManager.init(new OfferConfiguration(baseUrl, "example-app-key", "example-user"), this);
        OffersManager.setRewardListener(new RewardsListener() {
            @Override
            public void onRewarded(List<Reward> rewards) {
                for (Reward reward : rewards) {
                    System.out.println("Reward: " + reward.getAmount() + " " + reward.getCurrency() + " - " + reward.getText());
                }
            }
        });
        OffersManager.showOfferWall();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OffersManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        OffersManager.onPause();
    }
}
