package unnamed

import air.com.musclemotion.ui.custom.CustomZoomLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The views of fragment_full_image that FullImageFragment uses. */
class FragmentFullImageBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val exoFullscreen: ImageView,
    @JvmField val imageProgress: CircularProgressIndicator,
    @JvmField val zoomLayout: CustomZoomLayout,
    @JvmField val zoomageImage: ImageView,
)
