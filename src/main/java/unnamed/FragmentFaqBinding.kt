package unnamed

import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_faq. */
class FragmentFaqBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val progress: MMProgressBar,
    @JvmField val rvFaq: RecyclerView,
    @JvmField val toolbar: MMToolbar
)
