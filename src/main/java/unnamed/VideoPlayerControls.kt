package unnamed

import android.view.View
import androidx.media3.common.util.Util
import androidx.media3.ui.TimeBar

/** A seek the user made while watching: where from and where to, in ms. */
data class VideoPlayerWatchingSeekPayload(val fromMs: Long, val toMs: Long)

/** What the player screen can be told to do. */
enum class VideoPlayerCommand { PLAY, PAUSE, RESTART }

/**
 * The play/pause (0), rewind (1) and fast-forward (2) buttons of the player controls. Rewind and
 * fast-forward move 10 s and stay within the video.
 */
class ControlClickListener(private val presenter: VideoPlayerPresenter, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> if (presenter.state.isPlayerPlaying && !presenter.isEnded) {
                presenter.pausePlayback(true)
            } else {
                presenter.resumePlayback()
            }
            1 -> presenter.seekTo(maxOf(0L, presenter.currentPosition - SEEK_STEP_MS))
            else -> presenter.seekTo(
                if (presenter.durationMs > 0) minOf(presenter.durationMs, presenter.currentPosition + SEEK_STEP_MS)
                else presenter.currentPosition + SEEK_STEP_MS
            )
        }
    }

    companion object {
        const val SEEK_STEP_MS = 10_000L
    }
}

/** Dragging the time bar: the label follows the thumb, and letting go seeks there. */
class ScrubListener(private val presenter: VideoPlayerPresenter) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        presenter.isScrubbing = true
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        presenter.views?.tvCurrentPosition?.text =
            Util.getStringForTime(presenter.timeBuilder, presenter.timeFormatter, position)
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        presenter.isScrubbing = false
        if (!canceled) presenter.seekTo(position)
    }
}
