package unnamed

import android.widget.FrameLayout
import com.lottiefiles.welverio.core.widget.WelveRioAnimation

/** The views of layout mm_progress_bar: the animation and the bar that holds it. */
class MmProgressBarBinding(@JvmField val primary: WelveRioAnimation, @JvmField val secondary: FrameLayout)
