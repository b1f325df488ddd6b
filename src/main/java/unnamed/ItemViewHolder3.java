/*
 * RecyclerView holder whose item view is the binding's primary RelativeLayout. It keeps the
 * binding so callers can reach the item's views.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final ButtonsBinding binding;

    public ItemViewHolder3(ButtonsBinding buttonsBinding) {
        super((RelativeLayout) buttonsBinding.primary);
        this.binding = buttonsBinding;
    }
}
