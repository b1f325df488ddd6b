package unnamed;

import air.com.musclemotion.posture.R;

import android.view.View;

/**
 * The subtitle and sound buttons of a HomeContentAdapter cell. Argument order picks the toggle:
 * (holder, adapter) is the subtitle button, (adapter, holder) the sound button.
 */
public final class HomeContentToggleClickListener implements View.OnClickListener {
    // 0 toggles the subtitles, 1 toggles the sound
    public final int mode;
    public final InlineVideoPreviewHolder holder;
    public final HomeContentAdapter adapter;

    public HomeContentToggleClickListener(InlineVideoPreviewHolder holder, HomeContentAdapter adapter) {
        this.mode = 0;
        this.holder = holder;
        this.adapter = adapter;
    }

    public HomeContentToggleClickListener(HomeContentAdapter adapter, InlineVideoPreviewHolder holder) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        HomeContentBinding binding = this.holder.binding;
        if (this.mode == 0) {
            boolean subtitlesOn = (Boolean) this.adapter.onPlayClick.invoke();
            this.adapter.onSaveClick.invoke(!subtitlesOn);
            binding.ivSubtitles.setImageResource(!subtitlesOn ? R.drawable.ic_video_preview_subtitles_on : R.drawable.ic_video_preview_subtitles_off);
            binding.videoPreview.setSubtitlesEnabled(!subtitlesOn);
            return;
        }
        // A preview without sound only reports it.
        if (!this.holder.soundEnabled) {
            this.adapter.scope.notifySoundUnavailable();
            return;
        }
        boolean soundOn = (Boolean) this.adapter.onVideoClick.invoke();
        this.adapter.onBookmarkClick.invoke(!soundOn);
        binding.ivMute.setImageResource(soundOn ? R.drawable.ic_mute : R.drawable.ic_unmuted);
        binding.videoPreview.setAudioEnabled(!soundOn);
    }
}
