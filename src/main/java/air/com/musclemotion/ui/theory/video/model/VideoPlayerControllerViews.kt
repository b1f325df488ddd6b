/*
 * Bundles the player view and its control widgets into one holder that can be passed around. Every
 * view is nullable, so any of them may be absent and callers must check each one before use.
 */
package air.com.musclemotion.ui.theory.video.model

import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView

class VideoPlayerControllerViews(
    val styledPlayerView: PlayerView?,
    val subtitleButton: ImageView?,
    val audioButton: ImageView?,
    val tvCurrentPosition: TextView?,
    val tvDuration: TextView?,
    val playPauseButton: ImageView?,
    val rewindButton: ImageView?,
    val fastForwardButton: ImageView?,
    val speedButton: Button?,
    val videoModeButton: ImageView?,
    val subtitleView: TextView?,
    val timeBarView: DefaultTimeBar?,
    val videoProgressBar: ProgressBar? = null,
)
