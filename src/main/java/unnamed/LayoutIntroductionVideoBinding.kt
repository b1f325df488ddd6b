package unnamed

import air.com.musclemotion.ui.custom.introduction_video_card.IntroductionVideoCardView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of layout_introduction_video, inflated into the intro card itself. */
class LayoutIntroductionVideoBinding(
    @JvmField val root: IntroductionVideoCardView,
    @JvmField val dotsTabLayout: TabLayout,
    @JvmField val groupContent: Group,
    @JvmField val ivArrow: ImageView,
    @JvmField val tvDescription: TextView,
    @JvmField val tvReadMore: TextView,
    @JvmField val tvTitle: TextView,
    @JvmField val viewPagerPlayer: ViewPager2,
)
