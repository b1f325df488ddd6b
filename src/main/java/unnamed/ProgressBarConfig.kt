package unnamed

/** How the loading indicator plays: its animation, speed, autoplay and loop, size and background. */
data class ProgressBarConfig(
    val animationPath: String,
    val speed: Float,
    val autoplay: Boolean,
    val loop: Boolean,
    val width: Int,
    val height: Int,
    val backgroundColor: Int,
)
