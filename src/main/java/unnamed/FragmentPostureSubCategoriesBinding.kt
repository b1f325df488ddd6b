package unnamed

import air.com.musclemotion.ui.custom.introduction_video_card.IntroductionVideoCardView
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The views of fragment_posture_sub_categories. */
class FragmentPostureSubCategoriesBinding(
    val root: ConstraintLayout,
    val introVideoCard: IntroductionVideoCardView,
    val progressBar: MMProgressBar,
    val recyclerView: RecyclerView,
    val swipeRefreshLayout: SwipeRefreshLayout,
)
