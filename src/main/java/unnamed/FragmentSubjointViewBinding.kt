package unnamed

import android.widget.FrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.jsibbold.zoomage.ZoomageView

/** The views of fragment_subjoint_view that ZoomImageFragment uses. */
class FragmentSubjointViewBinding(
    @JvmField val root: FrameLayout,
    @JvmField val imageProgress: CircularProgressIndicator,
    @JvmField val zoomageImageView: ZoomageView,
)
