package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.widget.LinearLayout
import android.widget.TextView

/** The views of dialog_modern_confirmation that ConfirmationDialogFragment uses. */
class DialogModernConfirmationBinding(
    @JvmField val root: LinearLayout,
    @JvmField val buttonNo: CustomRippleMaterialButton,
    @JvmField val buttonYes: CustomRippleMaterialButton,
    @JvmField val tvDescription: TextView,
    @JvmField val tvTitle: TextView,
)
