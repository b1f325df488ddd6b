package unnamed

/** How an MMProgressBar looks and plays: its animation, speed, size and background. */
data class ProgressBarConfig(
    val animationPath: String,
    val speed: Float,
    val autoplay: Boolean,
    val loop: Boolean,
    val width: Int,
    val height: Int,
    val backgroundColor: Int,
)
