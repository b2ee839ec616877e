/*
 * Callback that receives a list of Reward objects through onRewarded.
 */
package com.ralveto.lyric.interfaces;

import com.ralveto.lyric.models.Reward;

import java.util.List;

public interface RewardsListener {
    void onRewarded(List<Reward> rewards);
}
