package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView

/** The views of layout fragment_onboarding_loading. */
class OnboardingLoadingBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val background: View,
    @JvmField val playerView: PlayerView,
    @JvmField val kind: Int,
)
