/*
 * Row holder for a recycler list: it uses the sub-category binding's root layout as the row view
 * and keeps that binding plus the given list adapter.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {

    public final SubCategoriesBinding itemBinding;

    public CardViewHolder2(MainListAdapter mainListAdapter, SubCategoriesBinding binding) {
        super((ConstraintLayout) binding.root);
        this.headerBinding = mainListAdapter;
        this.itemBinding = binding;
    }

    public final MainListAdapter headerBinding;
}
