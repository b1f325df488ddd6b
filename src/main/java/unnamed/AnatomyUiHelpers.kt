package unnamed

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.PopupWindow
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

/** Click and visibility helpers of the app's views. */
object ViewHelper {
    /** Clicks closer together than [SINGLE_CLICK_MS] count once. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, action: () -> Any?) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= SINGLE_CLICK_MS) {
                lastClick = now
                action()
            }
        }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private const val SINGLE_CLICK_MS = 500L
}

/**
 * Drives a pager's height from [from] to [to] by the animator's 0 to 1 fraction (a movement row
 * going full screen and back).
 */
class PagerHeightUpdater(private val pager: View, private val from: Int, private val to: Int) :
    android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        val fraction = animation.animatedValue as Float
        pager.layoutParams.height = from + ((to - from) * fraction).toInt()
        pager.requestLayout()
    }
}

/** Short fades of the app's small overlays. */
object ViewAnimations {
    @JvmStatic
    fun show(view: View) {
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(FADE_MS).start()
    }

    @JvmStatic
    fun hide(view: View) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(FADE_MS).withEndAction { view.visibility = View.GONE }.start()
    }

    /**
     * Grows [view] from no height to its measured height and shows it; [onEnd] runs when the
     * animation ends. The caller starts it with view.startAnimation.
     */
    @JvmStatic
    fun expand(view: View, onEnd: (() -> Unit)? = null, startDelay: Long = 0L): Animation {
        val parentWidth = (view.parent as? View)?.width ?: 0
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val target = view.measuredHeight
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        return heightAnimation(view, startDelay, onEnd) { t ->
            if (t == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (target * t).toInt()
        }
    }

    /** Shrinks [view] to no height and then hides it (GONE). */
    @JvmStatic
    fun collapse(view: View): Animation {
        val start = view.measuredHeight
        return heightAnimation(view, 0L, { view.visibility = View.GONE }) { t -> start - (start * t).toInt() }
    }

    private fun heightAnimation(view: View, startDelay: Long, onEnd: (() -> Unit)?, height: (Float) -> Int): Animation =
        object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height = height(interpolatedTime)
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }.apply {
            duration = SLIDE_MS
            startOffset = startDelay
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit
                override fun onAnimationRepeat(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) {
                    onEnd?.invoke()
                }
            })
        }

    private const val FADE_MS = 200L
    private const val SLIDE_MS = 300L
}

/**
 * Turns tagged text ("Tap <y>a muscle</y>") into styled text: each registered tag's span factory
 * styles what the tag encloses, and the tags themselves are dropped. [capacity] is how many tags
 * are expected.
 */
class TextTagFormatter(capacity: Int) {
    private val factories = HashMap<String, () -> List<Any>>(capacity)

    fun register(tag: String, factory: () -> List<Any>) {
        factories[tag] = factory
    }

    fun format(text: String): CharSequence {
        val out = SpannableStringBuilder()
        val pattern = Regex("<(\\w+)>(.*?)</\\1>", RegexOption.DOT_MATCHES_ALL)
        var last = 0
        for (match in pattern.findAll(text)) {
            out.append(text, last, match.range.first)
            val start = out.length
            out.append(match.groupValues[2])
            factories[match.groupValues[1]]?.invoke()?.forEach { out.setSpan(it, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            last = match.range.last + 1
        }
        out.append(text, last, text.length)
        return out
    }
}

/** Plays the audio of a selected item, read through the anatomy media cache. */
class AudioPlayer(context: Context, cache: SimpleCache, private val logger: LogManager) {
    val player: ExoPlayer = ExoPlayer.Builder(context)
        .setMediaSourceFactory(
            DefaultMediaSourceFactory(
                CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            )
        )
        .build()

    fun play(url: String) {
        if (url.isEmpty()) return
        logger.logMessage("AudioPlayer", "play() -> $url", null)
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }
}

/** Where a pricing visit came from, read by the pricing screen's analytics. */
object PurchaseSourceTracker {
    @JvmField
    var lastSource: EntryPoint? = null
}

/**
 * The walkthrough's popup: a card next to an anchor view, with the step's title and text, shown
 * in a PopupWindow over the activity.
 */
class WalkthroughPopup(val activity: Activity, val binding: WalkthroughPopupBinding) {
    val popupWindow = PopupWindow(binding.root, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)

    @Suppress("UNUSED_PARAMETER")
    fun show(
        anchor: View,
        side: TooltipAnchorSide,
        showArrow: Boolean,
        arrowPosition: Float,
        dimBehind: Boolean,
        margins: TooltipMargins,
        alignment: ArrowAlignment = ArrowAlignment.CENTER,
    ) {
        if (!anchor.isAttachedToWindow) return
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(unspecified, unspecified)
        val x = when (side) {
            TooltipAnchorSide.RIGHT -> location[0] + anchor.width + margins.left
            TooltipAnchorSide.LEFT -> location[0] - binding.root.measuredWidth - margins.right
            else -> location[0] + margins.left
        }
        val y = when (side) {
            TooltipAnchorSide.TOP -> location[1] - binding.root.measuredHeight - margins.bottom
            TooltipAnchorSide.BOTTOM -> location[1] + margins.top
            else -> location[1] + margins.top
        }
        popupWindow.showAtLocation(anchor, Gravity.TOP or Gravity.START, x, y)
    }

    companion object {
        /** The popup for an activity, from popup_walkthrough. */
        @JvmStatic
        fun create(activity: Activity): WalkthroughPopup {
            val root = LayoutInflater.from(activity).inflate(air.com.musclemotion.posture.R.layout.popup_walkthrough, null)
            return WalkthroughPopup(
                activity,
                WalkthroughPopupBinding(
                    root,
                    root.requireViewById<TextView>(air.com.musclemotion.posture.R.id.tv_title),
                    root.requireViewById<TextView>(air.com.musclemotion.posture.R.id.tv_description),
                    root.requireViewById<TextView>(air.com.musclemotion.posture.R.id.tv_step),
                    root.requireViewById<TextView>(air.com.musclemotion.posture.R.id.tv_skip),
                ),
            )
        }
    }
}
