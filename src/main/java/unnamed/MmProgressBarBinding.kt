package unnamed

import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import com.lottiefiles.welverio.core.widget.WelveRioAnimation

/** The views of mm_progress_bar, inflated into the indicator itself. */
class MmProgressBarBinding(val root: MMProgressBar, val mmDotLottieAnimation: WelveRioAnimation)
