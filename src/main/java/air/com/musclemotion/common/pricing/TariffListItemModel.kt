/*
 * Describes one purchasable tariff, decides whether its value texts are shown and how its price is
 * printed, and fills its null fields from a default tariff.
 */
package air.com.musclemotion.common.pricing

import java.util.Locale

data class TariffListItemModel(
    var adjust_event_token: String? = null,
    var android_iap_id: String? = null,
    var android_payment_url: String? = null,
    var android_payment_webview_page: String? = null,
    var price: Double? = null,
    var value_breakdown: String? = null,
    var value_savings: String? = null
) {
    /**
     * Returns false when value_breakdown is null or equals the DO_NOT_PRESENT marker in any letter
     * case.
     */
    fun showValueBreakdown(): Boolean =
        value_breakdown?.uppercase(Locale.getDefault())?.let { it != DO_NOT_PRESENT } ?: false

    // Whole prices are printed without a fractional part
    fun showValuePrice(): String = when (price?.toLong()?.toDouble()) {
        // For 9.0, truncating gives 9.0, which equals price, so the result is "9". For 9.99,
        // truncating gives 9.0, so "%s" prints "9.99". A null price also matches this branch and
        // prints "null".
        price -> String.format("%d", price?.toLong())
        else -> String.format("%s", price)
    }

    /**
     * Unlike showValueBreakdown, a null value_savings gives true here, because null never equals
     * the marker.
     */
    fun showValueSaving(): Boolean = value_savings?.uppercase(Locale.getDefault()) != DO_NOT_PRESENT

    companion object {
        private const val DO_NOT_PRESENT = "DO_NOT_PRESENT"
    }
}

fun TariffListItemModel?.mergeWithDefault(default: TariffListItemModel?): TariffListItemModel? {
    if (this == null) return default
    if (default == null) return this

    return copy(
        adjust_event_token = adjust_event_token ?: default.adjust_event_token,
        android_iap_id = android_iap_id ?: default.android_iap_id,
        android_payment_url = android_payment_url ?: default.android_payment_url,
        android_payment_webview_page = android_payment_webview_page ?: default.android_payment_webview_page,
        price = price ?: default.price,
        value_breakdown = value_breakdown ?: default.value_breakdown,
        value_savings = value_savings ?: default.value_savings
    )
}
