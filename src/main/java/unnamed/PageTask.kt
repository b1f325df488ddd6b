/*
 * Runs one deferred action on a pager item holder, chosen by kind. Kind 1 moves the dots indicator
 * to align with the bottom of the progress indicator, with a bottom margin. Every other kind
 * starts playback when the current fragment is a PlayerControls.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.NestedScrollableHost
import android.view.View
import android.widget.RelativeLayout
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

class PageTask(val holder: ViewPagerItemHolder, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (holder.currentFragment as? PlayerControls)?.play()
            }
            1 -> {
                val dotsIndicator: View = holder.binding.pagerDots as SpringDotsIndicator
                val params = dotsIndicator.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.BELOW)
                params.addRule(RelativeLayout.ALIGN_BOTTOM, (holder.binding.progressIndicator as NestedScrollableHost).id)
                // Reassigning layoutParams below is what applies the changed rules and margin to
                // the view.
                params.bottomMargin = holder.itemView.resources.getDimensionPixelSize(R.dimen.tab_layout_dots_margin_bottom_in_full_height)

                dotsIndicator.layoutParams = params
            }
            else -> {
                (holder.currentFragment as? PlayerControls)?.play()
            }
        }
    }
}
