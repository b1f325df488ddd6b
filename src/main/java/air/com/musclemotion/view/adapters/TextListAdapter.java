/*
 * List of muscle names in which paid muscles are locked for users who have not paid. setItems and
 * setClickable replace state and redraw the whole list. Binding hides rows with no name and shows
 * either a lock or an arrow icon. Binding also attaches the shared itemClickHandler, but only in
 * clickable mode. Tapping a locked muscle logs a pricing event and opens the payment screen; any
 * other tap passes the muscle id to the ClickListener.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.view.activities.BasePaymentActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class TextListAdapter extends InflaterAdapter<TextListAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime, so both the lock icons and click routing depend on the
     * value given here.
     */
    public TextListAdapter(boolean userPaid) {
        this.userPaid = userPaid;
    }

    public interface ClickListener {
        void onItemClick(String muscleId);
    }

    public static class ViewHolder extends ClickHolder {
        @BindView(R.id.item)
        @SuppressLint("NonConstantResourceId")
        public View item;
        @BindView(R.id.text)
        @SuppressLint("NonConstantResourceId")
        public TextView text;
        @BindView(R.id.locked_image)
        @SuppressLint("NonConstantResourceId")
        public ImageView lockedImage;
        @BindView(R.id.arrowImage)
        @SuppressLint("NonConstantResourceId")
        public ImageView arrowImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private ClickListener clickListener;
    private boolean clickable = true;
    public List<MuscleItemCJ> items;
    private final boolean userPaid;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs before setItems supplies a
        // list.
        return items != null ? items.size() : 0;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<MuscleItemCJ> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ClickHolder.Listener itemClickHandler = new ClickHolder.Listener() {
        @Override
        public void onClick(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // Skips positions past the end, which can happen if the list shrank after the row was
            // bound.
            if (items.size() > position) {
                MuscleItemCJ item = items.get(position);
                // For example, an unpaid user tapping a paid muscle goes to payment. A paying user
                // always reaches the listener, as does anyone tapping a free muscle.
                if (!userPaid && item.isPaid()) {
                    Context context = viewHolder.itemView.getContext();
                    PricingEntryPointType type = PricingEntryPointType.LOCK;
                    AppAnalyticsEvents.BIEvents.oldPricing_view(type, "muscle", item.getId() );
                    context.startActivity(BasePaymentActivity.prepareIntent(context, type));
                } else {
                    if (clickListener != null) {
                        clickListener.onItemClick(item.getId());
                    }
                }
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MuscleItemCJ item = items.get(position);
        if (item == null ||
                item.getName() == null ||
                item.getName().isEmpty()) {
            // Rows whose item is null or has a null or empty name collapse to nothing. The else
            // branch resets visibility because holders are recycled.
            holder.item.setVisibility(View.GONE);
        } else {
            holder.item.setVisibility(View.VISIBLE);
            holder.text.setText(item.getName());
            if (clickable) {
                // The lock and arrow conditions are exact opposites, so exactly one icon shows.
                // Unpaid user with a paid item gives lock; every other case gives arrow.
                holder.lockedImage.setVisibility(!userPaid && item.isPaid() ? View.VISIBLE : View.GONE);
                holder.arrowImage.setVisibility(userPaid ||   !item.isPaid() ? View.VISIBLE : View.GONE);
                holder.setItemClickListener(this.itemClickHandler);
            } else {
                holder.text.setClickable(false);
                holder.text.setFocusable(false);
                holder.lockedImage.setVisibility(View.INVISIBLE);
                holder.lockedImage.setClickable(false);
                holder.lockedImage.setFocusable(false);
                holder.arrowImage.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent.getContext())
                .inflate(R.layout.item_muscle_label, parent, false);
        return new ViewHolder(view);
    }
}
