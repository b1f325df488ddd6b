package unnamed

import air.com.musclemotion.ui.custom.introduction_video_card.IntroductionVideoCardView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of layout_introduction_video, inflated into the intro card itself. */
class LayoutIntroductionVideoBinding(
    val root: IntroductionVideoCardView,
    val dotsTabLayout: TabLayout,
    val groupContent: Group,
    val ivArrow: ImageView,
    val tvDescription: TextView,
    val tvReadMore: TextView,
    val tvTitle: TextView,
    val viewPagerPlayer: ViewPager2,
)
