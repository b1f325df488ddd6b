/*
 * Moves a pager item's dots indicator between two layout positions when run, as a Runnable. Mode 0
 * aligns the indicator's bottom with the scrollable host and applies the full-height bottom
 * margin. Any other mode places the indicator below the host and applies the collapsed-height
 * margin. Each branch removes the other branch's rule before adding its own, so the indicator
 * never holds both vertical anchors at once.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.NestedScrollableHost

import android.view.View
import android.widget.RelativeLayout

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

class DotsIndicatorRunnable(
    val viewHolder: FragmentPagerViewHolder,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val indicator: View = viewHolder.binding.eighth as SpringDotsIndicator
                val params = indicator.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.BELOW)
                params.addRule(
                    RelativeLayout.ALIGN_BOTTOM,
                    (viewHolder.binding.fourth as NestedScrollableHost).id
                )
                params.bottomMargin = viewHolder.itemView.resources
                    .getDimensionPixelSize(R.dimen.tab_layout_dots_margin_bottom_in_full_height)
                // Reassigning the params makes the view request a new layout; changing the params
                // object alone does not.
                indicator.layoutParams = params
            }
            else -> {
                val indicator: View = viewHolder.binding.eighth as SpringDotsIndicator
                val params = indicator.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.ALIGN_BOTTOM)
                params.addRule(
                    RelativeLayout.BELOW,
                    (viewHolder.binding.fourth as NestedScrollableHost).id
                )
                params.bottomMargin = viewHolder.itemView.resources
                    .getDimensionPixelSize(R.dimen.tab_layout_dots_margin_bottom_in_collapsed_height)
                indicator.layoutParams = params
            }
        }
    }
}
