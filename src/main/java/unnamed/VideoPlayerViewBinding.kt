package unnamed

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of the video player view included in the video fragment's layout. */
class VideoPlayerViewBinding(
    val root: ConstraintLayout,
    val view: View,
    val firstImage: ImageView,
    val secondImage: ImageView,
    val thirdImage: ImageView
)
