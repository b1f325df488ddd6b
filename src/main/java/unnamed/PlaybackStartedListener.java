package unnamed;

import air.com.musclemotion.posture.R;
import android.view.View;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The video-started listener of the inline previews, one per adapter, chosen by kind. The preview
 * reports (playing, has audio) through InlineVideoPreviewView.notifyPlaybackState. Every bind hides
 * the sound and subtitles buttons and clears the holder's sound flag; this listener stores the flag,
 * shows both buttons while the preview plays (hides them when it stops) and sets the sound icon: no
 * sound without an audio track, else muted or unmuted after the adapter's sound setting.
 * Kinds: 0 MostPopularVideosAdapter, 2 HomeContentAdapter, 3 BookmarkedVideoAdapter, 4 RecommendedVideosAdapter,
 * 5 InlinePreviewAdapter, 1 BookmarkAdapter and 6 InlineVideoPreviewAdapter (the theory rows).
 */
public final class PlaybackStartedListener implements Function2<Boolean, Boolean, Unit> {
    public final Object holder;
    public final Object adapter;
    public final Object item;
    public final int kind;

    public PlaybackStartedListener(Object holder, Object adapter, Object item, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean playing, Boolean hasAudio) {
        boolean isPlaying = playing.booleanValue();
        boolean audio = hasAudio.booleanValue();
        switch (kind) {
            case 0: {
                MostPopularVideoHolder h = (MostPopularVideoHolder) holder;
                h.previewActive = audio;
                show((ImageView) h.binding.ivLock, (ImageView) h.binding.tagsContainer, isPlaying, audio, ((MostPopularVideosAdapter) adapter).onBookmarkClick);
                break;
            }
            case 2: {
                InlineVideoPreviewHolder h = (InlineVideoPreviewHolder) holder;
                h.soundEnabled = audio;
                show(h.binding.ivMute, h.binding.ivSubtitles, isPlaying, audio, ((HomeContentAdapter) adapter).onVideoClick);
                break;
            }
            case 3: {
                PreviewViewHolder h = (PreviewViewHolder) holder;
                h.previewStarted = audio;
                show((ImageView) h.binding.ivLock, (ImageView) h.binding.tagsContainer, isPlaying, audio, ((BookmarkedVideoAdapter) adapter).onOpenVideo);
                break;
            }
            case 4: {
                InlineVideoViewHolder h = (InlineVideoViewHolder) holder;
                h.soundEnabled = audio;
                show((ImageView) h.binding.ivLock, (ImageView) h.binding.tagsContainer, isPlaying, audio, ((RecommendedVideosAdapter) adapter).onPlayCallback);
                break;
            }
            case 1:
            case 6: {
                TheoryPreviewHolder h = (TheoryPreviewHolder) holder;
                h.hasAudio = audio;
                show((ImageView) h.binding.third, (ImageView) h.binding.fourth, isPlaying, audio, h.callbacks.delegate.onItemClick);
                break;
            }
            default: {
                TrendingVideoHolder h = (TrendingVideoHolder) holder;
                h.hasAudio = audio;
                show((ImageView) h.binding.ivLock, (ImageView) h.binding.tagsContainer, isPlaying, audio, ((InlinePreviewAdapter) adapter).primaryCallback);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    // The sound setting is read from the adapter on each call, as the holders' own updates do.
    private static void show(ImageView sound, ImageView subtitles, boolean playing, boolean hasAudio, Function0 soundSetting) {
        int visibility = playing ? View.VISIBLE : View.GONE;
        sound.setVisibility(visibility);
        subtitles.setVisibility(visibility);
        boolean soundOn = (Boolean) soundSetting.invoke();
        sound.setImageResource(!hasAudio ? R.drawable.ic_no_sound : soundOn ? R.drawable.ic_unmuted : R.drawable.ic_mute);
    }
}
