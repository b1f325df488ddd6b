/*
 * View contract for a pricing-plan activity that sets its toolbar title and exposes a possibly
 * null pricing model.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.entities.pricing.PricingModel

interface IBasePricingPlanActivityVA {
    fun setToolbarTitle(title: String)
    fun getPricingModel(): PricingModel?
}
