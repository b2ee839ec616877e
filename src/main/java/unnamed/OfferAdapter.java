/*
 * Shows a list of offers in a RecyclerView, building each row from a markup configuration and
 * forwarding taps on a row's action area to the hosting context. The context must implement
 * ItemClickCommander, and the constructor checks this. setItems replaces the adapter's own copy of
 * the list and refreshes every row. setCurrency only stores the name, and rows pick it up the next
 * time they are bound.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralveto.lyric.managers.markup.MarkupItemConfiguration;

import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferViewHolder> {
    private final List<Offer> items = new ArrayList<>();

    private final int appNameTextViewId;
    private final int hintTextViewId;
    private final int appIconImageViewId;
    private final int actionConstraintLayoutId;
    private final int actionPriceTextId;
    private final int actionCurrencyTextViewId;
    private final Context context;
    private final ItemClickCommander commander;
    private final MarkupItemConfiguration markupItemConfiguration;
    private String currency;

    public OfferAdapter(@NonNull MarkupItemConfiguration markupItemConfiguration, @NonNull Context context) {
        super();

        // Any other context is rejected before any field is set, so a host without the interface
        // fails at construction rather than on the first tap.
        if (context instanceof ItemClickCommander) {
            appNameTextViewId = markupItemConfiguration.getItemAppNameTextViewId();
            hintTextViewId = markupItemConfiguration.getItemHintTextViewId();
            appIconImageViewId = markupItemConfiguration.getItemAppIconImageViewId();
            actionConstraintLayoutId = markupItemConfiguration.getItemActionConstraintLayoutId();
            actionPriceTextId = markupItemConfiguration.getItemActionPriceTextId();
            actionCurrencyTextViewId = markupItemConfiguration.getItemActionCurrencyTextViewId();
            this.markupItemConfiguration = markupItemConfiguration;
            this.context = context;
            commander = (ItemClickCommander) context;
        } else
            throw new IllegalArgumentException("Context must implement ItemClickCommander");
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Every row gets a freshly built layout from the same configuration; the parent and view
        // type arguments are not used.
        ConstraintLayout view = ItemViewBuilder.createItemView(markupItemConfiguration, context);

        return new OfferViewHolder(view, appNameTextViewId, hintTextViewId, appIconImageViewId, actionConstraintLayoutId, actionPriceTextId, actionCurrencyTextViewId);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final OfferViewHolder holder, final int position) {
        View.OnClickListener l = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The offer is looked up when the tap happens, using the position captured at bind
                // time.
                commander.onItemClick(items.get(position));
            }
        };

        holder.getActionView().setOnClickListener(l);

        holder.bind(items.get(position), currency);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setItems(List<Offer> items) {
        this.items.clear();
        // Elements are copied into the internal list, so later changes to the caller's list do not
        // show until setItems is called again.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickCommander {
        void onItemClick(Offer item);
    }


}
