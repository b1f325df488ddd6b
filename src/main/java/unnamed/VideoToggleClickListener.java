package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;
import android.view.View;
import android.widget.ImageView;

/**
 * The sound and subtitle buttons of a BookmarkedVideoAdapter preview, as PreviewToggleClickListener
 * is for InlinePreviewAdapter: argument order picks the mode, (holder, adapter) the sound toggle and
 * (adapter, holder) the subtitle toggle.
 */
public final class VideoToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final PreviewViewHolder holder;
    public final BookmarkedVideoAdapter adapter;

    public VideoToggleClickListener(PreviewViewHolder holder, BookmarkedVideoAdapter adapter) {
        this.mode = 0;
        this.holder = holder;
        this.adapter = adapter;
    }

    public VideoToggleClickListener(BookmarkedVideoAdapter adapter, PreviewViewHolder holder) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        LayoutBindings b = holder.binding;
        if (mode == 0) {
            // Without an audio track the click only reports it.
            if (!holder.previewStarted) {
                adapter.owner.notifySoundUnavailable();
                return;
            }
            boolean soundOn = (Boolean) adapter.onOpenVideo.invoke();
            adapter.onBookmarkToggle.invoke(!soundOn);
            ((ImageView) b.ivLock).setImageResource(soundOn ? R.drawable.ic_mute : R.drawable.ic_unmuted);
            ((InlineVideoPreviewView) b.progressIndicator).setAudioEnabled(!soundOn);
            return;
        }
        boolean subtitlesOn = (Boolean) adapter.onVideoClick.invoke();
        adapter.onPreviewFinished.invoke(!subtitlesOn);
        ((ImageView) b.tagsContainer).setImageResource(!subtitlesOn
                ? R.drawable.ic_video_preview_subtitles_on : R.drawable.ic_video_preview_subtitles_off);
        ((InlineVideoPreviewView) b.progressIndicator).setSubtitlesEnabled(!subtitlesOn);
    }
}
