/*
 * Handles clicks on a video preview's audio and subtitle buttons, and which constructor was used
 * decides the action. Each toggle reads the current setting from the holder's callbacks and
 * reports the new value through a delegate function. It then updates the button icon and the
 * inline preview to match.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoControlClickListener implements View.OnClickListener {
    /**
     * Holder first, adapter second sets kind 0, the audio toggle.
     */
    public VideoControlClickListener(TheoryPreviewHolder config, RecyclerView.Adapter outerInstance) { this.kind = 0;
        this.config = config;
        this.outerInstance = outerInstance; }
    /**
     * Adapter first, holder second sets kind 1, the subtitle toggle.
     */
    public VideoControlClickListener(RecyclerView.Adapter outerInstance, TheoryPreviewHolder config) { this.kind = 1;
        this.outerInstance = outerInstance;
        this.config = config; }
    public final int kind;
    public final RecyclerView.Adapter outerInstance;
    public final TheoryPreviewHolder config;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                boolean audioEnabled;
                int iconRes;
                // Clips without audio cannot be toggled; the fragment shows a message instead.
                if(!this.config.hasAudio) {
                    this.config.callbacks.delegate.fragment.showNoSoundMessage();
                    return;
                }

                boolean wasEnabled = this.config.callbacks.isAudioEnabled();
                if(wasEnabled) {
                    audioEnabled = false;
                } else {
                    audioEnabled = true;
                }
                this.config.callbacks.delegate.onItemLongClick.invoke(audioEnabled);
                ItemViewBinding preview = this.config.binding;
                if(!this.config.hasAudio) {
                    iconRes = R.drawable.ic_no_sound;
                } else if(wasEnabled) {
                    iconRes = R.drawable.ic_mute;
                } else {
                    iconRes = R.drawable.ic_unmuted;
                }

                ((ImageView)preview.third).setImageResource(iconRes);
                ((InlineVideoPreviewView)preview.ninth).setAudioEnabled(audioEnabled);
                return;
            }
        }

        boolean subtitlesEnabled = this.config.callbacks.isSubtitlesEnabled();
        // Example: subtitles were off, so true is reported, the on icon shows and the preview
        // enables subtitles.
        this.config.callbacks.delegate.onCarouselLongClick.invoke(!subtitlesEnabled);
        ItemViewBinding preview2 = this.config.binding;
        ((ImageView) preview2.fourth).setImageResource(!subtitlesEnabled ? R.drawable.ic_video_preview_subtitles_on : R.drawable.ic_video_preview_subtitles_off);
        ((InlineVideoPreviewView) preview2.ninth).setSubtitlesEnabled(!subtitlesEnabled);
    }
}
