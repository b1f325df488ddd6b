/*
 * Holds the views of fragment_rating that the caller finds and passes in: the rating bar, the
 * review and don't-ask controls, the toolbar, the tooltip and the texts.
 */
package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SimpleRatingBar
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of fragment_rating. */
class FragmentRatingBinding(
    private val rootView: ConstraintLayout,
    @JvmField val buttonDontAsk: AppCompatCheckBox,
    @JvmField val buttonSendReview: CustomRippleMaterialButton,
    @JvmField val dragLine: View,
    @JvmField val ratingBar: SimpleRatingBar,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val sendReviewLayout: LinearLayout,
    @JvmField val subTitle: TextView,
    @JvmField val topToolbar: MMToolbar,
    @JvmField val tooltipLayout: ConstraintLayout,
    @JvmField val tvBody: TextView,
    @JvmField val tvMessage: TextView,
) : ViewBinding {
    /**
     * getRoot returns the rootView given to the constructor; rootLayout is a separate parameter,
     * and nothing here ties the two together.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
