/*
 * Shows InterestedItem rows. Each new holder is a CategoryViewHolder over an inflated
 * interested-item binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function2;

/**
 * The home screen's "you may be interested in" list: one CategoryViewHolder per InterestedItem; a
 * tap hands the item and its position to listener.
 */
public final class ViewHolderAdapter extends AsyncListAdapter {
    public final Function2 listener;

    public ViewHolderAdapter(Function2 listener) {
        super(new ItemComparator(22));
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(this, ItemBinding.inflateInterested(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        InterestedItem item = (InterestedItem) getItem(position);
        // The item is set on every bind, since a recycled holder moves between positions.
        categoryHolder.selectedItem = item;
        categoryHolder.binding.title.setText(item.title);
        // Glide.with on the view ties the request to that view's lifecycle. Loading into the same
        // ImageView replaces the request left from an earlier bind.
        Glide.with(categoryHolder.binding.image).load(item.imageUrl).into(categoryHolder.binding.image);
    }
}
