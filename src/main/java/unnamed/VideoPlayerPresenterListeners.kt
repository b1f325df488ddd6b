package unnamed

import android.view.View
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheSpan

/** What a [VideoPlayerPresenter] reports to its owner. */
interface PlayerHost {
    fun onPlayingChanged(isPlaying: Boolean)
    fun onPlaybackStateChanged(playbackState: Int)
    fun onPlayerError(error: PlaybackException)
}

/**
 * The video player's first readiness: its duration becomes known, and the presenter picks its
 * source mode (removed from the player once the mode is set).
 */
class VideoReadyListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        val player = presenter.player ?: return
        if (playbackState != Player.STATE_READY) return
        val duration = player.duration
        if (duration != C.TIME_UNSET) {
            presenter.videoDurationMs = duration
        } else if (presenter.pendingSeekCount < 1 && presenter.mediaInfo.videoUrl.isNotEmpty()) {
            // The duration may only show once the file is cached; the cache reports it.
            presenter.pendingSeekCount += 1
            VideoPlayerPresenter.registerCacheListener(presenter, presenter.mediaInfo.videoUrl, "video")
        }
        VideoPlayerPresenter.updateSourceMode(presenter)
    }
}

/** Progress follows whether the video plays. */
class VideoEventListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        presenter.updateProgress()
        presenter.host.onPlayingChanged(isPlaying)
    }
}

/** The video's loading, readiness and end drive the controls; the end of the video ends playback. */
class PlayerStateListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        VideoPlayerPresenter.updateControlVisibility(presenter)
        presenter.host.onPlaybackStateChanged(playbackState)
        // A short looping clip ends by the wall clock in updateProgress; a longer audio track ends
        // through its own player.
        if (playbackState == Player.STATE_ENDED && !presenter.isLoveShortClip && presenter.activeTrackType == "video") {
            presenter.handlePlaybackEnded()
        }
    }
}

/** A jump of the video's position is shown at once. */
class SeekListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        presenter.updateProgress()
    }
}

/** Playback errors go to the presenter's owner. */
class ErrorListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        presenter.host.onPlayerError(error)
    }
}

/** Once the source mode is set, the video's readiness keeps the spinner and play button in step. */
class VideoSourceListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        VideoPlayerPresenter.updateControlVisibility(presenter)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        presenter.updateProgress()
    }
}

/** A sound track longer than the video: its readiness drives the controls and its end ends playback. */
class BufferListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        VideoPlayerPresenter.updateControlVisibility(presenter)
        if (playbackState == Player.STATE_ENDED && presenter.activeTrackType == "audio") {
            presenter.handlePlaybackEnded()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        presenter.updateProgress()
    }
}

/** The separate player's tracks decide the sound and subtitle icons. */
class TrackListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onTracksChanged(tracks: Tracks) {
        if (tracks.isTypeSupported(C.TRACK_TYPE_AUDIO)) presenter.hasAudio = true
        if (tracks.isTypeSupported(C.TRACK_TYPE_TEXT)) presenter.hasSubtitles = true
        presenter.updateTrackIcons()
    }
}

/** Shows the current subtitle cue while subtitles are on. */
class SubtitleListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onCues(cueGroup: CueGroup) {
        val subtitleView = presenter.views?.subtitleView ?: return
        val text = cueGroup.cues.joinToString("\n") { it.text ?: "" }
        subtitleView.text = text
        subtitleView.visibility =
            if (presenter.state.isSubtitleOn == true && text.isNotEmpty()) View.VISIBLE else View.GONE
    }
}

/** The merged sound and subtitle source: its readiness drives the controls. */
class SubtitleRenderListener(private val presenter: VideoPlayerPresenter) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        VideoPlayerPresenter.updateControlVisibility(presenter)
    }
}

/** Kept by the presenter for further players; it reacts to nothing. */
class AuxiliaryListener(@Suppress("unused") private val presenter: VideoPlayerPresenter) : Player.Listener

/**
 * Hears the cache fill a file whose length was unknown; once spans arrive the presenter's source
 * mode is worked out again on the main thread.
 */
class CacheListener(private val presenter: VideoPlayerPresenter, private val tag: String, private val key: String) : Cache.Listener {
    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
        if (span.key != key) return
        presenter.views?.timeBarView?.post { VideoPlayerPresenter.updateSourceMode(presenter) }
    }

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {}

    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {}

    override fun toString(): String = "CacheListener($tag, $key)"
}
