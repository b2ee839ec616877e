package com.ralveto.lyric;

import com.ralveto.lyric.interfaces.RewardsListener;
import com.ralveto.lyric.models.Reward;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.OffersBase;
import unnamed.RewardItem;

/**
 * Shared singleton over OffersBase. Rewards are checked only when a live context, a callback value
 * of 1 and a listener are all present.
 */
public class OffersManager extends OffersBase {

    /**
     * This is the instance that setRewardListener triggers, so it must exist before any listener
     * is set.
     */
    public static OffersManager instance = new OffersManager();
    private static RewardsListener rewardListener;

    /**
     * Constructor for the OffersManager class.
     *
     * <p>
     * The shared instance is available through {@link #instance}.
     * </p>
     */
    protected OffersManager() {
    }

    /**
     * Getter method for the RewardsListener instance.
     *
     * @return The RewardsListener instance.
     */
    public static RewardsListener getRewardListener() {
        return rewardListener;
    }

    /**
     * Setter method for the RewardsListener instance.
     *
     * <p>
     * This method sets the RewardsListener instance and triggers the checking of rewards.
     * </p>
     *
     * @param rewardsListener The RewardsListener instance to be set.
     */
    public static void setRewardListener(RewardsListener rewardsListener) {
        // Set the rewardListener instance
        rewardListener = rewardsListener;

        // Trigger the checking of rewards
        instance.checkRewards();
    }

    /**
     * Checks and processes rewards based on certain conditions.
     *
     * <p>
     * Overrides the checkRewards method in the superclass to include custom conditions.
     * </p>
     */
    @Override
    public void checkRewards() {
        // Check if conditions are met for processing rewards
        if (wrContext != null && wrContext.get() != null &&
                callback == 1 && rewardListener != null) {
            // If any of the four conditions fails, the call does nothing. Setting a listener
            // before the context is available therefore fetches nothing until checkRewards runs
            // again.
            super.checkRewards();
        }
    }

    /**
     * Sends a reward based on the provided JSON string.
     *
     * <p>
     * Overrides the sendReward method in the superclass to include custom logic.
     * </p>
     *
     * @param jsonRewards The JSON string representing rewards.
     */
    @Override
    public void sendReward(String jsonRewards) {
        try {
            // Convert JSON string to a list of Reward objects
            Type type = new TypeToken<List<RewardItem>>() {}.getType();
            // Parses RewardItem elements and converts them. Malformed JSON throws and is caught
            // below, so no reward is delivered.
            List<Reward> list = RewardItem.toRewards(new Gson().fromJson(jsonRewards, type));

            // Check if the list is not null or empty
            if (list != null && !list.isEmpty()) {
                // Remove specific messages from the handler
                handler.removeMessages(1);
                // Handler messages 1 and 2 are removed only when at least one reward arrived. A
                // null or empty list leaves them queued.
                handler.removeMessages(2);

                // Notify the rewardListener with the list of rewards
                if (rewardListener != null) {
                    // With no listener set at this point, parsed rewards are not delivered
                    // anywhere.
                    rewardListener.onRewarded(list);
                }
            }
        } catch (Exception e) {
            // Print the stack trace in case of an exception
            e.printStackTrace();
        }
    }
}
