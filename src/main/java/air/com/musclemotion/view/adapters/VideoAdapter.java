/*
 * Feeds a RecyclerView from a list of VideoItem subtypes, choosing one of four layouts for each
 * item and filling whichever views that layout has. getItemViewType maps items to view types, and
 * onCreateViewHolder inflates the matching layout and wires the row click. onBindViewHolder then
 * loads images through Glide and sets up the lock, like, coming-soon and delete controls. Taps on
 * unavailable items, from the row or the lock layer, open the payment screen through
 * launchPaymentActivity. Drag, swipe dismiss and delete change the shared items list in place and
 * then send the matching notify call; applyEditMode takes effect only when rows are next bound.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.BasePaymentActivity;
import air.com.musclemotion.view.custom.LikeView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Video adapter for RecyclerView.
 * Items of type 3 show a progress bar and can be used while video content is loading.
 */
public class VideoAdapter<T extends VideoItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements DragAndDropTouchHelperAdapter {

    /**
     * The weak reference keeps the adapter from holding the activity alive. get() can return null,
     * and the guest like handler checks for that.
     */
    private final WeakReference<Activity> activityContext;
    /**
     * Image URLs that end in either suffix are treated as having no real image and get the play
     * icon placeholder without a load.
     */
    private final String imagePngPostfix = "image_.png";
    private final String nullPngPostfix = "null.png";
    /**
     * Null until setItems or the two-argument constructor supplies it; getItemCount reports 0
     * while it is null.
     */
    public List<T> items;
    private TheoryClickListener clickListener;
    /**
     * Called only when a signed-in (non-guest) user taps the like view.
     */
    private ResultCallback<T> likeClickListener;
    private ResultCallback<T> deleteClickListener;
    private DragListener<T> dragListener;
    /**
     * Read only while binding, so changing it shows or hides delete icons only on rows that are
     * bound again.
     */
    private boolean isEditMode;

    public VideoAdapter(Activity context) {
        activityContext = new WeakReference<>(context);
    }

    public VideoAdapter(List<T> items, Activity context) {
        this(context);
        this.items = items;
    }

    /**
     * onCreateViewHolder calls this, so a subclass can override it to supply its own ViewHolder
     * subtype.
     */
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items != null ? this.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        VideoItem item = items.get(position);
        int type = item.getType();
        // Type 0 items that support likes get view type 9 so they use the like layout. For
        // example, type 0 with isLikeType true gives 9, which inflates item_exercise_like. Type 0
        // without likes stays 0 and inflates item_theory_new, and every other type passes through
        // unchanged.
        return type == 0 && item.isLikeType() ? 9 : type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutResId;
        // Types not listed, such as 1, 2, 7 or 10, fall through to item_feed.
        switch (viewType) {
            case 0:
                layoutResId = R.layout.item_theory_new;
                break;
            case 3:
                layoutResId = R.layout.item_progress;
                break;
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                layoutResId = R.layout.item_exercise_like;
                break;
            default:
                layoutResId = R.layout.item_feed;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        ViewHolder holder = createViewHolder(view);
        // The listener is set once per holder, not on every bind. handleItemClick reads the
        // adapter position at tap time, so a recycled holder always reports the item it currently
        // shows. Every layout must contain R.id.item, because holder.item is used here without a
        // null check.
        holder.item.setOnClickListener(v -> handleHolderClick(holder, v));
        return holder;
    }

