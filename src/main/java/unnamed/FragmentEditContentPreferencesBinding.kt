package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipGroup

/** The views of fragment_edit_content_preferences that the screen keeps. */
class FragmentEditContentPreferencesBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val buttonUpdate: CustomRippleMaterialButton,
    @JvmField val chipGroup: ChipGroup,
    @JvmField val progress: MMProgressBar,
    @JvmField val toolbar: MMToolbar,
    @JvmField val tvHint: TextView
)
