package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A video card with its inline preview in a theory row's list (item_most_viewed): MostViewedVideoHolder in the
 * most viewed row, CategoryVideoHolder in a category row. Preview positions are kept per video
 * through the theory screen (PreviewPositionStore); sound and subtitles follow the list's settings.
 */
public abstract class TheoryPreviewHolder extends RecyclerView.ViewHolder {
    public final ValueResolver callbacks;
    // Slots: root, category tag container, mute, subtitles, lock, tags container, category tag,
    // title, video preview.
    public final ItemViewBinding binding;
    // Set by PlaybackStartedListener when the playing preview has an audio track.
    public boolean hasAudio;

    public TheoryPreviewHolder(ValueResolver callbacks, ItemViewBinding binding) {
        super((View) binding.first);
        this.callbacks = callbacks;
        this.binding = binding;
    }

    /** The bound video's id, null before a bind. */
    abstract String videoId();

    abstract boolean isLocked();

    /** The preview's video, audio and subtitles urls. */
    abstract String[] previewUrls();

    public final Bookmark getBookmark() {
        String id = videoId();
        return id == null ? null : callbacks.delegate.fragment.load(id, false);
    }

    // Called through ReferenceInvoker when the preview saves its state.
    public final void saveLastWatchedPlaybackPosition(PlaybackState state) {
        String id = videoId();
        if (id != null) {
            callbacks.delegate.fragment.store(id, state, false);
        }
    }

    /**
     * Sets the preview range and, for an unlocked video with a preview, enables the preview at start;
     * while playing, the sound and subtitle settings are read from the list.
     */
    public final void bindPlayback(long start, long end, boolean playing) {
        InlineVideoPreviewView preview = (InlineVideoPreviewView) binding.ninth;
        preview.setPreviewRange(start, end);
        String[] urls = previewUrls();
        if (videoId() == null || isLocked() || urls[0].length() == 0) {
            preview.setPreviewEnabled(0L, false);
            return;
        }
        if (playing) {
            boolean audioEnabled = callbacks.isAudioEnabled();
            ((ImageView) binding.third).setImageResource(!hasAudio ? R.drawable.ic_no_sound
                    : audioEnabled ? R.drawable.ic_unmuted : R.drawable.ic_mute);
            preview.setAudioEnabled(audioEnabled);
            boolean subtitlesEnabled = callbacks.isSubtitlesEnabled();
            ((ImageView) binding.fourth).setImageResource(subtitlesEnabled
                    ? R.drawable.ic_video_preview_subtitles_on : R.drawable.ic_video_preview_subtitles_off);
            preview.setSubtitlesEnabled(subtitlesEnabled);
            preview.setMediaUrls(urls[0], urls[1], urls[2]);
        }
        preview.setPreviewEnabled(start, playing);
    }

    /** Locked videos show a lock, the others their bookmark state; the bookmark saves or unsaves. */
    final void bindLock(boolean locked, boolean saved, View.OnClickListener onBookmark) {
        ImageView icon = (ImageView) binding.fifth;
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(locked ? R.drawable.ic_lock_small : saved ? R.drawable.ic_bookmarked_cropped : R.drawable.ic_bookmark_cropped);
        icon.setOnClickListener(locked ? null : onBookmark);
    }
}