    private void handleHolderClick(ViewHolder holder, View v) {
        handleItemClick(holder);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns holders made by
        // createViewHolder.
        VideoAdapter.ViewHolder currentHolder = (VideoAdapter.ViewHolder) holder;
        VideoItem item = items.get(position);
        // A null entry in the list hides its row instead of binding it.
        if (item == null) {
            Objects.requireNonNull(currentHolder.item).setVisibility(View.GONE);
        } else {
            // Clearing the drawable first keeps a recycled row from showing the previous item's
            // image while the new one loads.
            Objects.requireNonNull(currentHolder.image).setImageDrawable(null);
            // A type 3 row only shows its progress bar; nothing else is bound for it.
            if (item.getType() == 3) {
                Objects.requireNonNull(currentHolder.progress).setVisibility(View.VISIBLE);
            } else {
                Objects.requireNonNull(currentHolder.item).setVisibility(View.VISIBLE);
                Objects.requireNonNull(currentHolder.title).setText(item.getTitle());
                // Only some layouts have this view, hence the null check. The text is hidden when
                // it is null or empty, and the title below follows the same rule.
                if (currentHolder.text != null) {
                    currentHolder.text.setText(item.getText());
                    currentHolder.text.setVisibility(item.getText() != null && item.getText().length() > 0 ? View.VISIBLE : View.GONE);
                }
                currentHolder.title.setVisibility(item.getTitle() != null && item.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
                // The spinner stays visible until Glide reports success or failure, or until the
                // placeholder branch hides it.
                Objects.requireNonNull(currentHolder.progress).setVisibility(View.VISIBLE);
                if (currentHolder.subtitle != null) {
                    currentHolder.subtitle.setText(item.getSubtitle());
                }
                String imageUrl = item.getImage();
                // An empty URL, or one ending in "image_.png" or "null.png", skips the network
                // load. clear cancels any load still pending from an earlier bind of this recycled
                // ImageView, so that load's callback cannot replace the placeholder.
                if (TextUtils.isEmpty(imageUrl) || imageUrl.endsWith(imagePngPostfix) || imageUrl.endsWith(nullPngPostfix)) {
                    Glide.with(currentHolder.image.getContext()).clear(currentHolder.image);
                    currentHolder.image.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                    Objects.requireNonNull(currentHolder.progress).setVisibility(View.GONE);
                } else {
                    Glide
                            .with(currentHolder.image.getContext())
                            .load(imageUrl)
                            .apply(AppUtils.createRequestOptions()
                                    .error(R.drawable.ic_play_circle_outline_white_24dp)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .listener(new RequestListener<Drawable>() {
                                // Returning false lets Glide go on to apply the error drawable
                                // configured above. The icon and the hidden spinner are also set
                                // here directly.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    currentHolder.image.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                                    currentHolder.progress.setVisibility(View.GONE);
                                    Logger.e("VideoAdapter", "onLoadFailed; imageUrl - " + imageUrl + " ; error message - " + (e != null ? e.getMessage() : "null"));
                                    return false;
                                }

                                // Returning false leaves Glide to deliver the drawable to the
                                // target as usual; the main effect here is hiding the spinner.
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    currentHolder.image.setImageDrawable(resource);
                                    currentHolder.progress.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(currentHolder.image);
                }
                // The lock layer covers items that are not available, and a tap on it opens the
                // payment screen for that item.
                if (currentHolder.lockLayer != null) {
                    if (item.isAvailable()) {
                        currentHolder.lockLayer.setVisibility(View.GONE);
                    } else {
                        currentHolder.lockLayer.setVisibility(View.VISIBLE);
                        currentHolder.lockLayer.setOnClickListener(v -> launchPaymentActivity(currentHolder.lockLayer.getContext(), item));
                    }
                }
                if (currentHolder.likeView != null) {
                    if (item.isLikeType()) {
                        currentHolder.likeView.setVisibility(View.VISIBLE);
                        currentHolder.likeView.setLiked(item.isLiked());
                        currentHolder.likeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Guests see a limit dialog instead of the like callback. The
                                // dialog is skipped if the activity has already been collected.
                                if (App.getApp().isGuest()) {
                                    Activity context = activityContext.get();
                                    if (context != null) {
                                        AppModernDialogBuilder.showGuestLimitDialog(context);
                                    }
                                } else if (likeClickListener != null) {
                                    likeClickListener.onResult((T) item);
                                }
                            }
                        });
                    } else {
                        currentHolder.likeView.setVisibility(View.GONE);
                    }
                }
                // The coming-soon labels are styled in code on every bind. The subtitle must exist
                // whenever the title does, or requireNonNull throws. In the other branch
                // INVISIBLE, not GONE, keeps their space in the layout.
                if (item.isComingsoon() && currentHolder.comingSoonTitle != null) {
                    currentHolder.comingSoonTitle.setVisibility(View.VISIBLE);
                    Objects.requireNonNull(currentHolder.comingSoonSubtitle).setVisibility(View.VISIBLE);
                    currentHolder.comingSoonTitle.setText(R.string.coming_soon);
                    currentHolder.comingSoonTitle.setTextColor(ContextCompat.getColor(activityContext.get(), R.color.selected_language_text));
                    currentHolder.comingSoonTitle.setTextSize(20);
                    currentHolder.comingSoonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    currentHolder.comingSoonSubtitle.setText(R.string.we_are_working_on_it);
                    currentHolder.comingSoonSubtitle.setTextColor(ContextCompat.getColor(activityContext.get(), R.color.selected_language_text));
                    currentHolder.comingSoonSubtitle.setTextSize(12);
                } else if (currentHolder.comingSoonTitle != null) {
                    currentHolder.comingSoonTitle.setVisibility(View.INVISIBLE);
                    Objects.requireNonNull(currentHolder.comingSoonSubtitle).setVisibility(View.INVISIBLE);
                }
                // Whether deleteImageView exists decides if this block runs at all. In edit mode
                // the folder trash icon is shown and wired to notifyDeleteClicked. Otherwise both
                // delete icons are hidden and their listeners removed, so a recycled row cannot
                // fire a delete for an item it no longer shows.
                if (currentHolder.deleteImageView != null) {
                    if (isEditMode) {
                        Objects.requireNonNull(currentHolder.deleteFolderImageView).setImageResource(R.drawable.ic_trash_18);
                        currentHolder.deleteFolderImageView.setVisibility(View.VISIBLE);
                        currentHolder.deleteFolderImageView.setOnClickListener(v -> notifyDeleteClicked(item, v));
                    } else {
                        currentHolder.deleteImageView.setVisibility(View.GONE);
                        currentHolder.deleteImageView.setOnClickListener(null);
                        if (currentHolder.deleteFolderImageView != null) {
                            currentHolder.deleteFolderImageView.setVisibility(View.GONE);
                            currentHolder.deleteFolderImageView.setOnClickListener(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * The unchecked cast to T holds because the list only contains T.
     */
    private void notifyDeleteClicked(VideoItem item, View v) {
        if (deleteClickListener != null) {
            deleteClickListener.onResult((T) item);
        }
    }

    public List<T> getItems() {
        return items;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<T> items) {
        // The caller's list is kept by reference, not copied, so any change the caller makes to it
        // later is shared with the adapter.
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void setClickListener(TheoryClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setLikeClickListener(ResultCallback<T> likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    public void setDeleteClickListener(ResultCallback<T> deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public final void handleItemClick(ViewHolder holder) {
        // getAdapterPosition returns -1 while a holder is being removed or before layout, so the
        // bounds check drops those taps. Available items go to the click listener; unavailable
        // ones open the payment screen.
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < items.size()) {
            VideoItem item = items.get(position);
            if (item.isAvailable()) {
                if (clickListener != null) {
                    clickListener.onTheoryClick((T) item);
                }
            } else {
                if (holder.itemView != null) {
                    launchPaymentActivity(holder.itemView.getContext(), item);
                }
            }
        }
    }

    /**
     * Works out an analytics content type and id from the item type, logs the pricing view, and
     * starts the payment screen from the given context. For example, type 1 with chapter
     * "muscular" logs the theory id with type "muscle". Types with no case, such as 3 or 8, log an
     * empty type and id.
     */
    private void launchPaymentActivity(Context context, VideoItem item) {
        String type = "";
        String id = "";
        switch (item.getType()) {
            case 1:
                id = item.getTheoryId();
                // For type 1 items the chapter must be non-null, because equals is called on it.
                if (item.getVideoChapter().equals("theory")) {
                    type = "video";
                } else if (item.getVideoChapter().equals("muscular")) {
                    type = "muscle";
                } else if (item.getVideoChapter().equals("skeletal")) {
                    type = "skeletal";
                }
                break;
            case 2:
                id = item.getItemId();
                type = "exercise";
                break;
            case 4:
                id = item.getId();
                type = "exercise";
                break;
            case 5:
                id = item.getId();
                type = "muscle";
                break;
            case 10:
                id = item.getMmplanId();
                type = "workoutPlan";
                break;
            case 6:
                id = item.getId();
                if (item.getSubType() != null) {
                    if (item.getSubType().equals("bones")) {
                        type = "bone";
                    } else if (item.getSubType().equals("joints")) {
                        type = "joint";
                    }
                }
                break;
            case 0:
                // The id is chosen in order: the liked video id, then the asset id, then the plain
                // id.
                if (item.getLikedVideoId() != null) {
                    id = item.getLikedVideoId();
                } else if (item.getAssetId() != null) {
                    id = item.getAssetId();
                } else {
                    id = item.getId();
                }
                if (item.getSubType() != null) {
                    if (item.getSubType().equals("theory")) {
                        type = "video";
                    } else if (item.getSubType().equals("exercise")) {
                        type = "exercise";
                    }
                } else if (!TextUtils.isEmpty(item.getAssetUrl()) && TextUtils.isEmpty(item.getId())) {
                    type = "video";
                }
                break;
        }
        AppAnalyticsEvents.BIEvents.oldPricing_view(PricingEntryPointType.LOCK, type, id);
        Intent intent = BasePaymentActivity.prepareIntent(context, PricingEntryPointType.LOCK);
        context.startActivity(intent);
    }

    @Override
    public void onItemDismiss(int position) {
        // Called when a row is swiped away; it removes that entry and animates only that one row
        // out.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swapping neighbour by neighbour shifts the items in between by one place, so the list
        // matches what notifyItemMoved shows. For example, moving from 1 to 3 in [A,B,C,D] gives
        // [A,C,B,D] and then [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onDragFinished() {
        // Called once the drag ends, passing the adapter's own list in its new order.
        if (dragListener != null) {
            dragListener.onDragged(items);
        }
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void applyEditMode(boolean isEditMode) {
        // Sends no notify, so the caller must refresh the rows for the delete icons to change.
        this.isEditMode = isEditMode;
    }

    /**
     * Matches rows with indexOf, so it relies on T's equals and finds only the first equal entry.
     * Each match is redrawn in place, entries not in the list are skipped, and nothing happens
     * while items is null.
     */
    public void refreshCurrentItems(@NonNull List<T> itemList) {
        if (items != null) {
            for (T item : itemList) {
                int index = items.indexOf(item);
                if (index >= 0) {
                    notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Removes the first entry equal to the argument, animates it out, and rebinds the rows from
     * that index on; nothing happens when no entry matches.
     */
    public void deleteItem(T itemToDelete) {
        int index = items.indexOf(itemToDelete);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, getItemCount());
        }
    }

    /**
     * Receives the adapter's list itself after a drag ends.
     */
    public interface DragListener<K extends VideoItem> {
        void onDragged(List<K> items);
    }

    /**
     * Called only for taps on items that are available.
     */
    public interface TheoryClickListener<K extends VideoItem> {
        void onTheoryClick(K item);
    }

    /**
     * Every field is nullable because one holder class serves all four layouts; a field stays null
     * when its layout lacks that id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.like)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public LikeView likeView;
        @BindView(R.id.coming_soon_title)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public TextView comingSoonTitle;
        @BindView(R.id.coming_soon_subtitle)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public TextView comingSoonSubtitle;
        @BindView(R.id.image)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public ImageView image;
        @BindView(R.id.title)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public TextView title;
        @BindView(R.id.text)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public TextView text;
        @BindView(R.id.sub_title)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public TextView subtitle;
        @BindView(R.id.lock_layer)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public View lockLayer;
        @BindView(R.id.item)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public View item;
        @BindView(R.id.delete_im)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public ImageView deleteImageView;
        @BindView(R.id.progress)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public ProgressBar progress;
        @BindView(R.id.delete_folder)
        @Nullable
        @SuppressLint("NonConstantResourceId")
        public ImageView deleteFolderImageView;

        public ViewHolder(View view) {
            super(view);
            // Fills the fields through VideoAdapter$ViewHolder_ViewBinding; the returned Unbinder
            // is not stored, so unbind is never called from here.
            ButterKnife.bind(this, view);
        }
    }
}
