/*
 * Holds one offer-wall response: display texts, mode, callback and reject values, and the list of
 * offers. The response constructor maps the raw data through OfferMapper.toOffers and passes
 * everything to the field constructor, which copies the items into the model's own list. getItems
 * returns that same list, not a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OfferModel {

    private int mode;
    private int callback;
    private String allTaskTitle;
    private String extraTaskTitle;
    private String bottomText;
    private String currency;
    private int reject;
    private List<Offer> items = new ArrayList<>();

    public OfferModel(TaskListResponse response) {
        this(response.getMode(), response.getCallback(), response.getAllTaskTitle(), response.getExtraTaskTitle(),
                response.getBottomText(), response.getCurrency(), response.getReject(), OfferMapper.toOffers(response.getData()));
    }

    public OfferModel(int mode, int callback, String allTaskTitle, String extraTaskTitle, String bottomText, String currency, int reject, List<Offer> items) {
        this.mode = mode;
        this.callback = callback;
        this.allTaskTitle = allTaskTitle;
        this.extraTaskTitle = extraTaskTitle;
        this.bottomText = bottomText;
        this.currency = currency;
        this.reject = reject;
        // addAll throws when items is null, so callers must pass at least an empty list.
        this.items.addAll(items);
    }

    public int getCallback() {
        return callback;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getCurrency() {
        return currency;
    }

    public List<Offer> getItems() {
        return items;
    }

}
