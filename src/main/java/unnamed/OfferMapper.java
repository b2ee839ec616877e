package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one entry of a task list reply's data. Offer reads its fields.
 */
public class OfferMapper {
    @SerializedName("app_name")
    String appName;

    @SerializedName("app_description")
    String appDescription;

    @SerializedName("hint")
    String hint;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("keyword")
    String keyword;

    @SerializedName("type")
    int type;

    @SerializedName("amount")
    int amount;

    @SerializedName("package_name")
    String packageName;

    @SerializedName("icon_url")
    String iconUrl;

    @SerializedName("click_url")
    String clickUrl;

    /**
     * Never returns null: a null or empty input gives an empty list; otherwise one Offer per
     * entry, in order. The list is mutable.
     */
    public static List<Offer> toOffers(List<OfferMapper> offerMappers) {
        List<Offer> offers = new ArrayList<>();
        if (offerMappers == null || offerMappers.isEmpty())
            return offers;

        for (OfferMapper offerMapper : offerMappers)
            offers.add(new Offer(offerMapper));

        return offers;
    }
}
