/*
 * View binding for one subscription card. bind looks up each child by its id under the given root,
 * checks it is present, and passes them all to the constructor in parameter order. The root itself
 * becomes subscriptionContainer, so getRoot hands back the very view bind received.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import air.com.musclemotion.posture.R
import com.lottiefiles.welverio.core.widget.WelveRioAnimation

/** The views of one subscription card (item_subscription_card), as SubscriptionsSelector fills them. */
class SubscriptionCardBinding(
    @JvmField val subscriptionContainer: ConstraintLayout,
    @JvmField val selectedIndicator: View,
    @JvmField val saveBadge: TextView,
    @JvmField val titleText: TextView,
    @JvmField val currencySymbol: TextView,
    @JvmField val priceText: TextView,
    @JvmField val periodText: TextView,
    @JvmField val monthBreakdownText: TextView,
    @JvmField val regularPriceLabel: TextView,
    @JvmField val strikePrice: TextView,
    @JvmField val animation: WelveRioAnimation,
    @JvmField val saleTitle: TextView,
    @JvmField val saleDescription: TextView,
    @JvmField val saleRenewal: TextView,
    @JvmField val saleGroup: Group,
) : ViewBinding {
    override fun getRoot(): View = subscriptionContainer

    companion object {
        /** Binds a card's root; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(root: View): SubscriptionCardBinding {
            // T is inferred from the constructor parameter each call fills; an absent child ends
            // bind with a NullPointerException whose message carries the id's resource name rather
            // than its number.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments are evaluated left to right, so a root that is not a ConstraintLayout
            // fails its cast before any lookup, and when several children are missing the first id
            // in this list is the one reported.
            return SubscriptionCardBinding(
                root as ConstraintLayout,
                find(R.id.selected_indicator),
                find(R.id.save_badge),
                find(R.id.title_text),
                find(R.id.currency_symbol),
                find(R.id.price_text),
                find(R.id.period_text),
                find(R.id.month_breakdown_text),
                find(R.id.regular_price_label),
                find(R.id.strike_price),
                find(R.id.sale_animation),
                find(R.id.sale_title),
                find(R.id.sale_description),
                find(R.id.sale_renewal),
                find(R.id.sale_group),
            )
        }
    }
}
