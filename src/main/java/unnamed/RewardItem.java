/*
 * Holds one reward that Gson parses from the JSON keys amount, currency and text. toRewards turns
 * a list of them into Reward objects in the same order and returns a new empty list for null or
 * empty input.
 */
package unnamed;

import com.ralveto.lyric.models.Reward;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RewardItem {
    @SerializedName("amount")
    private int amount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("text")
    private String text;

    public static List<Reward> toRewards(List<RewardItem> rewardItems) {
        List<Reward> rewards = new ArrayList<>();
        if (rewardItems == null || rewardItems.isEmpty())
            return rewards;

        for (RewardItem rewardItem : rewardItems)
            rewards.add(new Reward(rewardItem));

        return rewards;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAmount() {
        return amount;
    }

    public String getText() {
        return text;
    }
}
