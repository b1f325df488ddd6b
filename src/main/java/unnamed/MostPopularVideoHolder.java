package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A card of MostPopularVideosAdapter (the most-popular row) with its inline preview; item stays null until
 * the adapter binds one. Playback positions are kept per asset and type through the adapter's
 * lifecycleOwner, as InlineVideoViewHolder does for RecommendedVideosAdapter.
 */
public final class MostPopularVideoHolder extends RecyclerView.ViewHolder {
    public CardModel item;
    // Set by PlaybackStartedListener when the playing preview has an audio track.
    public boolean previewActive;
    public final MostPopularVideosAdapter adapter;
    public final LayoutBindings binding;

    public MostPopularVideoHolder(MostPopularVideosAdapter adapter, LayoutBindings binding) {
        super((FrameLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        InputExtensionsKt.setupDebouncedClick((FrameLayout) binding.root, view -> open());
    }

    // A tap opens the card's video or exercise as the other home rows do (the pricing screen for a
    // locked one); the preview's place carries over past 10 s.
    private void open() {
        CardModel card = this.item;
        if (card == null) {
            return;
        }
        HomeFragment fragment = (HomeFragment) ((HomeScreenAdapter) adapter.lifecycleOwner.first).router.payload;
        if (card.isLocked) {
            fragment.openLockedItem(HomeSection.POPULAR, card.id, card.title, card.category.equals("exercise") ? ItemLockType.EXERCISE : ItemLockType.VIDEO, card.category);
            return;
        }
        PlaybackState state = ((InlineVideoPreviewView) binding.progressIndicator).getPreviewPlaybackState();
        fragment.onCarouselItemClick(card.id, card.category, HomeSection.POPULAR, null, state != null && state.positionMs > 10000 ? (int) (state.positionMs / 1000) : 0);
    }

    // Returns null without a bound item.
    public final Bookmark currentBookmark() {
        CardModel card = this.item;
        return card == null ? null : adapter.lifecycleOwner.getBookmark(card.assetId, card.category);
    }

    // Called through ReferenceInvoker when the preview saves its state.
    public final void saveLastWatchedPlaybackPosition(PlaybackState state) {
        CardModel card = this.item;
        if (card != null) {
            adapter.lifecycleOwner.updatePlaybackState(card.assetId, state, card.category);
        }
    }

    // Locked cards show a lock, the others their bookmark state.
    public final void bindBookmark(CardModel card) {
        this.item = card;
        ImageView icon = (ImageView) binding.ivThumb;
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(card.isLocked ? R.drawable.ic_lock_small
                : card.bookmarked ? R.drawable.ic_bookmarked_cropped : R.drawable.ic_bookmark_cropped);
    }

    /**
     * Sets the preview range and, for an unlocked card with a preview video, enables the preview at
     * start; while playing, the sound and subtitle settings are read from the adapter.
     */
    public final void bindProgress(long start, long end, boolean playing) {
        CardModel card = this.item;
        InlineVideoPreviewView preview = (InlineVideoPreviewView) binding.progressIndicator;
        preview.setPreviewRange(start, end);
        if (card == null || card.isLocked || card.previewVideoUrl.length() == 0) {
            preview.setPreviewEnabled(0L, false);
            return;
        }
        if (playing) {
            boolean audioEnabled = (Boolean) adapter.onBookmarkClick.invoke();
            ((ImageView) binding.ivLock).setImageResource(!previewActive ? R.drawable.ic_no_sound
                    : audioEnabled ? R.drawable.ic_unmuted : R.drawable.ic_mute);
            preview.setAudioEnabled(audioEnabled);
            boolean subtitlesEnabled = (Boolean) adapter.onPlaybackRequest.invoke();
            ((ImageView) binding.tagsContainer).setImageResource(subtitlesEnabled
                    ? R.drawable.ic_video_preview_subtitles_on : R.drawable.ic_video_preview_subtitles_off);
            preview.setSubtitlesEnabled(subtitlesEnabled);
            preview.setMediaUrls(card.previewVideoUrl, card.previewAudioUrl, card.previewSubtitlesUrl);
        }
        preview.setPreviewEnabled(start, playing);
    }

    // What the preview's end reports to the host; null without a bound item or state.
    public final ContentState toContentState(PlaybackState state) {
        CardModel card = this.item;
        if (card == null || state == null) {
            return null;
        }
        return new ContentState(card.category, state, EntryPoint.HOME, card.id, card.title, null, card.category, null, card.tag, HomeSection.POPULAR.value);
    }
}
