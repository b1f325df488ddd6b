/*
 * RecyclerView list adapter for search results. DIFF_CALLBACK lets ListAdapter diff submitted
 * lists, and getItemViewType maps each item's type to one of four view types. onCreateViewHolder
 * inflates a holder for that view type, and onBindViewHolder fills it and routes clicks to the
 * SearchActionHandler. View types 1 and 2 share a tagged row layout with a Coil-loaded image; view
 * type 3 is a header, and any other is a topic row.
 */
package unnamed;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import air.com.musclemotion.posture.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class SearchAdapter extends ListAdapter<BaseItem, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    /** Rows are the same row when id and row type match; their contents when they are equal. */
    public static final DiffUtil.ItemCallback<BaseItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BaseItem>() {
        @Override
        public boolean areItemsTheSame(BaseItem oldItem, BaseItem newItem) {
            return Objects.equals(oldItem.id, newItem.id) && oldItem.type == newItem.type;
        }

        @Override
        public boolean areContentsTheSame(BaseItem oldItem, BaseItem newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Receives every click from rows, header view-all controls and topics.
     */
    public final SearchActionHandler listener;

    /** Coil's request listener telling [callback] when the image load starts and ends. */
    private static ImageRequest.Listener listenerOf(TaskCallback callback) {
        return new ImageRequest.Listener() {
            @Override
            public void onStart(ImageRequest request) { callback.onStart(); }

            @Override
            public void onCancel(ImageRequest request) { callback.onCancel(); }

            @Override
            public void onError(ImageRequest request, ErrorResult result) { callback.onError(); }

            @Override
            public void onSuccess(ImageRequest request, SuccessResult result) { callback.onComplete(); }
        };
    }

    public SearchAdapter(SearchActionHandler listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Item type 0 maps to view type 2, type 4 to 3, types 1 to 3 and 6 to 12 to 1, and 5 or
        // any other value to 4. For example, type 7 gives 1 and type 13 gives 4.
        BaseItem item = getItem(position);
        switch (item.type) {
            case 0:
                return 2;
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return 1;
            case 4:
                return 3;
            default:
                return 4;
        }
    }

    /** A search row (item_search_with_tags); ItemViewBinding's slots hold its views. */
    static final class SearchRowHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final ItemViewBinding binding;

        SearchRowHolder(ItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A section header (item_search_header) or a topic row (item_search_tab_category). */
    static final class SearchTextHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final TextView title;
        final View secondary;

        SearchTextHolder(View view, TextView title, View secondary) {
            super(view);
            this.title = title;
            this.secondary = secondary;
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        BaseItem item = getItem(position);
        if (holder instanceof SearchRowHolder) {
            // Exercise rows (view type 2) and the other result rows (1) share the layout.
            SearchItem item1 = (SearchItem) item;
            ItemViewBinding binding = ((SearchRowHolder) holder).binding;
            // Binding slots are used as follows: first is the row root, second the category
            // container, third the action icon, fifth the chapter icon, sixth the thumbnail,
            // eighth the category text and ninth the title.
            ImageView chapterIcon = (ImageView) binding.fifth;
            ImageView actionIcon = (ImageView) binding.third;
            LinearLayout categoryContainer = (LinearLayout) binding.second;
            // A null tag name becomes empty, so the length check below needs no null check and the
            // text view never gets null.
            String category = item1.exerciseCategoryTagName != null ? item1.exerciseCategoryTagName : "";
            // An empty category hides its container.
            chapterIcon.setVisibility(View.GONE);
            categoryContainer.setVisibility(category.length() > 0 ? View.VISIBLE : View.GONE);
            ((TextView) binding.eighth).setText(category);
            ((ConstraintLayout) binding.first).setOnClickListener(v -> listener.onItemClicked(item1));
            // A null or empty thumbUrl falls back to wideThumbUrl.
            String image = item1.thumbUrl;
            if (image == null || image.length() == 0) {
                image = item1.wideThumbUrl;
            }
            ShapeableImageView shapeableImageView = (ShapeableImageView) binding.sixth;
            // Coil's app-wide loader comes from the image view's context, and each bind enqueues a
            // fresh request aimed at that view.
            ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
            ImageRequest.Builder contextHolder = new ImageRequest.Builder(shapeableImageView.getContext());
            contextHolder.data(image);
            contextHolder.target(shapeableImageView);
            // The state listener gets mode 0 for exercise items, type 0, and 1 for all others. The
            // same binding fills all four of its view arguments.
            contextHolder.listener(listenerOf(new ImageStateListener(binding, binding, binding, binding, item1.type == 0 ? 0 : 1)));
            imageLoader.enqueue(contextHolder.build());
            ((AppCompatTextView) binding.ninth).setText(item1.title);
            // The lock wins over the saved state; the icon opens the item like the row does.
            actionIcon.setImageResource(item1.isLocked ? R.drawable.ic_lock : item1.isSaved ? R.drawable.ic_search_saved : R.drawable.ic_search_not_saved);
            actionIcon.setOnClickListener(v -> listener.onItemClicked(item1));
            return;
        }
        // Any holder that is not a SearchRowHolder is taken as a SearchTextHolder, which covers
        // both headers and topic rows.
        SearchTextHolder reader = (SearchTextHolder) holder;
        if (item instanceof HeaderItem) {
            HeaderItem item1 = (HeaderItem) item;
            // Only the first character is title-cased, so "exercises" shows as "Exercises"; an
            // empty title is set unchanged.
            reader.title.setText(item1.title.length() > 0 ? Character.toTitleCase(item1.title.charAt(0)) + item1.title.substring(1) : item1.title);
            // The view-all control shows only when the header asks for it, but its click listener
            // is attached either way.
            reader.secondary.setVisibility(item1.isVisibleViewAll ? View.VISIBLE : View.GONE);
            reader.secondary.setOnClickListener(v -> listener.onViewAllClicked(item1));
            return;
        }
        // Items reaching here must be SearchSelection, and the holder's secondary view must be an
        // AppCompatImageView, or the casts throw.
        SearchSelection item1 = (SearchSelection) item;
        ((AppCompatImageView) reader.secondary).setImageResource(item1.iconRes);
        reader.title.setText(item1.name);
        reader.itemView.setOnClickListener(v -> listener.onTopicClicked(item1));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());
        return switch(position) {
            // View types 1 and 2 get the same tagged row binding; onBindViewHolder tells them
            // apart by item type.
            case 1, 2 -> new SearchRowHolder(ItemViewBinding.bindSearchWithTags(inflater, viewgroup));
            case 3 -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                View view = inflater.inflate(R.layout.item_search_header, viewgroup, false);
                // requireViewById throws if an id is missing, so a layout mismatch fails when the
                // holder is created rather than at bind.
                yield new SearchTextHolder(view, view.requireViewById(R.id.tv_title), view.requireViewById(R.id.tv_view_all));
            }
            // Any other view type, which from getItemViewType can only be 4, gets the topic
            // layout.
            default -> {
                View view = inflater.inflate(R.layout.item_search_tab_category, viewgroup, false);
                yield new SearchTextHolder(view, view.requireViewById(R.id.tv_topic_name), view.requireViewById(R.id.iv_topic));
            }
        };
    }
}
