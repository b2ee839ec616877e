/*
 * Checks two OffersManager behaviours alone. sendReward acts only on a non-empty reward list.
 * setCallbackType called before init sets the static callback field.
 */
package com.ralveto.lyric;

import com.ralveto.lyric.models.Reward;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SendRewardTest extends OffersTestBase {

    @Test
    public void onlyARewardListClearsPendingChecksAndReachesTheListener() {
        List<Reward> rewards = new ArrayList<>();
        OffersManager.setRewardListener(rewards::addAll);
        // Queues messages 1 and 2 so the test can see whether sendReward removes them.
        OffersManager.instance.handler.sendEmptyMessageDelayed(1, 2000);
        OffersManager.instance.handler.sendEmptyMessageDelayed(2, 30000);

        // Invalid JSON and an empty array change nothing: no reward arrives, and both messages
        // stay queued.
        OffersManager.instance.sendReward("{not json");
        OffersManager.instance.sendReward("[]");
        assertTrue(rewards.isEmpty());
        assertTrue(OffersManager.instance.handler.hasMessages(1));
        assertTrue(OffersManager.instance.handler.hasMessages(2));

        // One parsed reward reaches the listener and removes both queued messages.
        OffersManager.instance.sendReward("[{\"amount\":5,\"currency\":\"Gems\",\"text\":\"t\"}]");
        assertEquals(1, rewards.size());
        assertEquals("Gems", rewards.get(0).getCurrency());
        assertFalse(OffersManager.instance.handler.hasMessages(1));
        assertFalse(OffersManager.instance.handler.hasMessages(2));
    }

    @Test
    public void callbackTypeSetBeforeInitIsKeptInMemory() {
        OffersManager.setCallbackType(0);
        assertEquals(0, OffersManager.callback);
    }
}
