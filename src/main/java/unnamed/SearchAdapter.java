package unnamed;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import air.com.musclemotion.posture.R;

import android.graphics.drawable.Drawable;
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

/**
 * Binds search rows of four kinds. getItemViewType picks a view type, and onCreateViewHolder
 * builds the matching holder for it.
 */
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
        // Item type 0 maps to view type 2 (exercise row). Types 1–3 and 6–12 map to 1 (result
        // row), and 4 maps to 3 (header). Every other type, including 5, falls to 4 (category
        // row).
        BaseItem item = (BaseItem) getItem(position);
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

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // getClass() here only forces a NullPointerException on a null holder.
        holder.getClass();
        BaseItem item = (BaseItem) getItem(position);
        if (holder instanceof SearchExerciseHolder) {
            SearchExerciseHolder reader = (SearchExerciseHolder) holder;
            item.getClass();
            // Only SearchItem rows may reach this holder; any other item type throws
            // ClassCastException.
            SearchItem item1 = (SearchItem) item;
            String category = item1.category;
            String image = item1.imageUrl;
            ItemViewBinding binding = reader.binding;
            final SearchAdapter adapter = reader.adapter;
            ImageView imageView = (ImageView) binding.extraIcon;
            ImageView lockIcon = (ImageView) binding.actionIcon;
            imageView.setVisibility(0);
            Integer postureRes = Preconditions3.badgeIconRes(item1.badgeType, item1.badgeVariant);
            ImageView imageView1 = (ImageView) binding.badgeIcon;
            // Visibility 0 is VISIBLE and 8 is GONE. The badge shows only when badgeIconRes
            // returns a resource.
            imageView1.setVisibility(postureRes != null ? 0 : 8);
            if (postureRes != null) imageView1.setImageResource(postureRes);

            ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
            // Mode 0 is the row click and mode 1 is the icon click. The result row uses 2 and 3
            // instead.
            constraintLayout.setOnClickListener(new SearchItemClickListener(item1, adapter, 0));
            // A null or empty imageUrl falls back to fallbackImageUrl, which is passed on
            // unchecked.
            if (image == null || image.length() == 0) {
                image = item1.fallbackImageUrl;
            }
            boolean z = FeatureFlags.postureInAllTopics;
            imageView.setVisibility(8);
            LinearLayout linearLayout = (LinearLayout) binding.categoryContainer;
            // category must be non-null. An empty category hides its container.
            linearLayout.setVisibility(category.length() > 0 ? 0 : 8);
            ((TextView) binding.categoryText).setText(category);
            ShapeableImageView shapeableImageView = (ShapeableImageView) binding.thumbnail;
            ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
            ImageRequest.Builder contextHolder = new ImageRequest.Builder(shapeableImageView.getContext());
            contextHolder.data(image);
            contextHolder.target(shapeableImageView);
            // The last argument tells the listener which row kind it serves: 0 here, 1 in the
            // result row.
            contextHolder.listener(listenerOf(new ImageStateListener(binding, binding, binding, binding, 0)));
            imageLoader.enqueue(contextHolder.build());
            ((AppCompatTextView) binding.titleText).setText(item1.title);
            // The lock icon wins over bookmark state. Otherwise the icon shows filled or gray by
            // isBookmarked.
            int iconRed = item1.isLocked ? R.drawable.ic_lock_item : item1.isBookmarked ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark_gray;
            lockIcon.setImageResource(iconRed);
            lockIcon.setOnClickListener(new SearchItemClickListener(item1, adapter, 1));
            return;
        }
        if (holder instanceof SearchResultHolder) {
            SearchResultHolder reader = (SearchResultHolder) holder;
            item.getClass();
            SearchItem item1 = (SearchItem) item;
            String image = item1.imageUrl;
            String category = item1.category;
            ItemViewBinding binding = reader.binding;
            final SearchAdapter adapter = reader.adapter;
            Integer postureRes = Preconditions3.badgeIconRes(item1.badgeType, item1.badgeVariant);
            ImageView imageView = (ImageView) binding.badgeIcon;
            imageView.setVisibility(postureRes != null ? 0 : 8);
            if (postureRes != null) ((ImageView) binding.badgeIcon).setImageResource(postureRes);

            ImageView imageView1 = (ImageView) binding.extraIcon;
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
            ImageView downloadIcon = (ImageView) binding.actionIcon;
            imageView1.setVisibility(8);
            LinearLayout linearLayout = (LinearLayout) binding.categoryContainer;
            linearLayout.setVisibility(category.length() > 0 ? 0 : 8);
            ((TextView) binding.categoryText).setText(category);
            // Here the click goes on itemView, not on the root layout as in the exercise row.
            reader.itemView.setOnClickListener(new SearchItemClickListener(item1, adapter, 2));
            if (image == null || image.length() == 0) {
                image = item1.fallbackImageUrl;
            }
            ShapeableImageView shapeableImageView = (ShapeableImageView) binding.thumbnail;
            ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
            ImageRequest.Builder contextHolder = new ImageRequest.Builder(shapeableImageView.getContext());
            contextHolder.data(image);
            contextHolder.target(shapeableImageView);
            contextHolder.listener(listenerOf(new ImageStateListener(binding, binding, binding, binding, 1)));
            imageLoader.enqueue(contextHolder.build());
            ((AppCompatTextView) binding.titleText).setText(item1.title);

            // Locked shows the lock. State 2 or 3 clears the icon with a null drawable, but the
            // click listener below is still attached.
            Drawable drawable = item1.isLocked ? CursorUtil.getDrawable(R.drawable.ic_lock_item, constraintLayout.getContext())
                    : item1.state == 3 || item1.state == 2 ? null
                    : item1.isBookmarked ? CursorUtil.getDrawable(R.drawable.ic_bookmarked, constraintLayout.getContext())
                    : CursorUtil.getDrawable(R.drawable.ic_bookmark_gray, constraintLayout.getContext());
            downloadIcon.setImageDrawable(drawable);
            downloadIcon.setOnClickListener(new SearchItemClickListener(item1, adapter, 3));
            return;
        }
        if (holder instanceof SearchHeaderHolder) {
            SearchHeaderHolder reader = (SearchHeaderHolder) holder;
            item.getClass();
            HeaderItem item1 = (HeaderItem) item;
            // The title gets its first character title-cased. The empty check avoids charAt(0) on
            // an empty string.
            ClearableInputCardBinding binding = reader.binding;
            ((TextView) binding.secondary).setText(item1.title.length() > 0 ? String.valueOf(r45.titlecase(item1.title.charAt(0))) + item1.title.substring(1) : item1.title);
            ((TextView) binding.tertiary).setVisibility(item1.showViewAll ? 0 : 8);
            ((TextView) binding.tertiary).setOnClickListener(new SwitchingClickListener(20, reader.adapter, item1));
            return;
        }
        if (holder instanceof SearchCategoryHolder) {
            SearchCategoryHolder reader = (SearchCategoryHolder) holder;
            item.getClass();
            SearchSelection item1 = (SearchSelection) item;
            ClearableInputCardBinding binding1 = reader.binding;
            ((AppCompatImageView) binding1.secondary).setImageResource(item1.iconRes);
            ((AppCompatTextView) binding1.tertiary).setText(item1.name);
            reader.itemView.setOnClickListener(new SwitchingClickListener(21, reader.adapter, item1));
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int position) {
        // The parameter named position holds the view type: 1 result, 2 exercise, 3 header,
        // anything else category. Types 1 and 2 inflate the same binding.
        return switch(position) {
            case 1 ->
                new SearchResultHolder(
                        this,
                        ItemViewBinding.inflate(
                                AnalyticsLogger.inflaterOf(viewgroup), viewgroup));
            case 2 ->
                new SearchExerciseHolder(
                        this,
                        ItemViewBinding.inflate(
                                AnalyticsLogger.inflaterOf(viewgroup), viewgroup));
            case 3 -> {
                LayoutInflater inflater =
                        AnalyticsLogger.inflaterOf(viewgroup);
                // attachToRoot is false because RecyclerView attaches the row itself. The parent
                // only supplies layout params.
                View view = inflater.inflate(R.layout.item_search_header, viewgroup, false);
                // i tracks the id looked up last, so the failure message names the first missing
                // view.
                int i = R.id.tv_topic_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_topic_title);
                if (textView != null) {
                    i = R.id.tv_view_all;
                    TextView textView2 =
                            (TextView) ViewBindings.findChildViewById(view, R.id.tv_view_all);
                    if (textView2 != null) {
                        yield new SearchHeaderHolder(
                                this,
                                new ClearableInputCardBinding(
                                        (ConstraintLayout) view, textView, textView2));
                    }
                }
                // Reached only when a required view is missing from the inflated layout.
                ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                yield null;
            }
            default -> {
                LayoutInflater inflater =
                        AnalyticsLogger.inflaterOf(viewgroup);
                View view = inflater.inflate(R.layout.item_search_tab_category, viewgroup, false);
                int i = R.id.iv_topic;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_topic);
                if (appCompatImageView != null) {
                    i = R.id.tv_topic_name;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_topic_name);
                    if (appCompatTextView != null) {
                        yield new SearchCategoryHolder(
                                this,
                                new ClearableInputCardBinding(
                                        (ConstraintLayout) view, appCompatImageView, appCompatTextView));
                    }
                }
                ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                yield null;
            }
        };
    }
}
