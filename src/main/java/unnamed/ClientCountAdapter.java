/*
 * Shows HowManyClientsItem rows in a RecyclerView. ListAdapter computes list changes with
 * DIFF_CALLBACK. onCreateViewHolder inflates the row layout, finds its three child views and wraps
 * them in a binding. Each holder also receives this adapter, which carries the click handler.
 * onBindViewHolder writes the title, icon and selection divider from the item at the bound
 * position.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClientCountAdapter extends ListAdapter<HowManyClientsItem, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<HowManyClientsItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<HowManyClientsItem>() {
        @Override
        public boolean areItemsTheSame(HowManyClientsItem oldItem, HowManyClientsItem newItem) {
            // Rows count as the same item when their ids match, even if other fields differ.
            // DiffUtil then treats the change as an update rather than a remove plus insert.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(HowManyClientsItem oldItem, HowManyClientsItem newItem) {
            // Decides whether an already-matched row needs rebinding, using the item's equals.
            return oldItem.equals(newItem);
        }
    };
    public final Function1<String, Unit> listener;

    public ClientCountAdapter(Function1<String, Unit> itemClickHandler) {
        super(DIFF_CALLBACK);
        this.listener = itemClickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ClientCountViewHolder holder = (ClientCountViewHolder) viewHolder;
        // getClass() is used only to throw NullPointerException early on a null holder or item.
        holder.getClass();
        Object item = getItem(i);
        item.getClass();
        HowManyClientsItem howManyClientsItem = (HowManyClientsItem) item;
        // Records the bound item on the holder so the holder can later tell which item its view
        // shows.
        holder.boundItem = howManyClientsItem;
        ItemHowManyClientsBinding cardViewHolder = holder.binding;
        cardViewHolder.title.setText(howManyClientsItem.titleRes);
        cardViewHolder.icon.setImageResource(howManyClientsItem.drawableRes);
        // The divider marks selection. It is shown only for the selected item and removed from
        // layout otherwise.
        cardViewHolder.divider.setVisibility(howManyClientsItem.isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_how_many_clients, viewGroup, false);
        // missingId always names the view being looked up next. If a lookup fails, the exception
        // reports the first missing one. For example, if tv_title is absent, missingId is still
        // tv_title at the throw.
        int missingId = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (imageView != null) {
            missingId = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView != null) {
                missingId = R.id.view_selected;
                View selectedView = ViewBindings.findChildViewById(view, R.id.view_selected);
                if (selectedView != null) {
                    ItemHowManyClientsBinding cardViewHolder = new ItemHowManyClientsBinding((FrameLayout) view, imageView, textView, selectedView);
                    return new ClientCountViewHolder(this, cardViewHolder);
                }
            }
        }
        // Reached only when one of the three required children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
