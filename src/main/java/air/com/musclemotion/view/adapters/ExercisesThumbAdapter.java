/*
 * Displays a grid of exercise thumbnails, each either a video animation or a still image, sized to
 * a square whose side the owner sets. Binding draws content already cached on the
 * ThumbAssetsWrapper. When nothing is cached, a background thread resolves the thumbnail URL to a
 * local file, downloading and saving it when absent, stores the result back on the wrapper and
 * posts to the main thread to draw it. The item view's tag records which wrapper a holder is
 * waiting for, and both the loader and the main-thread callback compare against it so a recycled
 * holder never shows another item's thumbnail. Clicks on locked thumbnails open the payment screen
 * instead of reaching the listener.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.ThumbAssetsWrapper;
import air.com.musclemotion.interfaces.ItemClickListener;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.ContentHelper;
import air.com.musclemotion.view.activities.BasePaymentActivity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

import okhttp3.ResponseBody;

public class ExercisesThumbAdapter extends RecyclerView.Adapter<ThumbHolder> {
    @Nullable
    private ItemClickListener<ThumbAssetsWrapper> itemClickListener;
    @Nullable
    private List<ThumbAssetsWrapper> thumbs;
    /**
     * Locked thumbnails (isAvailable false) log an analytics view event and start the payment
     * activity with the LOCK entry point; unlocked ones go to the item listener, if one is set.
     * Positions at or past the list size are ignored, which covers clicks that arrive after the
     * list shrank.
     */
    private final ClickHolder.Listener holderClickListener = new ClickHolder.Listener() {
        @Override
        public void onClick(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (thumbs.size() > position) {
                ThumbAssetsWrapper thumb = thumbs.get(position);
                if (!thumb.isAvailable()) {
                    Context context = holder.itemView.getContext();
                    PricingEntryPointType type = PricingEntryPointType.LOCK;
                    AppAnalyticsEvents.BIEvents.oldPricing_view(type, "exercise", thumb.asset.getId());
                    context.startActivity(BasePaymentActivity.prepareIntent(context, type));
                } else if (itemClickListener != null){
                    itemClickListener.onClick(thumb, position);
                }
            }
        }
    };
    /**
     * Runs on the main thread after a loader has cached content on the wrapper. The tag is checked
     * again here because the holder may have been rebound between the post and its execution; if
     * the tag no longer equals the wrapper, or the expected content is still absent, nothing is
     * drawn.
     */
    private ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>> callback = new ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>>() {
        @Override
        public void onResult(@Nullable Pair<ThumbAssetsWrapper, ThumbHolder> data) {
            if (data != null && data.first.equals(data.second.itemView.getTag())) {
                if (data.first.isVideo()) {
                    if (data.first.getVideoThumb() != null)
                        drawAnimation(data.second, data.first.getVideoThumb());
                } else {
                    if (!TextUtils.isEmpty(data.first.getImageFilePath()))
                        drawImage(data.second, data.first.getImageFilePath());
                }
            }
        }
    };
    /**
     * Side length in pixels, applied to both the width and the height of each thumbnail and its
     * lock layer.
     */
    private int size;

    public ExercisesThumbAdapter(int size) {
        this.size = size;
    }

    /**
     * Hides progress and re-enables the item, which onBindViewHolder disabled until content is
     * ready. Starting the animation is posted to the image view's queue so it runs after the
     * drawable has been set on the view.
     */
    private void drawAnimation(@NonNull ThumbHolder thumbHolder, @NonNull AnimationDrawable animation) {
        thumbHolder.hideProgressBar();
        thumbHolder.image.setImageDrawable(animation);
        thumbHolder.itemView.setEnabled(true);
        thumbHolder.image.post(() -> animation.start());
    }

    /**
     * Image decoding and display are delegated to AppUtils.drawGlide with the local file path; the
     * item is enabled before that load finishes.
     */
    private void drawImage(@NonNull ThumbHolder thumbHolder, @NonNull String filePath) {
        thumbHolder.hideProgressBar();
        thumbHolder.itemView.setEnabled(true);
        AppUtils.drawGlide(thumbHolder.image.getContext(), filePath, thumbHolder.image);
    }

    /**
     * The tag must be set before the loader starts, because the loader only delivers results to a
     * holder whose tag equals this wrapper. A new thread is started on every such bind.
     */
    private void uploadAnimation(@NonNull ThumbHolder holder, @NonNull ThumbAssetsWrapper thumb) {
        holder.showProgressBar();
        holder.itemView.setTag(thumb);
        AssetGraphicLoader.create(callback, thumb, holder).start();
    }

    @Override
    public int getItemCount() {
        return thumbs != null ? thumbs.size() : 0;
    }

    public void setItemClickListener(ItemClickListener<ThumbAssetsWrapper> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Changing the size rebinds every row so the new dimensions reach the visible holders.
     */
    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    /**
     * Only swaps the list reference; no change notification is sent here, unlike setSize, so a
     * refresh has to be triggered separately.
     */
    public void setThumbs(@Nullable List<ThumbAssetsWrapper> thumbs) {
        this.thumbs = thumbs;
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbHolder holder, int pos) {
        ThumbAssetsWrapper thumb = thumbs.get(pos);
        if (thumb != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
            // Resetting the drawable, enabled state and tag clears whatever a recycled holder
            // showed before. Clearing the tag also stops delivery from any loader still running
            // for the old item.
            holder.image.setImageDrawable(null);
            holder.itemView.setEnabled(false);
            holder.itemView.setTag(null);
            AppUtils.setViewVisibility(holder.item, View.VISIBLE);
            // Layout params are only reassigned when they differ, which avoids a layout request on
            // every bind. The same params object is given to the image and to the lock layer, so
            // both stay the same square.
            if (layoutParams.height != size || layoutParams.width != size) {
                layoutParams.height = size;
                layoutParams.width = size;
                holder.image.setLayoutParams(layoutParams);
                holder.lockLayer.setLayoutParams(layoutParams);
            }

            // Cached content is drawn at once; otherwise the holder shows progress and a loader
            // fetches it. For images, an empty path counts as not cached.
            if (thumb.isVideo()) {
                if (thumb.getVideoThumb() != null) {
                    drawAnimation(holder, thumb.getVideoThumb());
                } else
                    uploadAnimation(holder, thumb);
            } else {
                if (TextUtils.isEmpty(thumb.getImageFilePath()))
                    uploadAnimation(holder, thumb);
                else
                    drawImage(holder, thumb.getImageFilePath());
            }
            AppUtils.setViewVisibility(holder.lockLayer, thumb.isAvailable() ? View.GONE : View.VISIBLE);
            // The border is set only when no background exists yet, so a reused holder keeps the
            // one applied earlier.
            if (holder.item.getBackground() == null) {
                holder.item.setBackgroundResource(R.drawable.orange_border_thick);
            }
        } else {
            // A null entry hides the whole item rather than showing an empty cell.
            AppUtils.setViewVisibility(holder.item, View.GONE);
        }
    }

    @NonNull
    @Override
    public ThumbHolder onCreateViewHolder(@NonNull ViewGroup container, int pos) {
        final ThumbHolder holder = ThumbHolder.init(
                LayoutInflater.from(container.getContext()), container
        );
        // Each holder gets the shared click listener once, at creation, and that listener looks
        // the thumb up by position at click time.
        holder.setItemClickListener(holderClickListener);
        return holder;
    }

    /**
     * Thread that runs one AssetGraphicLoaderRunnable; create wires the callback, wrapper and
     * holder into it.
     */
    public static class AssetGraphicLoader extends Thread {
        public static AssetGraphicLoader create(
                @NonNull ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>> callback,
                @NonNull ThumbAssetsWrapper data,
                @NonNull ThumbHolder holder) {
            return new AssetGraphicLoader(new AssetGraphicLoaderRunnable(callback, data, holder));
        }

        public AssetGraphicLoader(Runnable target) {
            super(target);
        }
    }

    /**
     * Holds its three inputs only through soft references, so a pending load does not keep the
     * holder, wrapper or adapter callback reachable. If any of them has been cleared under memory
     * pressure, the load quietly stops at the next check.
     */
    public static class AssetGraphicLoaderRunnable implements Runnable {
        @NonNull
        private final SoftReference<ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>>> resultCallback;
        @NonNull
        private final SoftReference<ThumbAssetsWrapper> wrapperSoftReference;
        @NonNull
        private final SoftReference<ThumbHolder> thumbHolderSoftReference;

        public AssetGraphicLoaderRunnable(@NonNull ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>> callback,
                                          @NonNull ThumbAssetsWrapper result,
                                          @NonNull ThumbHolder thumbHolder) {
            resultCallback = new SoftReference<>(callback);
            wrapperSoftReference = new SoftReference<>(result);
            thumbHolderSoftReference = new SoftReference<>(thumbHolder);
        }

        /**
         * Checks the tag on the loader thread first, to skip posting for a holder that has already
         * been rebound. It then posts the callback to the main looper because views may only be
         * touched there.
         */
        private void onDataSuccessfullyPrepared(@NonNull ThumbAssetsWrapper wrapper) {
            ThumbHolder holder = getThumbHolder();
            if (holder != null && wrapper.equals(holder.itemView.getTag())) {
                ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>> callback = getCallback();
                if (callback != null)
                    new Handler(Looper.getMainLooper())
                            .post(() -> callback.onResult(new Pair<>(wrapper, holder)));
            }
        }

        /**
         * A null or missing file is ignored. For video, the file is decoded into an
         * AnimationDrawable cached on the wrapper; if decoding throws, the file is deleted so the
         * next bind downloads it again instead of failing on the same file. For images, only the
         * path is cached and drawing happens later through Glide.
         */
        private void onFileLoaded(File file) {
            if (file != null && file.exists()) {
                ThumbAssetsWrapper wrapper = getThumbAssetsWrapper();
                if (wrapper != null) {
                    if (wrapper.isVideo()) {
                        try {
                            wrapper.setVideoThumb(ContentHelper.buildAnimationDrawable(App.getApp(), file.getPath()));
                            onDataSuccessfullyPrepared(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            file.delete();
                        }
                    } else {
                        wrapper.setImageFilePath(file.getPath());
                        onDataSuccessfullyPrepared(wrapper);
                    }
                }
            }
        }

        /**
         * Writes the response body to the target path. On error the partial file is deleted, so
         * run does not later mistake it for a complete download.
         */
        private void saveToFile(@NonNull ResponseBody body, @NonNull String filePath) {
            App.getApp().getContentApiManager().responseBodyToFile(body, filePath).subscribe(new Observer<File>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(File file) {
                    onFileLoaded(file);
                }

                @Override
                public void onError(Throwable e) {
                    new File(filePath).delete();
                }

                @Override
                public void onComplete() {

                }
            });
        }

        @Nullable
        public ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>> getCallback() {
            return resultCallback != null ? resultCallback.get() : null;
        }

        @Nullable
        public ThumbAssetsWrapper getThumbAssetsWrapper() {
            return wrapperSoftReference != null ? wrapperSoftReference.get() : null;
        }

        @Nullable
        public ThumbHolder getThumbHolder() {
            return thumbHolderSoftReference != null ? thumbHolderSoftReference.get() : null;
        }

        /**
         * The local path is derived from the thumbnail URL, so an existing file acts as a cache
         * and skips the network. A download error or a null body ends the load without a result,
         * leaving the holder in its progress state until it is rebound.
         */
        @Override
        public void run() {
            ThumbAssetsWrapper wrapper = getThumbAssetsWrapper();
            if (wrapper != null) {
                String filePath = ContentApiManager.getFilePathByUrl(App.getApp(), wrapper.getThumbnailContentUrl());
                File file = new File(filePath);
                if (!file.exists()) {
                    App.getApp().getContentApiManager()
                            .downloadFile(wrapper.getThumbnailContentUrl())
                            .subscribe(new Observer<ResponseBody>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(ResponseBody body) {
                                    if (body != null)
                                        saveToFile(body, filePath);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    onFileLoaded(file);
                }
            }
        }
    }
}
