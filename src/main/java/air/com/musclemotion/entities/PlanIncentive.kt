/*
 * Carries one plan's display prices and title, billing period, store product ids, payment links
 * and event tokens, most of them in both a full and a discounted form. Every field is nullable and
 * defaults to null.
 */
package air.com.musclemotion.entities

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
class PlanIncentive(
    var adjust_discount_event_token: String? = null,
    var adjust_full_event_token: String? = null,
    var android_discount_product_id: String? = null,
    var android_product_id: String? = null,
    var android_discount_payment_url: String? = null,
    var android_discount_payment_webview_page: String? = null,
    var android_payment_url: String? = null,
    var android_payment_webview_page: String? = null,
    var billing_period: String? = null,
    var discount_instead_price: String? = null,
    var discount_price: String? = null,
    var full_price: String? = null,
    var title: String? = null
)
