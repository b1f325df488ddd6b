/*
 * Subclassing GenericTypeIndicator keeps PricingModel's generic type at runtime for Firebase
 * snapshot reads.
 */
package air.com.musclemotion.data.remote

import air.com.musclemotion.common.pricing.PricingModel
import com.google.firebase.database.GenericTypeIndicator

class NestedPricingModelTypeIndicator : GenericTypeIndicator<PricingModel>()
