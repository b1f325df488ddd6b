/*
 * Shows a list of thumbnails, each drawn as a square whose side is set by setSize, with a lock
 * overlay on items that are not free. Image items are loaded from their file with Glide, while
 * video items show an animation drawable that starts after a short delay. Tapping a free item
 * reaches the ClickListener, and tapping a locked one logs an analytics event and opens the
 * payment screen.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.ThumbItem;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.BasePaymentActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class ThumbsAdapter extends RecyclerView.Adapter<ThumbHolder> {

    private static final long ANIMATION_DELAY = 300L;

    private final Handler animationHandler = new Handler();

    private List<ThumbItem> thumbs;
    private ClickListener clickListener;
    /**
     * Side length in pixels for both the image and the lock layer; it is zero until setSize is
     * called.
     */
    private int size;

    @SuppressLint("NotifyDataSetChanged")
    public void clearItems() {
        if (thumbs != null) {
            thumbs.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return thumbs != null ? thumbs.size() : 0;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSize(int size) {
        this.size = size;
        // Rebinds every row so that existing cells pick up the new side length.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbHolder holder, int position) {
        // getItemCount returns zero while thumbs is null, so this line runs only once a list
        // exists.
        ThumbItem thumb = thumbs.get(position);

        if (thumb != null) {

            AppUtils.setViewVisibility(holder.item, View.VISIBLE);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
            // Params are rewritten only when they differ: with size 120 and a 100x100 image, both
            // sides become 120, while a holder already at 120x120 skips the relayout.
            if (params.height != size || params.width != size) {
                params.height = size;
                params.width = size;
                holder.image.setLayoutParams(params);
                // The lock layer receives the same params object, so it covers the same square as
                // the image.
                holder.lockLayer.setLayoutParams(params);
            }

            // Video items carry an animated thumbnail instead of an image file
            if (thumb.getType() != ThumbItem.TYPE_VIDEO) {
                Glide.with(holder.image.getContext())
                        .load(new File(thumb.getFilePath()))
                        .apply(AppUtils.createRequestOptions())
                        .into(holder.image);
            } else {
                AnimationDrawable videoThumb = thumb.getVideoThumb();
                holder.image.setImageDrawable(videoThumb);
                // The start is posted rather than called directly, so it runs ANIMATION_DELAY
                // milliseconds after the drawable is set.
                animationHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoThumb.start();
                    }
                }, ANIMATION_DELAY);
            }

            AppUtils.setViewVisibility(holder.lockLayer, thumb.isFree() ? View.GONE : View.VISIBLE);

            // The border is set only once per holder, and recycled holders keep it.
            if (holder.item.getBackground() == null) {
                holder.item.setBackgroundResource(R.drawable.orange_border_thick);
            }

        } else {
            // A null entry keeps its slot but hides the whole cell.
            AppUtils.setViewVisibility(holder.item, View.GONE);
        }
    }

    @NonNull
    @Override
    public ThumbHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThumbHolder holder = ThumbHolder.init(LayoutInflater.from(parent.getContext()), parent);
        holder.setItemClickListener(holderClickListener);
        return holder;
    }

    private final ClickHolder.Listener holderClickListener = new ClickHolder.Listener() {
        @Override
        public void onClick(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Ignores a position past the end of the list, for example after clearItems has
            // emptied it.
            if (thumbs.size() > position) {
                ThumbItem item = thumbs.get(position);
                if (item.isFree()) {
                    if (clickListener != null) {
                        clickListener.onItemClick(item);
                    }
                } else {
                    Context context = holder.itemView.getContext();
                    // Locked items bypass clickListener, and the LOCK entry point is both reported
                    // to analytics and passed to the payment screen.
                    PricingEntryPointType entry = PricingEntryPointType.LOCK;
                    AppAnalyticsEvents.BIEvents.oldPricing_view(entry, "exercise", item.getId());
                    context.startActivity(BasePaymentActivity.prepareIntent(context, entry));
                }
            }
        }
    };

    public interface ClickListener {
        void onItemClick(ThumbItem thumb);
    }
}
