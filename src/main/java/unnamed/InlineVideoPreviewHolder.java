/*
 * Row holder for a home content list that shows one item with a lock or bookmark icon and an
 * inline video preview. bind stores the item, and every other method reads that stored item.
 * Before the first bind, buildRequest and getBookmark return null, updateBookmark does nothing and
 * updateProgress disables the preview. Bookmark lookups and playback-state writes go through
 * callbacks.scope, keyed by the item's id and type, while updateProgress asks the callbacks for
 * the current audio and subtitle settings.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class InlineVideoPreviewHolder extends RecyclerView.ViewHolder {
    /**
     * Set only by bind, and null until the first bind.
     */
    public ItemModel item;

    /**
     * Read by updateProgress to choose the sound icon: while false, the no-sound icon is shown
     * whatever the audio setting. Nothing in this class sets it.
     */
    public boolean soundEnabled;

    public final HomeContentAdapter callbacks;

    public final HomeContentBinding binding;

    public InlineVideoPreviewHolder(HomeContentAdapter callbacks, HomeContentBinding binding) {
        super(binding.root);
        this.callbacks = callbacks;
        this.binding = binding;
        InputExtensionsKt.setupDebouncedClick(binding.root, new PreviewClickListener(this, callbacks, 1));
    }

    public final void bind(ItemModel item) {
        String type = item.type;
        this.item = item;
        // The same ImageView serves as both lock and bookmark icon, so each branch below sets its
        // own image, visibility and listener. Clearing the listener keeps a recycled row from
        // holding on to the click handler of an earlier item.
        ImageView bookmarkIcon = this.binding.lock;
        if (item.isLocked) {
            bookmarkIcon.setVisibility(View.VISIBLE);
            bookmarkIcon.setImageResource(R.drawable.ic_lock_small);
            bookmarkIcon.setOnClickListener(null);
            return;
        }

        // Only theory and exercise items can be bookmarked
        if (!type.equals("theory") && !type.equals("exercise")) {
            bookmarkIcon.setOnClickListener(null);
            bookmarkIcon.setVisibility(View.GONE);
            return;
        }

        bookmarkIcon.setVisibility(View.VISIBLE);
        if (item.isSaved) {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmarked_cropped);
        } else {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_cropped);
        }
        // The listener is attached only on this path, after both early returns, so locked items
        // and other types never get a bookmark click.
        InputExtensionsKt.setupDebouncedClick(bookmarkIcon, new PreviewClickListener(this, this.callbacks, 0));
    }

    /**
     * Returns null when there is no bound item, when state is null, or when AppUtils2.getTabDetail
     * gives null.
     */
    public final ContentState buildRequest(PlaybackState state) {
        ItemModel current = this.item;
        if (current != null && state != null) {
            String tabDetail = AppUtils2.INSTANCE.getTabDetail(current);
            if (tabDetail != null) {
                // The entry point and section are fixed to HOME and NEW, and the third argument is
                // always null. The other values come from the bound item plus the given playback
                // state.
                return new ContentState(EntryPoint.HOME, HomeSection.NEW, null, current.generalTheoryId,
                        current.exerciseCategoryTagName, current.exerciseAreaTagName, tabDetail, current.createdBy,
                        current.isPaid, state, current.type);
            }
        }

        return null;
    }

    public final Bookmark getBookmark() {
        ItemModel current = this.item;
        if (current != null) {
            String itemId = current.itemId;
            if (itemId != null) {
                // Both the lookup here and the update below key on itemId together with type. An
                // item without an itemId therefore yields null here, and updateBookmark skips it.
                return this.callbacks.scope.getBookmark(itemId, current.type);
            }
        }

        return null;
    }

    public final void updateBookmark(PlaybackState value) {
        ItemModel current = this.item;
        if (current != null) {
            String itemId = current.itemId;
            if (itemId != null) {
                this.callbacks.scope.updatePlaybackState(itemId, value, current.type);
            }
        }
    }

    public final void updateProgress(long position, long duration, boolean active) {
        ItemModel current = this.item;
        InlineVideoPreviewView videoPreview = this.binding.videoPreview;
        // The range is set before any checks, so it is updated even when the preview ends up
        // disabled.
        videoPreview.setPreviewRange(position, duration);
        if (current != null) {
            String itemType = current.type;
            // assetUrl is dereferenced by length() below, so it must be non-null for any bound
            // item. Example: type "bones" with name "id_bone_1" is excluded. Type "bones" with
            // name "femur" still plays if its assetUrl is non-empty and it is unlocked.
            String assetUrl = current.assetUrl;
            // Locked items, bone items and plans get no inline preview
            if (assetUrl.length() != 0 && !current.isLocked
                    && (!itemType.equals("skeletal") && !itemType.equals("bones")
                            || !current.name.startsWith("id_bone_"))
                    && !itemType.equals("mmplan")) {
                // Media settings and URLs are pushed only while active. An inactive but eligible
                // row just passes its position with active false.
                if (active) {
                    boolean audioEnabled = (Boolean) this.callbacks.onVideoClick.invoke();
                    // Example: soundEnabled false gives ic_no_sound. With soundEnabled true, audio
                    // on gives ic_unmuted and audio off gives ic_mute. Each cast unboxes the
                    // Boolean a callback returns, so a null result throws.
                    int soundIcon = !this.soundEnabled ? R.drawable.ic_no_sound
                            : audioEnabled ? R.drawable.ic_unmuted : R.drawable.ic_mute;
                    this.binding.ivMute.setImageResource(soundIcon);
                    this.binding.videoPreview.setAudioEnabled(audioEnabled);
                    boolean subtitlesEnabled = (Boolean) this.callbacks.onPlayClick.invoke();
                    int subtitlesIcon = subtitlesEnabled ? R.drawable.ic_video_preview_subtitles_on
                            : R.drawable.ic_video_preview_subtitles_off;
                    this.binding.ivSubtitles.setImageResource(subtitlesIcon);
                    this.binding.videoPreview.setSubtitlesEnabled(subtitlesEnabled);
                    videoPreview.setMediaUrls(assetUrl, current.subtitlesUrl, current.audioUrl);
                }

                videoPreview.setPreviewEnabled(position, active);
                return;
            }
        }

        // Reached when no item is bound or the item is ineligible; it resets the position to zero
        // with the preview off.
        videoPreview.setPreviewEnabled(0L, false);
    }
}
