package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Row of InlinePreviewAdapter (the trending row): a title, a badge and an inline video preview;
 * item is set by the adapter on every full bind, hasAudio once the preview knows its audio.
 */
public final class TrendingVideoHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FlaggedItem item;
    public boolean hasAudio;
    public final InlinePreviewAdapter owner;
    public final LayoutBindings binding;

    public TrendingVideoHolder(InlinePreviewAdapter adapter, LayoutBindings layoutBindings) {
        super((FrameLayout) layoutBindings.root);
        this.owner = adapter;
        this.binding = layoutBindings;
    }

    /** The stored playback position of the bound item, or null without an item. */
    public final Bookmark findBookmark() {
        FlaggedItem current = this.item;
        if (current == null) return null;
        return this.owner.owner.getBookmark(current.id, current.badgeType);
    }

    /** Stores the state for the bound item; does nothing without an item. */
    public final void onPlaybackState(PlaybackState playbackState) {
        FlaggedItem current = this.item;
        if (current != null) {
            this.owner.owner.updatePlaybackState(current.id, playbackState, current.badgeType);
        }
    }

    /** What the "preview view" event reports for the bound item; null without an item or state. */
    public final ContentState buildState(PlaybackState playbackState) {
        FlaggedItem current = this.item;
        if (current == null || playbackState == null) return null;
        return new ContentState(EntryPoint.HOME, HomeSection.TRENDING_NOW, null, null, null, null,
                current.id, current.title, false, playbackState, current.badgeType);
    }

    /** Theory and exercise items get a bookmark toggle, all others a hidden icon. */
    public final void bindBookmark(final FlaggedItem flaggedItem) {
        ImageView icon = (ImageView) this.binding.ivThumb;
        final String type = flaggedItem.badgeType;
        if (Intrinsics.areEqual(type, "theory") || Intrinsics.areEqual(type, "exercise")) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(flaggedItem.bookmarkState ? R.drawable.ic_bookmarked_cropped : R.drawable.ic_bookmark_cropped);
            icon.setOnClickListener(v -> this.owner.owner.toggleBookmark(flaggedItem.id, flaggedItem.id, type,
                    flaggedItem.bookmarkState, flaggedItem.id, flaggedItem.id, flaggedItem.title, HomeSection.TRENDING_NOW.value));
            return;
        }
        icon.setOnClickListener(null);
        icon.setVisibility(View.GONE);
    }

    /**
     * The range is set on every call; while playing the sound and subtitles icons follow the
     * adapter's settings (no audio shows the no-sound icon).
     */
    public final void bindPlayback(long start, long end, boolean playing) {
        InlineVideoPreviewView preview = (InlineVideoPreviewView) this.binding.progressIndicator;
        preview.setPreviewRange(start, end);
        if (playing) {
            boolean audioEnabled = (Boolean) this.owner.primaryCallback.invoke();
            ((ImageView) this.binding.ivLock).setImageResource(!this.hasAudio ? R.drawable.ic_no_sound
                    : audioEnabled ? R.drawable.ic_unmuted : R.drawable.ic_mute);
            preview.setAudioEnabled(audioEnabled);
            boolean subtitlesEnabled = (Boolean) this.owner.secondaryCallback.invoke();
            ((ImageView) this.binding.tagsContainer).setImageResource(subtitlesEnabled
                    ? R.drawable.ic_video_preview_subtitles_on : R.drawable.ic_video_preview_subtitles_off);
            preview.setSubtitlesEnabled(subtitlesEnabled);
        }
        preview.setPreviewEnabled(start, playing);
    }
}
