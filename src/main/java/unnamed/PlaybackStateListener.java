/*
 * Keeps the presenter's audio duration current when playback becomes ready, then decides whether
 * media must be prepared again. It reads and updates presenter fields directly: audioPlayer,
 * audioDurationMs, pendingSeekState, mediaInfo.audioUrl and subtitleEndMs.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackStateListener implements Player.Listener {


    public PlaybackStateListener(VideoPlayerPresenter presenter) {
        this.player = presenter;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        ExoPlayer exoPlayerAudio = this.player.audioPlayer;

        if (exoPlayerAudio != null) {
            // Acts only when the player is ready and the audio player can get its current media
            // item; otherwise the call does nothing.
            if (playbackState == Player.STATE_READY) {
                boolean hasAudioStream = exoPlayerAudio.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM);
                if (hasAudioStream) {
                    long mediaDurationMs = exoPlayerAudio.getDuration();

                    // C.TIME_UNSET marks an unknown duration, so the last known audioDurationMs is
                    // kept.
                    if (mediaDurationMs != C.TIME_UNSET) {
                        this.player.audioDurationMs = mediaDurationMs;
                    } else if (this.player.pendingSeekState < 1) {
                        String cacheUrl = this.player.mediaInfo.audioUrl;
                        if (cacheUrl != null && cacheUrl.length() > 0) {
                            this.player.pendingSeekState += 1;
                            VideoPlayerPresenter.registerCacheListener(this.player, cacheUrl, "audio");
                        }
                    }

                    // Prepares again when a known subtitle end lies past the audio length, as with
                    // subtitleEndMs 120000 and audioDurationMs 90000; otherwise only the source
                    // mode is updated.
                    boolean shouldPrepareMedia = this.player.subtitleEndMs != C.TIME_UNSET &&
                            this.player.subtitleEndMs > this.player.audioDurationMs;
                    if (shouldPrepareMedia) {
                        this.player.prepareMedia(true);
                    } else {
                        VideoPlayerPresenter.updateSourceMode(this.player);
                    }
                }
            }

        }
    }


    public final VideoPlayerPresenter player;
}
