/*
 * Repositions the pager dots by rewriting their RelativeLayout rules against the progressIndicator
 * view, and takes the bottom margin from one of two dimension resources.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.NestedScrollableHost
import android.widget.RelativeLayout
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

/**
 * Moves the dots indicator over the pager ([case] 0) or below it (any other [case]).
 */
class DotsIndicatorLayoutRunnable(
    val holder: ViewPagerItemHolder,
    val `case`: Int
) : Runnable {
    override fun run() {
        // Both casts throw unless pagerDots is a SpringDotsIndicator placed in a RelativeLayout.
        val tabLayout = holder.binding.pagerDots as SpringDotsIndicator
        val lp = tabLayout.getLayoutParams() as RelativeLayout.LayoutParams
        if (`case` == 0) {
            // The opposite rule is removed first, because keeping both BELOW and ALIGN_BOTTOM on
            // one anchor would conflict.
            lp.removeRule(RelativeLayout.BELOW);
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, (holder.binding.progressIndicator as NestedScrollableHost).getId());
            lp.bottomMargin = holder.itemView.getResources()
                .getDimensionPixelSize(R.dimen.tab_layout_dots_margin_bottom_in_full_height);
        } else {
            lp.removeRule(RelativeLayout.ALIGN_BOTTOM);
            lp.addRule(RelativeLayout.BELOW, (holder.binding.progressIndicator as NestedScrollableHost).getId());
            lp.bottomMargin = holder.itemView.getResources()
                .getDimensionPixelSize(R.dimen.tab_layout_dots_margin_bottom_in_collapsed_height);
        }

        // Setting the params back makes the view lay out again with the new rules.
        tabLayout.setLayoutParams(lp);
    }
}
