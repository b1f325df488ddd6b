package unnamed

import air.com.musclemotion.ui.custom.introduction_video_card.IntroductionVideoCardView
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Outline
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView

/**
 * The intro card's taps: the arrow (0) and the card (1) open or close it, "read more" (2) opens or
 * closes the description.
 */
class CardClickListener(private val card: IntroductionVideoCardView, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val description = card.binding.tvDescription
                card.updateDescriptionState(300L, description.ellipsize == null)
            }
            else -> {
                val isOpen = card.binding.groupContent.visibility != View.VISIBLE
                card.setLayoutExpanded(isOpen, true)
                card.expandStateCallback?.invoke(isOpen)
            }
        }
    }
}

/** A tap on the description opens or closes it, as "read more" does. */
class TextClickListener(@Suppress("unused") private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val textView = view as TextView
        val collapsed = textView.ellipsize != null
        textView.maxLines = if (collapsed) Int.MAX_VALUE else 4
        textView.ellipsize = if (collapsed) null else TextUtils.TruncateAt.END
    }
}

/** After the description changes size, the card is brought back into view. */
class ScrollRunnable(
    private val card: IntroductionVideoCardView,
    private val delayMs: Long,
    private val textView: TextView,
) : Runnable {
    override fun run() {
        textView.postDelayed({ card.requestRectangleOnScreen(android.graphics.Rect(0, 0, card.width, card.height), false) }, delayMs)
    }
}

/** Clips the player to rounded corners of [radius] px. */
class RoundedOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}

/** Refreshes a view's outline once it has been laid out. */
class LayoutChangeListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.invalidateOutline()
    }
}

/** Each step of the card's height animation is applied to its layout. */
class CardHeightUpdateListener(private val card: IntroductionVideoCardView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val params = card.layoutParams ?: return
        params.height = animator.animatedValue as Int
        card.layoutParams = params
    }
}

/** At the end of the height animation a closed card hides its content and the card wraps its content again. */
class ExpandAnimatorListener(
    private val isOpen: Boolean,
    private val card: IntroductionVideoCardView,
    private val view: View,
    @Suppress("unused") private val kind: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!isOpen) card.binding.groupContent.visibility = View.GONE
        card.updateTabLayoutVisibility()
        val params = view.layoutParams ?: return
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }
}
