/*
 * Merges a discount plan incentive with a full plan incentive field by field, so callers get one
 * PlanIncentive holding every field either side sets, with the receiver's values taking
 * precedence. The JVM name lets Java call it statically as PlanIncentiveKt.mergeWithDefault,
 * passing the receiver as the first argument.
 */
@file:JvmName("PlanIncentiveKt")

package air.com.musclemotion.data.remote.response.firebase

/**
 * Merge partial discount plan incentive fields with full plan incentive fields
 */
fun PlanIncentive?.mergeWithDefault(incentive: PlanIncentive?): PlanIncentive? {
    // A null receiver returns the argument as it is, so two nulls give null.
    val discountIncentive = this ?: return incentive
    // A null argument returns the receiver itself, not a copy.
    val fullIncentive = incentive ?: return this
    // Each field keeps the receiver's value and falls back to the argument's only where the
    // receiver's is null; an empty string is not null, so it wins. For example, a receiver with
    // discount_price "4.99" and null full_price, merged with full_price "9.99", yields both
    // prices. The result is a new instance and neither input is changed.
    return discountIncentive.copy(
        adjust_discount_event_token = discountIncentive.adjust_discount_event_token
            ?: fullIncentive.adjust_discount_event_token,
        adjust_full_event_token = discountIncentive.adjust_full_event_token
            ?: fullIncentive.adjust_full_event_token,
        android_discount_product_id = discountIncentive.android_discount_product_id
            ?: fullIncentive.android_discount_product_id,
        android_product_id = discountIncentive.android_product_id
            ?: fullIncentive.android_product_id,
        android_discount_payment_url = discountIncentive.android_discount_payment_url
            ?: fullIncentive.android_discount_payment_url,
        android_discount_payment_webview_page = discountIncentive.android_discount_payment_webview_page
            ?: fullIncentive.android_discount_payment_webview_page,
        android_payment_url = discountIncentive.android_payment_url
            ?: fullIncentive.android_payment_url,
        android_payment_webview_page = discountIncentive.android_payment_webview_page
            ?: fullIncentive.android_payment_webview_page,
        billing_period = discountIncentive.billing_period
            ?: fullIncentive.billing_period,
        discount_instead_price = discountIncentive.discount_instead_price
            ?: fullIncentive.discount_instead_price,
        discount_price = discountIncentive.discount_price
            ?: fullIncentive.discount_price,
        full_price = discountIncentive.full_price ?: fullIncentive.full_price,
        title = discountIncentive.title ?: fullIncentive.title
    )
}
