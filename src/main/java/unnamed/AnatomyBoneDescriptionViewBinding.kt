package unnamed

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * The views of anatomy_bone_description_view: the description card, the line and point that tie
 * it to the tapped spot, and its text.
 */
class AnatomyBoneDescriptionViewBinding(
    @JvmField val container: CardView,
    @JvmField val line: View,
    @JvmField val point: View,
    @JvmField val descriptionText: TextView,
)
