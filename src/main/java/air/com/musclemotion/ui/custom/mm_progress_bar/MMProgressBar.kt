package air.com.musclemotion.ui.custom.mm_progress_bar

import air.com.musclemotion.posture.R
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welverio.dlplayer.Mode
import com.welverio.dlplayer.createDefaultLayout
import com.lottiefiles.welverio.core.widget.WelveRioAnimation
import unnamed.Asset
import unnamed.PlayerConfig
import unnamed.ProgressBarConfig
import unnamed.MmProgressBarBinding

class MMProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These defaults hold when no XML attributes are given. Otherwise the init block replaces them
     * before the player is built.
     */
    private var config: ProgressBarConfig = ProgressBarConfig("anim/anim_progress.json", 1f, true, true,
        getDefaultProgressBarWidth(), getDefaultProgressBarHeight(), getDefaultBackgroundColor())

    private val binding: MmProgressBarBinding

    // Nullable because setVisibility may run before the init block has finished
    private val player: PlayerConfig?

    init {
        LayoutInflater.from(context).inflate(R.layout.mm_progress_bar, this, true)
        // Inflation must provide this view, so a layout without it fails fast here.
        val animationView = findViewById<WelveRioAnimation>(R.id.mm_dot_lottie_animation)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.mm_dot_lottie_animation)
            )
        binding = MmProgressBarBinding(animationView, this)

        attrs?.let {
            val attrsTheme = context.obtainStyledAttributes(it, R.styleable.MMProgressBar, defStyleAttr, defStyleRes)

            // Attribute indices are read positionally. Index 1 is the animation path, 0 the speed,
            // 6 and 4 the width and height in pixels, and 3 the background color. Missing values
            // fall back to the defaults.
            config = ProgressBarConfig(
                attrsTheme.getString(1) ?: "anim/anim_progress.json",
                attrsTheme.getFloat(0, config.speed),
                attrsTheme.getBoolean(5, true),
                attrsTheme.getBoolean(2, true),
                attrsTheme.getDimensionPixelSize(6, getDefaultProgressBarWidth()),
                attrsTheme.getDimensionPixelSize(4, getDefaultProgressBarHeight()),
                attrsTheme.getColor(3, getDefaultBackgroundColor())
            )
            // The typed array has to be recycled once its values have been copied out.
            attrsTheme.recycle()
        }

        // The player is built only after config is final, so XML overrides reach it.
        player = PlayerConfig(
            config.autoplay,
            config.speed,
            Mode.FORWARD,
            config.loop,
            createDefaultLayout(),
            Asset(config.animationPath),
            null
        )

        setBackground(ColorDrawable(config.backgroundColor))

        animationView.apply {
            // Inflating with this view as parent gives the child layout params. Their size is
            // replaced with the configured one.
            val layoutParams = this.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = config.width
            layoutParams.height = config.height
            this.layoutParams = layoutParams
        }
    }

    private fun getDefaultBackgroundColor() = context.getColor(R.color.mm_progress_bar_bg_color)

    private fun getDefaultProgressBarWidth() = context.resources.getDimensionPixelSize(R.dimen.mm_progress_bar_width)

    private fun getDefaultProgressBarHeight() = context.resources.getDimensionPixelSize(R.dimen.mm_progress_bar_height)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching while hidden does not start playback. A later setVisibility(VISIBLE) starts
        // it.
        if (visibility == VISIBLE) {
            player?.let { binding.primary.b(it) }
        }
    }

    fun setProgressBarBackgroundColor(color: Int) {
        // The stored config is kept in step with the color actually drawn.
        config = config.copy(backgroundColor = color)
        binding.secondary.setBackground(ColorDrawable(color))
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            player?.let { binding.primary.b(it) }
        } else {
            (binding.primary.V as? Animatable)?.stop()
        }
    }
}
