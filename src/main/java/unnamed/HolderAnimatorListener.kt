package unnamed

import air.com.musclemotion.ui.custom.CustomZoomLayout
import air.com.musclemotion.ui.custom.NestedScrollableHost
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.LinearLayout
import androidx.core.view.descendants
import androidx.viewpager2.widget.ViewPager2

/**
 * The sub-joint rows' pager height animation (PagerAnimatorListener does the same for the muscle
 * action rows). [mode] 2 starts full height: the title header slides shut and the dots move over
 * the pager; 3 (any other) starts the way back: the header opens and the dots go below. Modes 0
 * and 1 end the two: each page's zoom layout is fitted to the new size.
 */
class HolderAnimatorListener(private val holder: ViewPagerItemHolder, private val mode: Int) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (mode == 0 || mode == 1) return
        val header = holder.binding.rightImage as LinearLayout?
        if (header != null) {
            header.startAnimation(
                if (mode == 2) AppUtils2.createSlideAnimation(1, header) else AppUtils2.expandView(header, null, 500L, 5)
            )
        }
        (holder.binding.progressIndicator as NestedScrollableHost?)
            ?.post(DotsIndicatorLayoutRunnable(holder, if (mode == 2) 0 else 1))
    }

    override fun onAnimationEnd(animation: Animator) {
        if (mode != 0 && mode != 1) return
        for (view in (holder.binding.zoomImage as ViewPager2).descendants) {
            if (view is CustomZoomLayout) view.post(ZoomRunnable(view, mode))
        }
    }
}
