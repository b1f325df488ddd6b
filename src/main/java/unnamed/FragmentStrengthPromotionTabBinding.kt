/*
 * Holds the image and two texts of fragment_strength_promotion_tab, with the public rootView
 * served back as the ViewBinding root.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of fragment_strength_promotion_tab. */
class FragmentStrengthPromotionTabBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val ivImage: ImageView,
    @JvmField val tvSubTitle: TextView,
    @JvmField val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
