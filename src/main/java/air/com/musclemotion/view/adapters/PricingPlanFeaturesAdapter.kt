/*
 * Uses the base pricing-features adapter unchanged, adding no behaviour.
 */
package air.com.musclemotion.view.adapters

class PricingPlanFeaturesAdapter : BasePricingFeaturesAdapter()
