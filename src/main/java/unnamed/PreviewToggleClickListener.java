/*
 * One click listener for the two toggle buttons of a video preview, its job fixed by which
 * constructor built it. Each click reads the current on/off state from the adapter, hands the
 * opposite to the adapter's handler, then updates the button icon and the preview view to match.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.View;
import android.widget.ImageView;

public final class PreviewToggleClickListener implements View.OnClickListener {
    // 0 toggles the sound, 1 toggles the subtitles
    public final int mode;
    public final TrendingVideoHolder holder;
    public final InlinePreviewAdapter adapter;

    /**
     * Holder first selects mode 0, the sound toggle.
     */
    public PreviewToggleClickListener(TrendingVideoHolder syncCollector, InlinePreviewAdapter inlinePreviewAdapter) {
        this.mode = 0;
        this.holder = syncCollector;
        this.adapter = inlinePreviewAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // For an item without audio, a click only reports that it has no sound instead
                // of toggling it.
                if (!this.holder.hasAudio) {
                    this.adapter.owner.notifySoundUnavailable();
                } else {
                    boolean soundOn = (Boolean) this.adapter.primaryCallback.invoke();
                    boolean z2 = !soundOn;
                    this.adapter.primaryHandler.invoke(z2);
                    LayoutBindings bindings = this.holder.binding;
                    // The icon follows the old state: sound that was off is now on, so the unmuted
                    // icon shows and audio is enabled on the preview.
                    int icon = !this.holder.hasAudio ? R.drawable.ic_no_sound
                            : !soundOn ? R.drawable.ic_unmuted : R.drawable.ic_mute;
                    ((ImageView) bindings.ivLock).setImageResource(icon);
                    ((InlineVideoPreviewView) bindings.progressIndicator).setAudioEnabled(z2);
                }
                return;
            default:
                // Any mode other than 0 toggles subtitles.
                boolean subtitlesOn = (Boolean) this.adapter.secondaryCallback.invoke();
                boolean z3 = !subtitlesOn;
                this.adapter.secondaryHandler.invoke(z3);
                LayoutBindings bindings = this.holder.binding;
                // Subtitles that were off turn on and show the on icon; turning them off shows the
                // off icon.
                int icon = !subtitlesOn ? R.drawable.ic_video_preview_subtitles_on
                        : R.drawable.ic_video_preview_subtitles_off;
                ((ImageView) bindings.tagsContainer).setImageResource(icon);
                ((InlineVideoPreviewView) bindings.progressIndicator).setSubtitlesEnabled(z3);
                return;
        }
    }

    /**
     * Adapter first selects mode 1, the subtitle toggle.
     */
    public PreviewToggleClickListener(InlinePreviewAdapter adapter, TrendingVideoHolder holder) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
    }
}
