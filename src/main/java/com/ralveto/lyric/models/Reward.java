/*
 * Holds one reward as a currency name, an amount and a display text, fixed at construction with no
 * setters. The RewardItem constructor copies those three values from the item through the plain
 * constructor.
 */
package com.ralveto.lyric.models;

import unnamed.RewardItem;

public class Reward {

    private String currency;
    private int amount;
    private String text;

    public Reward(RewardItem rewardItem){
        this(rewardItem.getCurrency(), rewardItem.getAmount(), rewardItem.getText());
    }

    public Reward(String currency, int amount, String text){
        this.currency = currency;
        this.amount = amount;
        this.text = text;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getText() {
        return text;
    }
}
