/*
 * On every scroll change of the pricing fragment, and only while its view exists, this listener
 * updates shared fragment and view model state and lays out the background. It starts the
 * fragment's countdown timer once when the value text becomes visible and sets isSubscribed when
 * the web view is visible. It records the largest scroll percentage in
 * viewModel().progressPercent. It also sizes the background image and separator to the content
 * height and moves them to the content's screen position.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver

internal class PricingScrollListener(
    private val fragment: PricingFragment,
    private val insets: InsetsCompat?,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (fragment.view == null) return
        val rect = Rect()
        // Each getLocalVisibleRect call below overwrites rect, so only the Boolean results are
        // used.
        fragment.binding?.scrollView?.getHitRect(rect)
        fragment.binding?.run {
            val separatorView = separatorView
            val contentLayout = contentLayout
            val imageView = imageView

            // The null check on countDownTimer means the timer is created and started only once
            // per fragment, and never while isBinding is true.
            if (valueTextView.getLocalVisibleRect(rect) && !fragment.isBinding && fragment.countDownTimer == null) {
                fragment.countDownTimer = CountdownTimer(
                    fragment,
                    fragment.getString(R.string.million_plus),
                    fragment.getString(R.string.k_plus),
                    fragment.getString(R.string.plus)
                ).also { it.start() }
                fragment.viewModel()
            }

            if (webView.getLocalVisibleRect(rect)) {
                fragment.isSubscribed = true
            }
            val scrollView = this.scrollView

            val firstLocation = scrollView.scrollY.toFloat()

            // Scrolled share of the content in percent
            var progress = scrollView.getChildAt(0).height.let {
                if (it > scrollView.height) {
                    val progressDiff = it - scrollView.height.toFloat()
                    firstLocation / progressDiff * 100
                } else {
                    100F
                }
            }
            if (progress < 0F) {
                progress = 0F
            }

            // The stored value only ever grows, so it keeps the deepest point reached rather than
            // the current one.
            if (fragment.viewModel().progressPercent < progress) {
                fragment.viewModel().progressPercent = progress
            }

            imageView.setImageResource(R.drawable.pricing_background)
            val backgroundHeight = contentLayout.height + if (insets != null) insets.top else 0
            val backgroundLocation = IntArray(2) { 0 }.also {
                contentLayout.getLocationOnScreen(it)
            }

            // For content at screen y 400, a top inset of 50 and a toolbar 100 high, the position
            // is 400 - 150 = 250.
            val halfPosition = backgroundLocation[1].toFloat() -
                ((if (insets != null) insets.top else 0) + toolbar.height)

            val backgroundParams = imageView.layoutParams as ViewGroup.LayoutParams
            backgroundParams.height = backgroundHeight
            imageView.layoutParams = backgroundParams

            val stripParams = separatorView.layoutParams as ViewGroup.LayoutParams
            stripParams.height = backgroundHeight
            separatorView.layoutParams = stripParams

            // Both views get the same y, so they follow the content as it scrolls.
            imageView.y = halfPosition
            separatorView.y = halfPosition
        }
    }
}
