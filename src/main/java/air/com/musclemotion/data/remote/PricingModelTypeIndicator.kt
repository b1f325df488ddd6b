/*
 * Mirrors NestedPricingModelTypeIndicator and lets Firebase snapshots deserialize into
 * PricingModel.
 */
package air.com.musclemotion.data.remote

import air.com.musclemotion.common.pricing.PricingModel
import com.google.firebase.database.GenericTypeIndicator

class PricingModelTypeIndicator : GenericTypeIndicator<PricingModel>()
