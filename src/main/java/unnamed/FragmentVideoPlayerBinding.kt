package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.CustomZoomLayout
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.DefaultTimeBar
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The views of fragment_video_player; the exercise and portrait full-screen action rows are optional. */
class FragmentVideoPlayerBinding(
    val root: ConstraintLayout,
    val bottomPlayerActionsTouchOverlay: View,
    val buttonAudio: ImageView,
    val buttonContentActionDownload: CustomRippleMaterialButton,
    val buttonContentActionSave: CustomRippleMaterialButton,
    val buttonContentActionShare: CustomRippleMaterialButton,
    val buttonExerciseContentActionDownload: CustomRippleMaterialButton?,
    val buttonExerciseContentActionSave: CustomRippleMaterialButton?,
    val buttonExerciseContentActionShare: CustomRippleMaterialButton?,
    val buttonFullscreen: ImageView,
    val buttonPlayMode: ImageView,
    val buttonPlaybackSpeed: Button,
    val buttonPortraitFullscreenContentActionDownload: CustomRippleMaterialButton?,
    val buttonPortraitFullscreenContentActionSave: CustomRippleMaterialButton?,
    val buttonPortraitFullscreenContentActionShare: CustomRippleMaterialButton?,
    val buttonSubtitle: ImageView,
    val rootLayout: ConstraintLayout,
    val exoDurationMedia: TextView,
    val exoPositionMedia: TextView,
    val exoTvSubtitles: TextView,
    val layoutBottomPlayerInfoAndActions: RelativeLayout,
    val layoutContentActions: LinearLayout,
    val layoutContentActionsExercise: LinearLayout?,
    val layoutContentActionsPortraitFullscreen: LinearLayout?,
    val playerControls: PlayerControlsBinding,
    val timeBarView: DefaultTimeBar,
    val timeDivider: View,
    val videoProgressBar: CircularProgressIndicator,
    val zoomLayout: CustomZoomLayout,
)

/** The views of the player's centre controls (player_controls). */
class PlayerControlsBinding(
    val root: ConstraintLayout,
    val exoControlsBackground: View,
    val exoFfwd: ImageView,
    val exoPlayPause: ImageView,
    val exoRew: ImageView,
)
