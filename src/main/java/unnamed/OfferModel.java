package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Header fields plus the offer list. The model owns its list and fills it from the given entries.
 */
public class OfferModel {

    private int id;
    private int amount;
    private String description;
    private String icon;
    private String title;
    private String url;
    private int type;
    private List<Offer> items = new ArrayList<>();

    /**
     * Delegates to the full constructor, with the offers built by OfferMapper.toOffers from the
     * response data.
     */
    public OfferModel(TaskListResponse response) {
        this(response.getMode(), response.getCallback(), response.getAllTaskTitle(), response.getExtraTaskTitle(),
                response.getBottomText(), response.getCurrency(), response.getReject(), OfferMapper.toOffers(response.getData()));
    }

    public OfferModel(int id, int amount, String description, String icon, String title, String url, int type, List<Offer> items) {
        this.id = id;
        this.amount = amount;
        this.description = description;
        this.icon = icon;
        this.title = title;
        this.url = url;
        this.type = type;
        // Entries are added to the model's own list. A null list throws NullPointerException.
        this.items.addAll(items);
    }

    public int getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<Offer> getItems() {
        return items;
    }

}
