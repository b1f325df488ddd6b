package unnamed

import air.com.musclemotion.ui.custom.MMToolbar
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of bottom_sheet_save that SaveToFolderSheet keeps. */
class BottomSheetSaveBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val dragLine: View,
    @JvmField val toolbar: MMToolbar,
)
