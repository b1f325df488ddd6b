package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The item info sheet of the 3D model screen (bottom_sheet_item_info). */
class ItemInfoBinding(
    @JvmField val root: FrameLayout,
    @JvmField val actionPanel: ConstraintLayout,
    @JvmField val bottomSheet: ConstraintLayout,
    @JvmField val buttonClose: ImageButton,
    @JvmField val buttonExercises: CustomRippleMaterialButton,
    @JvmField val buttonLearnMore: CustomRippleMaterialButton,
    @JvmField val buttonSpeaker: ImageButton,
    @JvmField val dragLine: View,
    @JvmField val ivLock: ImageView,
    @JvmField val lockedActionsBlurView: ImageView,
    @JvmField val sheetContainer: FrameLayout,
    @JvmField val tvItemName: TextView,
    @JvmField val tvLockMessage: TextView,
)

/** The search sheet of the 3D model screen (bottom_sheet_search). */
class SearchSheetBinding(
    @JvmField val root: FrameLayout,
    @JvmField val bottomSheet: ConstraintLayout,
    @JvmField val buttonCancel: CustomRippleMaterialButton,
    @JvmField val editTextSearch: TextInputEditText,
    @JvmField val emptyResultPlaceholder: LinearLayout,
    @JvmField val progress: MMProgressBar,
    @JvmField val rvSearchItems: RecyclerView,
    @JvmField val textInputLayout: TextInputLayout,
)

/** The layer number shown for a moment after a layer change (layer_tooltip). */
class LayerTooltipBinding(
    @JvmField val root: LinearLayout,
    @JvmField val tvLayer: TextView,
)

/** The walkthrough's popup (popup_walkthrough). */
class WalkthroughPopupBinding(
    @JvmField val root: View,
    @JvmField val tvTitle: TextView,
    @JvmField val tvDescription: TextView,
    @JvmField val tvStep: TextView,
    @JvmField val tvSkip: TextView,
)
