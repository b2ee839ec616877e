/*
 * Groups the per-area markup configurations read by the offer screen and exposes one process-wide
 * instance. getInstance creates a default lazily unless init has already stored one. init replaces
 * the instance outright, including with null, after which the next getInstance builds a fresh
 * default. The with* setters change this object and return it for chaining. Because they change
 * the shared instance, every later reader sees the change, so it must be configured before
 * OfferWallActivity.onCreate reads it.
 */
package com.ralveto.lyric.managers.markup;

public class MarkupConfiguration {

    /**
     * Null until getInstance or init first assigns it.
     */
    private static MarkupConfiguration instance;

    private MarkupDialogConfiguration markupDialogConfiguration;
    private MarkupEmptyConfiguration markupEmptyConfiguration;
    private MarkupFooterConfiguration markupFooterConfiguration;
    private MarkupItemConfiguration markupItemConfiguration;
    private MarkupProgressBarConfiguration markupProgressBarConfiguration;
    private MarkupRecyclerViewConfiguration markupRecyclerViewConfiguration;
    private MarkupRootConfiguration markupRootConfiguration;
    private MarkupToolbarConfiguration markupToolbarConfiguration;

    /**
     * Every slot starts with a default object. The item slot gets MarkupItemConfigurationEmpty, so
     * getMarkupItemConfiguration never returns null unless a setter stores null.
     */
    public MarkupConfiguration() {
        this.markupDialogConfiguration = new MarkupDialogConfiguration();
        this.markupFooterConfiguration = new MarkupFooterConfiguration();
        this.markupRootConfiguration = new MarkupRootConfiguration();
        this.markupToolbarConfiguration = new MarkupToolbarConfiguration();
        this.markupRecyclerViewConfiguration = new MarkupRecyclerViewConfiguration();
        this.markupEmptyConfiguration = new MarkupEmptyConfiguration();
        this.markupProgressBarConfiguration = new MarkupProgressBarConfiguration();
        this.markupItemConfiguration = new MarkupItemConfigurationEmpty();
    }

    /**
     * Lazy creation: the first call builds a default, and later calls return the same object until
     * init replaces it.
     */
    public static MarkupConfiguration getInstance() {
        if (instance == null) {
            instance = new MarkupConfiguration();
        }
        return instance;
    }

    /**
     * Replaces the instance without merging, so the last call wins. The four-argument
     * OfferConfiguration constructor calls this method.
     */
    public static void init(MarkupConfiguration markupConfiguration) {
        instance = markupConfiguration;
    }

    public MarkupDialogConfiguration getMarkupDialogConfiguration() {
        return markupDialogConfiguration;
    }

    public MarkupEmptyConfiguration getMarkupEmptyConfiguration() {
        return markupEmptyConfiguration;
    }

    public MarkupFooterConfiguration getMarkupFooterConfiguration() {
        return markupFooterConfiguration;
    }

    public MarkupItemConfiguration getMarkupItemConfiguration() {
        return markupItemConfiguration;
    }

    public MarkupProgressBarConfiguration getMarkupProgressBarConfiguration() {
        return markupProgressBarConfiguration;
    }

    public MarkupRecyclerViewConfiguration getMarkupRecyclerViewConfiguration() {
        return markupRecyclerViewConfiguration;
    }

    public MarkupRootConfiguration getMarkupRootConfiguration() {
        return markupRootConfiguration;
    }

    public MarkupToolbarConfiguration getMarkupToolbarConfiguration() {
        return markupToolbarConfiguration;
    }

    /**
     * The with* setters accept null without a check. The activity then fails: bindViews calls
     * getters on the toolbar, footer, progress bar, recycler view and empty slots, and onCreate
     * calls them on the dialog and item slots.
     */
    public MarkupConfiguration withMarkupDialogConfiguration(MarkupDialogConfiguration markupDialogConfiguration) {
        this.markupDialogConfiguration = markupDialogConfiguration;
        return this;
    }

    public MarkupConfiguration withMarkupEmptyConfiguration(MarkupEmptyConfiguration markupEmptyConfiguration) {
        this.markupEmptyConfiguration = markupEmptyConfiguration;
        return this;
    }

    public MarkupConfiguration withMarkupFooterConfiguration(MarkupFooterConfiguration markupFooterConfiguration) {
        this.markupFooterConfiguration = markupFooterConfiguration;
        return this;
    }

    public MarkupConfiguration withMarkupItemConfiguration(MarkupItemConfiguration markupItemConfiguration) {
        this.markupItemConfiguration = markupItemConfiguration;
        return this;
    }

    public MarkupConfiguration withMarkupProgressBarConfiguration(MarkupProgressBarConfiguration markupProgressBarConfiguration) {
        this.markupProgressBarConfiguration = markupProgressBarConfiguration;
        return this;
    }

    public MarkupConfiguration withMarkupRecyclerViewConfiguration(MarkupRecyclerViewConfiguration markupRecyclerViewConfiguration) {
        this.markupRecyclerViewConfiguration = markupRecyclerViewConfiguration;
        return this;
    }

    public MarkupConfiguration withMarkupRootConfiguration(MarkupRootConfiguration markupRootConfiguration) {
        this.markupRootConfiguration = markupRootConfiguration;
        return this;
    }

    public MarkupConfiguration withMarkupToolbarConfiguration(MarkupToolbarConfiguration markupToolbarConfiguration) {
        this.markupToolbarConfiguration = markupToolbarConfiguration;
        return this;
    }
}
