package unnamed

import air.com.musclemotion.ui.custom.MMToolbar
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

/** The views of fragment_video, under the names the video screen uses. */
@Suppress("PropertyName")
class FragmentVideoBinding(
    val root: ConstraintLayout,
    val dots_indicator: SpringDotsIndicator,
    val toolbar_back: ImageView,
    val toolbar_title: AppCompatTextView,
    val toolbar_video: MMToolbar,
    val view_pager: ViewPager2,
)
