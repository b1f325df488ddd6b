package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.ViewPagerProgressIndicator
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of layout fragment_introduction. */
class IntroductionBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val nextButton: CustomRippleMaterialButton,
    @JvmField val skipButton: CustomRippleMaterialButton,
    @JvmField val progressIndicator: ViewPagerProgressIndicator,
    @JvmField val progressBar: MMProgressBar,
    @JvmField val toolbar: MMToolbar,
    @JvmField val kind: Int,
)
