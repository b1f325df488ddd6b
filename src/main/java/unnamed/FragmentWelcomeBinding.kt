package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView

/** The views of layout fragment_welcome. */
class FragmentWelcomeBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val buttonLogIn: CustomRippleMaterialButton,
    @JvmField val buttonStart: CustomRippleMaterialButton,
    @JvmField val ivArrow: ImageView,
    @JvmField val ivFlag: ImageView,
    @JvmField val ivLogo: ImageView,
    @JvmField val languageContainer: LinearLayout,
    @JvmField val playerIntroduction: PlayerView,
    @JvmField val toolbar: MMToolbar,
    @JvmField val tvDescription: TextView,
    @JvmField val tvTitle: TextView,
)
