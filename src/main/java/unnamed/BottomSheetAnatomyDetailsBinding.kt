package unnamed

import air.com.musclemotion.ui.custom.MMToolbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of bottom_sheet_anatomy_details that the anatomy details sheet uses.
 */
class BottomSheetAnatomyDetailsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val draggableView: View,
    @JvmField val ivBack: ImageView,
    @JvmField val ivClose: ImageView,
    @JvmField val toolbar: MMToolbar,
    @JvmField val tvTitle: TextView,
)
