package unnamed

import com.welverio.dlplayer.Layout
import com.welverio.dlplayer.Mode

/** What the Lottie-style player shows: the animation [source] and how it plays. */
data class PlayerConfig(
    val autoplay: Boolean,
    val speed: Float,
    val mode: Mode,
    val loop: Boolean,
    val layout: Layout,
    val source: Asset,
    val observer: Any?,
)
