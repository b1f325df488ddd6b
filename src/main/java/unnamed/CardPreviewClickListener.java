package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;
import android.view.View;
import android.widget.ImageView;

/**
 * The sound and subtitle buttons of a MostPopularVideosAdapter card, as PreviewControlClickListener is for
 * RecommendedVideosAdapter: argument order picks the mode, (holder, adapter) the sound toggle and
 * (adapter, holder) the subtitle toggle.
 */
public final class CardPreviewClickListener implements View.OnClickListener {
    public final int mode;
    public final MostPopularVideoHolder holder;
    public final MostPopularVideosAdapter adapter;

    public CardPreviewClickListener(MostPopularVideoHolder holder, MostPopularVideosAdapter adapter) {
        this.mode = 0;
        this.holder = holder;
        this.adapter = adapter;
    }

    public CardPreviewClickListener(MostPopularVideosAdapter adapter, MostPopularVideoHolder holder) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        InlineVideoPreviewView preview = (InlineVideoPreviewView) holder.binding.progressIndicator;
        if (mode == 0) {
            // Without an audio track the click only reports it.
            if (!holder.previewActive) {
                adapter.lifecycleOwner.notifySoundUnavailable();
                return;
            }
            boolean soundOn = (Boolean) adapter.onBookmarkClick.invoke();
            adapter.onBookmarkLongClick.invoke(!soundOn);
            ((ImageView) holder.binding.ivLock).setImageResource(soundOn ? R.drawable.ic_mute : R.drawable.ic_unmuted);
            preview.setAudioEnabled(!soundOn);
            return;
        }
        boolean subtitlesOn = (Boolean) adapter.onPlaybackRequest.invoke();
        adapter.onPlaybackStateChange.invoke(!subtitlesOn);
        ((ImageView) holder.binding.tagsContainer).setImageResource(!subtitlesOn
                ? R.drawable.ic_video_preview_subtitles_on : R.drawable.ic_video_preview_subtitles_off);
        preview.setSubtitlesEnabled(!subtitlesOn);
    }
}
