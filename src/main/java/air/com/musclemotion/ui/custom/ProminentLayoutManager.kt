/*
 * Scales and shifts the visible children of a horizontal list so the child nearest the middle of
 * the layout stays full size and children farther out shrink toward it. applyScaleEffect
 * recomputes each child's scale and translation from its current position. It runs after every
 * completed layout and after every horizontal scroll, so the effect follows the content as it
 * moves.
 */
package air.com.musclemotion.ui.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ProminentLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    val spreadFactor = 1.0f

    val shrinkFactor = 0.18f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        applyScaleEffect()
    }

    /**
     * Scale drops linearly from 1 at the middle to 1 - shrinkFactor, which is 0.82, at distance d0
     * or beyond. For example, a width of 1000 gives a midpoint and d0 of 500, so a child centred
     * at 250 has factor 0.5 and scale 0.91.
     */
    fun applyScaleEffect() {
        // The effect is measured from half of width. Children within d0 of it shrink in proportion to
        // their distance, and children farther out are clamped to the smallest scale.
        val midpoint = width / 2f
        val d0 = spreadFactor * midpoint

        var translationAccumulator = 0f

        for (i in 0..<childCount) {

            // A missing child ends the pass early, leaving later children with their old
            // transforms.
            val child = getChildAt(i) ?: break

            val childMidpoint = (child.left + child.right) / 2f

            var distanceFromCenterFactor = abs(childMidpoint - midpoint) / d0
            if (distanceFromCenterFactor > 1) {
                distanceFromCenterFactor = 1f
            }

            val scale = 1f - shrinkFactor * distanceFromCenterFactor
            child.scaleX = scale
            child.scaleY = scale

            val direction = if (childMidpoint > midpoint) -1 else 1

            // Scaling about the child's centre leaves a gap of half the lost width on each side,
            // and shifting by that amount toward the middle closes the gap on that side. A
            // 200-pixel child at scale 0.91 moves 9 pixels.
            val translation = direction * child.width * (1 - scale) / 2f

            child.translationX = translationAccumulator + translation
            // Lifts the shrunk child by half its lost height so its top edge stays where the
            // unscaled top was.
            child.translationY = -child.height * (1 - scale) / 2f

            // A child left of the middle also pushes its predecessor right by twice its own shift.
            // A child right of the middle passes twice its negative shift to the next child
            // through the accumulator, which is replaced on each pass, not summed.
            if (translation > 0 && i - 1 >= 0) {
                val childPrev = getChildAt(i - 1)
                childPrev?.let {
                    it.translationX += 2 * translation
                }

                translationAccumulator = 0f
            } else if (translation < 0) {
                translationAccumulator = 2 * translation
            } else {
                translationAccumulator = 0f
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)

        if (orientation == HORIZONTAL) {
            applyScaleEffect()
        }
        return scrolled
    }
}
