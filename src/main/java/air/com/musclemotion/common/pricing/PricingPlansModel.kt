/*
 * Holds one optional plan per period; @field:PropertyName binds the Firebase key 3year to the
 * threeYear field.
 */
package air.com.musclemotion.common.pricing

import com.google.firebase.database.PropertyName

data class PricingPlansModel(
    @field:PropertyName("3year")
    val threeYear: PricingPlanModel? = null,
    val month: PricingPlanModel? = null,
    val year: PricingPlanModel? = null,
    val onetime: PricingPlanModel? = null
)
