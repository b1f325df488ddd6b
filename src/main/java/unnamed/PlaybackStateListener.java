package unnamed;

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
            // Acts only when the state is 3 and the audio player reports command 16; otherwise the
            // call does nothing.
            if (playbackState == 3) {
                boolean hasAudioStream = exoPlayerAudio.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM);
                if (hasAudioStream) {
                    long mediaDurationMs = exoPlayerAudio.getDuration();

                    // -9223372036854775807 (Long.MIN_VALUE + 1) marks an unknown duration, so the
                    // last known audioDurationMs is kept.
                    if (mediaDurationMs != -9223372036854775807L) {
                        this.player.audioDurationMs = mediaDurationMs;
                    } else if (this.player.pendingSeekState < 1) {
                        String cacheUrl = this.player.mediaInfo.audioUrl;
                        if (cacheUrl != null && cacheUrl.length() > 0) {
                            this.player.pendingSeekState += 1;
                            VideoPlayerPresenter.registerCacheListener(this.player, cacheUrl, "audio");
                        }
                    }

                    // If subtitles end after the known audio duration, the media is prepared
                    // again; otherwise only the source mode is updated.
                    boolean shouldPrepareMedia = this.player.subtitleEndMs != -9223372036854775807L &&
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
