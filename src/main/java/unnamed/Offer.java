/*
 * Value object for one offer, built from an OfferMapper. The constructor copies eleven fields, and
 * the getters return them unchanged. The icon is the one field the constructor does not fill, so
 * it stays null until setIcon is called.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One offer of the wall. The click URL can be corrected after construction, and the icon is set
 * once it has been downloaded.
 */
public class Offer {

    private String appName;
    private String appDescription;
    private String hint;
    private String title;
    private String description;
    private String keyword;
    private int type;
    private int rewardAmount;
    private String packageName;
    private String iconUrl;
    private String clickUrl;
    /**
     * Has no mapper counterpart, so getIcon returns null until setIcon supplies a Bitmap.
     */
    private Bitmap icon;

    /**
     * Reads the values once at construction. A null mapper throws NullPointerException.
     */
    public Offer(OfferMapper offerMapper) {
        // Strings are copied as references, so a field that is null in the mapper stays null here
        // and its getter returns null.
        this.appName = offerMapper.appName;
        this.appDescription = offerMapper.appDescription;
        this.hint = offerMapper.hint;
        this.title = offerMapper.title;
        this.description = offerMapper.description;
        this.keyword = offerMapper.keyword;
        // The int code is copied as it is, with no check against known codes.
        this.type = offerMapper.type;
        // The mapper's field is named amount, and here it becomes rewardAmount.
        this.rewardAmount = offerMapper.amount;
        this.packageName = offerMapper.packageName;
        this.iconUrl = offerMapper.iconUrl;
        this.clickUrl = offerMapper.clickUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getHint() {
        return hint;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * An OfferType code.
     */
    public int getType() {
        return type;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    /**
     * Accepts any value, null included, with no check.
     */
    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
