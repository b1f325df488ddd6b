/*
 * Holds the views of fragment_one_time_offer, with the subscription card's four texts kept as a
 * separate holder; nothing here inflates or looks views up, so the caller passes every view
 * already found.
 */
package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of fragment_one_time_offer. */
class FragmentOneTimeOfferBinding(
    private val rootView: FrameLayout,
    @JvmField val btnStartTrial: CustomRippleMaterialButton,
    @JvmField val dotsIndicator: TabLayout,
    @JvmField val btnClose: ImageView,
    @JvmField val layoutOneTimeOffer: ConstraintLayout,
    @JvmField val layoutSubscription: SubscriptionLayoutBinding,
    @JvmField val progress: MMProgressBar,
    @JvmField val tvTextBelow: TextView,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    /**
     * The FrameLayout given first is returned as the root, while layoutOneTimeOffer is a separate
     * ConstraintLayout held apart from it.
     */
    override fun getRoot(): FrameLayout = rootView
}

/** The texts of the offer's subscription card (layout_subscription). */
class SubscriptionLayoutBinding(
    @JvmField val tvBilling: TextView,
    @JvmField val tvIntroPrice: TextView,
    @JvmField val tvRenewPrice: TextView,
    @JvmField val tvTitle: TextView,
)
