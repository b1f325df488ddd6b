/*
 * View holder for one row of a bookmarked-video list. It keeps the bound item and shows a lock, a
 * bookmark toggle or no icon, depending on the item. It drives an inline preview, enabled only for
 * unlocked items with a video URL that are neither plans nor bone entries. On forced reloads it
 * applies the adapter's sound and subtitle settings. Playback positions are read from and saved to
 * the adapter's owner, keyed by video id and type, and a finished preview becomes a
 * recently-viewed content state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final BookmarkedVideoAdapter adapter;
    public final LayoutBindings binding;
    public LabelModel item;
    /**
     * Read only when choosing the sound icon; while false, the icon stays on no-sound.
     */
    public boolean previewStarted;

    public PreviewViewHolder(BookmarkedVideoAdapter callbacks, LayoutBindings binding) {
        super((FrameLayout) binding.root);
        this.adapter = callbacks;
        this.binding = binding;
        FrameLayout root = (FrameLayout) binding.root;
        // The whole row gets its debounced click once, here, not on each bind.
        InputExtensionsKt.setupDebouncedClick(root, new VideoPreviewAction(this, callbacks, 1));
    }

    public final void bind(LabelModel item) {
        this.item = item;
        LayoutBindings b = binding;
        // Locked wins over bookmarking: the lock icon shows and clicks are cleared, so tapping it
        // does nothing.
        if (item.isLocked) {
            ImageView imageView = (ImageView) b.ivThumb;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_lock_small);
            imageView.setOnClickListener(null);
        } else if (Intrinsics.areEqual(item.type, "theory") || Intrinsics.areEqual(item.type, "exercise")) {
            ImageView imageView2 = (ImageView) b.ivThumb;
            imageView2.setVisibility(View.VISIBLE);
            if (item.isBookmarked) {
                imageView2.setImageResource(R.drawable.ic_bookmarked_cropped);
            } else {
                imageView2.setImageResource(R.drawable.ic_bookmark_cropped);
            }
            InputExtensionsKt.setupDebouncedClick(imageView2, new VideoPreviewAction(this, adapter, 0));
        } else {
            ((ImageView) b.ivThumb).setOnClickListener(null);
            ((ImageView) b.ivThumb).setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when no item is bound, the state is null, the type is null or unknown, or the
     * chosen id is null. Theory and exercise use their own id fields, and the other four known
     * types use contentId. Example: type "exercise" with exerciseId "e5" gives a state with id
     * "e5".
     */
    public final ContentState buildRecentlyViewedIntent(PlaybackState state) {
        LabelModel item = this.item;
        if (item == null || state == null) return null;
        String contentId = item.contentId;
        String type = item.type;
        if (type != null) {
            switch (type) {
                case "muscular": contentId = item.contentId; break;
                case "theory": contentId = item.theoryId; break;
                case "mmplan": contentId = item.contentId; break;
                case "skeletal": contentId = item.contentId; break;
                case "bones": contentId = item.contentId; break;
                case "exercise": contentId = item.exerciseId; break;
                default: contentId = null; break;
            }
            if (contentId != null) {
                return new ContentState(
                    EntryPoint.HOME, HomeSection.RECENTLY_VIEWED, null,
                    item.title, item.subtitle, item.category, contentId, item.imageUrl, item.isPremium, state, type
                );
            }
        }
        return null;
    }

    public final Bookmark getPlaybackPosition() {
        LabelModel item = this.item;
        if (item == null) return null;
        String id = item.videoId;
        if (id == null) return null;
        // A null type is sent as an empty string, so the lookup key is never null.
        return adapter.owner.getBookmark(id, item.type == null ? "" : item.type);
    }

    public final void saveBookmarkState(PlaybackState state) {
        LabelModel item = this.item;
        // Nothing is saved until an item with a video id is bound.
        if (item == null) return;
        String id = item.videoId;
        if (id == null) return;
        adapter.owner.updatePlaybackState(id, state, item.type == null ? "" : item.type);
    }

    /**
     * Sets the preview range first, then either disables the preview or enables it at
     * startPosition; media, sound and subtitles are reset only when forceMediaReload is true.
     */
    public final void updatePlayback(long startPosition, long endPosition, boolean forceMediaReload) {
        LabelModel item = this.item;
        LayoutBindings b = binding;
        InlineVideoPreviewView preview = (InlineVideoPreviewView) b.progressIndicator;
        InlineVideoPreviewView preview2 = (InlineVideoPreviewView) b.progressIndicator;
        preview.setPreviewRange(startPosition, endPosition);
        if (item == null) {
            preview2.setPreviewEnabled(0L, false);
            return;
        }
        String type = item.type;
        String videoUrl = item.videoUrl;
        // videoUrl is read without a null check, so a bound item must carry a non-null URL.
        if (videoUrl.length() == 0 || item.isLocked) {
            preview2.setPreviewEnabled(0L, false);
            return;
        }
        // Skeletal or bone items whose contentId starts with "id_bone_" (case-sensitive) get no
        // preview; other skeletal items do.
        if ((Intrinsics.areEqual(type, "skeletal") || Intrinsics.areEqual(type, "bones")) && kotlin.text.StringsKt.startsWith(item.contentId, "id_bone_", false)) {
            preview2.setPreviewEnabled(0L, false);
            return;
        }
        if (Intrinsics.areEqual(type, "mmplan")) {
            preview2.setPreviewEnabled(0L, false);
            return;
        }
        if (forceMediaReload) {
            BookmarkedVideoAdapter callbacks = this.adapter;
            // The sound setting comes from invoking the adapter's onOpenVideo function, which must
            // return a Boolean.
            boolean soundOn = (Boolean) callbacks.onOpenVideo.invoke();
            // With previewStarted false the icon is always no-sound, while audio still follows the
            // provider's value.
            int imgRes = !previewStarted ? R.drawable.ic_no_sound : soundOn ? R.drawable.ic_unmuted : R.drawable.ic_mute;
            ((ImageView)b.ivLock).setImageResource(imgRes);
            ((InlineVideoPreviewView)b.progressIndicator).setAudioEnabled(soundOn);
            // The subtitle setting likewise comes from onVideoClick and picks both the icon and
            // the player flag.
            boolean subsOn = (Boolean) callbacks.onVideoClick.invoke();
            int subImgRes = subsOn ? R.drawable.ic_video_preview_subtitles_on : R.drawable.ic_video_preview_subtitles_off;
            ((ImageView)b.tagsContainer).setImageResource(subImgRes);
            ((InlineVideoPreviewView)b.progressIndicator).setSubtitlesEnabled(subsOn);
            // Media URLs are set only on forced reloads, so a plain rebind keeps the loaded media.
            preview2.setMediaUrls(videoUrl, item.subtitlesUrl, item.subtitlesLanguage);
        }
        preview2.setPreviewEnabled(startPosition, forceMediaReload);
    }
}
