/*
 * Shows a looping asset animation over a solid background as a loading indicator. Settings start
 * from built-in defaults and resource values, are replaced by any XML attributes, and are then
 * copied once, in init, into a player configuration. When the view becomes visible, or is attached
 * while already visible, that configuration is handed to the inflated animation view. Hiding the
 * view calls stop on that view's V when V is not null. A later background color change updates
 * only the color and the stored config, never the player configuration.
 */
package air.com.musclemotion.ui.custom.mm_progress_bar

import air.com.musclemotion.posture.R
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lottiefiles.welverio.core.model.Config as PlayerConfig
import com.lottiefiles.welverio.core.model.Source
import com.welverio.dlplayer.Mode
import com.welverio.dlplayer.createDefaultLayout
import com.lottiefiles.welverio.core.widget.WelveRioAnimation
import unnamed.MmProgressBarBinding
import unnamed.ProgressBarConfig

class MMProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The default speed of 1 set here is also the fallback for the speed attribute below. The
     * default getters can run in this initializer because the superclass constructor has already
     * set context.
     */
    private var config: ProgressBarConfig = ProgressBarConfig("anim/anim_progress.json", 1f, true, true,
        getDefaultProgressBarWidth(), getDefaultProgressBarHeight(), getDefaultBackgroundColor())

    private val binding: MmProgressBarBinding

    // Nullable because setVisibility may run before the init block has finished
    private val player: PlayerConfig?

    init {
        LayoutInflater.from(context).inflate(R.layout.mm_progress_bar, this, true)
        // The inflated layout must contain this view, or construction fails with the resource name
        // in the message.
        val animationView = findViewById<WelveRioAnimation>(R.id.mm_dot_lottie_animation)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.mm_dot_lottie_animation)
            )
        binding = MmProgressBarBinding(this, animationView)

        attrs?.let {
            val attrsTheme = context.obtainStyledAttributes(it, R.styleable.MMProgressBar, defStyleAttr, defStyleRes)

            // Missing values fall back to the defaults.
            config = ProgressBarConfig(
                attrsTheme.getString(R.styleable.MMProgressBar_mm_animation_path) ?: "anim/anim_progress.json",
                attrsTheme.getFloat(R.styleable.MMProgressBar_mm_animation_speed, config.speed),
                attrsTheme.getBoolean(R.styleable.MMProgressBar_mm_autoplay, true),
                attrsTheme.getBoolean(R.styleable.MMProgressBar_mm_loop, true),
                attrsTheme.getDimensionPixelSize(R.styleable.MMProgressBar_mm_progress_width, getDefaultProgressBarWidth()),
                attrsTheme.getDimensionPixelSize(R.styleable.MMProgressBar_mm_progress_height, getDefaultProgressBarHeight()),
                attrsTheme.getColor(R.styleable.MMProgressBar_mm_background_color, getDefaultBackgroundColor())
            )
            // The TypedArray is recycled only after every value has been read into the new config.
            attrsTheme.recycle()
        }

        // Built after the attributes are read so that their values take effect. Changes to config
        // made after this point are never copied into it.
        player = PlayerConfig(
            config.autoplay,
            config.speed,
            Mode.FORWARD,
            config.loop,
            createDefaultLayout(),
            Source.Asset(config.animationPath),
            null
        )

        setBackground(ColorDrawable(config.backgroundColor))

        animationView.apply {
            // The params are written back through the setter so the view lays out again at the
            // configured width and height.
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
        if (visibility == VISIBLE) {
            // Makes the same call as setVisibility, so a view attached while already visible
            // starts the same way as one made visible later.
            player?.let { binding.mmDotLottieAnimation.b(it) }
        }
    }

    fun setProgressBarBackgroundColor(color: Int) {
        // Only the color changes, and the player configuration built in init stays as it was.
        config = config.copy(backgroundColor = color)
        binding.root.setBackground(ColorDrawable(color))
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            player?.let { binding.mmDotLottieAnimation.b(it) }
        } else {
            binding.mmDotLottieAnimation.V?.stop()
        }
    }
}
