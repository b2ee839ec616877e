/*
 * Immutable holder of a base URL, a key and a user id, all three marked non-null. The
 * four-argument constructor also replaces the shared MarkupConfiguration instance as a side effect
 * of being constructed.
 */
package com.ralveto.lyric.managers;

import android.support.annotation.NonNull;

import com.ralveto.lyric.managers.markup.MarkupConfiguration;

public class OfferConfiguration implements Cloneable {

    private final String baseUrl;
    private final String key;
    private final String userId;


    public OfferConfiguration(@NonNull String baseUrl, @NonNull String key, @NonNull String userId) {
        this.baseUrl = baseUrl;
        this.key = key;
        this.userId = userId;
    }

    public OfferConfiguration(@NonNull String baseUrl, @NonNull String key, @NonNull String userId,
                              @NonNull MarkupConfiguration markupConfiguration) {
        this.baseUrl = baseUrl;
        this.key = key;
        this.userId = userId;
        MarkupConfiguration.init(markupConfiguration);
    }

    /**
     * Rebuilds the object through the three-argument constructor from the three strings alone, so
     * copying never touches the markup instance again. clone returns the same result.
     */
    public OfferConfiguration copy() {
        return new OfferConfiguration(this.baseUrl, this.key, this.userId);
    }

    @Override
    protected Object clone() {
        return copy();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getKey() {
        return key;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "OfferConfiguration{" +
                "baseUrl='" + baseUrl + '\'' +
                ", key='" + key + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
