/*
 * Stand-in for the Lottie-style player's view settings (what WelveRioAnimation.b loads): play on
 * load, speed, direction, loop, layout, the animation's source and its extra options. The view
 * reads the source and hands the rest to its player.
 */
package com.lottiefiles.welverio.core.model

import com.welverio.dlplayer.Layout
import com.welverio.dlplayer.Mode

class Config(
    val autoplay: Boolean,
    val speed: Float,
    val playMode: Mode,
    val loop: Boolean,
    val layout: Layout,
    val source: Source,
    val extra: Any?,
)

/** Where an animation comes from; the callers name an asset of the app. */
sealed class Source {
    class Asset(val assetPath: String) : Source()
}
