package unnamed

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView
import android.view.View
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.TimeBar

/**
 * The primary player's events: its length once it is ready, the loading indicator while it
 * buffers, the watch clock while it plays, and the thumbnail fading out on its first frame.
 */
class PrimaryPlayerListener(private val view: InlineVideoPreviewView) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> if (view.isPreviewActive) view.setLoadingVisible(true)
            Player.STATE_READY -> {
                view.setLoadingVisible(false)
                if (view.durationMs == C.TIME_UNSET) view.durationMs = view.primaryPlayer?.duration ?: C.TIME_UNSET
                view.beginPreviewPlayback()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying && !view.playbackActive) {
            view.playStartedAtMs = System.currentTimeMillis()
            view.playbackActive = true
        } else if (!isPlaying) {
            view.pauseWatchTracking()
        }
        // The secondary video follows the primary.
        InlineVideoPreviewView.updatePreviewPlayback(view, isPlaying)
    }

    override fun onRenderedFirstFrame() {
        val thumbnail = view.viewBinding.thumbnailView
        thumbnail.animate().alpha(0f).withEndAction { thumbnail.visibility = View.GONE }.start()
        view.notifyPlaybackState()
    }

    override fun onPlayerError(error: PlaybackException) {
        InlineVideoPreviewView.resetToIdle(view)
    }
}

/** The secondary player's length once it is ready; a secondary that fails is dropped and the primary plays alone. */
class SecondaryPlayerListener(private val view: InlineVideoPreviewView) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY && view.secondaryDurationMs == C.TIME_UNSET) {
            view.secondaryDurationMs = view.secondaryPlayer?.duration ?: C.TIME_UNSET
            view.beginPreviewPlayback()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        view.releaseSecondaryPlayer()
        view.secondaryDurationMs = 0L
        view.beginPreviewPlayback()
    }
}

/** Dragging the time bar: playback holds while the thumb moves and seeks where it is let go. */
class TimeBarScrubListener(private val view: InlineVideoPreviewView) : TimeBar.OnScrubListener {

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        view.isTimeBarLocked = true
        view.pauseWatchTracking()
        view.removeCallbacks(view.updatePositionRunnable)
        view.primaryPlayer?.isScrubbingModeEnabled = true
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        view.primaryPlayer?.seekTo(view.wrapPosition(position))
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        view.isTimeBarLocked = false
        view.primaryPlayer?.isScrubbingModeEnabled = false
        InlineVideoPreviewView.seekTo(view, if (canceled) InlineVideoPreviewView.readAbsolutePosition(view) else position)
    }
}

/**
 * Moves the time bar with the watch clock while the preview plays, lets the secondary video play
 * only inside its length, and ends the preview at the total length.
 */
class PlaybackTicker(private val view: InlineVideoPreviewView) : Runnable {

    override fun run() {
        if (!view.isPreviewActive) return
        val position = InlineVideoPreviewView.readAbsolutePosition(view)
        InlineVideoPreviewView.updateTimeBar(view)
        if (view.totalDurationMs != C.TIME_UNSET && position >= view.totalDurationMs) {
            view.finishPreview()
            return
        }
        InlineVideoPreviewView.updatePreviewPlayback(view, view.primaryPlayer?.isPlaying == true)
        view.postDelayed(this, TICK_MS)
    }

    private companion object {
        const val TICK_MS = 100L
    }
}
