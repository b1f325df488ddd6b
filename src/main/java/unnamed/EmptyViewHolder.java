package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Home row holder for the "you may be interested in" section: a plain horizontal list
 * (ViewHolderAdapter) with no preview and no "see all". Its key is the section's name.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder implements ScrollStateHolder.KeyProvider {
    public EmptyContent content;
    public final ButtonsBinding binding;
    public final ScrollStateHolder scrollStateHolder;

    public EmptyViewHolder(HomeScreenAdapter presenter, ButtonsBinding binding, ScrollStateHolder scrollStateHolder) {
        super((ConstraintLayout) binding.primary);
        scrollStateHolder.getClass();
        this.binding = binding;
        this.scrollStateHolder = scrollStateHolder;
        RecyclerView recyclerView = (RecyclerView) binding.secondary;
        recyclerView.setNestedScrollingEnabled(false);
        // A tap on an item goes to the home screen's interest click (ActionDispatcher kind 1).
        recyclerView.setAdapter(new ViewHolderAdapter(new ActionDispatcher(presenter, 1)));
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addOnScrollListener(new PreviewScrollListener(2, scrollStateHolder, this));
    }

    @Override
    public final String getScrollStateKey() {
        TaggedValue content = this.content;
        return content != null ? content.name : null;
    }
}
