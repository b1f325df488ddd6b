package air.com.musclemotion.data.remote.response.firebase

/**
 * Every property defaults to null, so the class gets a no-argument constructor and a partly filled
 * record keeps its missing fields as null, which mergeWithDefault can then fill from another
 * instance.
 */
data class PlanIncentive(
    /**
     * Adjust event token for discount purchase
     */
    var adjust_discount_event_token: String? = null,

    /**
     * Adjust event token for full purchase
     */
    var adjust_full_event_token: String? = null,

    /**
     * A product ID for Android market
     */
    var android_discount_product_id: String? = null,
    var android_product_id: String? = null,

    /**
     * A web url, where customer can purchase a plan with discount
     */
    var android_discount_payment_url: String? = null,

    /**
     * A web url, where customer can purchase a plan with discount here is shown inside the app
     */
    var android_discount_payment_webview_page: String? = null,

    /**
     * A web url, where customer can purchase full plan
     */
    var android_payment_url: String? = null,

    /**
     * A web url, where customer can purchase full plan, here is shown inside the app
     */
    var android_payment_webview_page: String? = null,

    var billing_period: String? = null,

    var discount_instead_price: String? = null,

    var discount_price: String? = null,

    var full_price: String? = null,

    var title: String? = null
)
