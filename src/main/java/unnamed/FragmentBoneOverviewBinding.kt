package unnamed

import air.com.musclemotion.ui.custom.CustomZoomLayout
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.anatomy_bone_description.AnatomyBoneDescriptionView
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

/**
 * The views of fragment_bone_overview that BoneOverviewFragment uses.
 */
class FragmentBoneOverviewBinding(
    @JvmField val boneDescriptionView: AnatomyBoneDescriptionView,
    @JvmField val buttonRotateModel: ImageView,
    @JvmField val progress: MMProgressBar,
    @JvmField val toolbar: MMToolbar,
    @JvmField val zoomLayout: CustomZoomLayout,
    @JvmField val root: ConstraintLayout,
    @JvmField val modelControlCard: MaterialCardView,
)
