@file:JvmName("ProductEligibilityParamsKt")

package air.com.musclemotion.common.pricing.google_billing

import unnamed.OneTimeOfferSubscriptionDomain
import unnamed.PlanOffer
import unnamed.SubscriptionInfo

//region Helpers

fun SubscriptionInfo.requiredYearlyProductEligibilityParams(): ProductEligibilityParams? =
    yearly?.toProductEligibilityParams()

/**
 * Order is yearly, then the indi, pro and business yearly offers. Missing plans or offers are
 * dropped rather than kept as nulls, so the list may be shorter than four or empty.
 */
fun SubscriptionInfo.toProductEligibilityParams(): List<ProductEligibilityParams> =
    listOfNotNull(
        yearly?.toProductEligibilityParams(),
        indi?.yearly?.toProductEligibilityParams(),
        pro?.yearly?.toProductEligibilityParams(),
        business?.yearly?.toProductEligibilityParams(),
    )

fun PlanOffer.toProductEligibilityParams(): ProductEligibilityParams =
    ProductEligibilityParams(
        productId = productId,
        basePlanId = basePlanId,
        offerId = offerId,
        offerTag = offerTag
    )

/**
 * Only the Android fields are read, and iapIdAndroid becomes the Play product id.
 */
fun OneTimeOfferSubscriptionDomain.toProductEligibilityParams(): ProductEligibilityParams =
    ProductEligibilityParams(
        productId = iapIdAndroid,
        basePlanId = androidBasePlanId,
        offerId = androidOfferId,
        offerTag = androidOfferTag
    )

//endregion
