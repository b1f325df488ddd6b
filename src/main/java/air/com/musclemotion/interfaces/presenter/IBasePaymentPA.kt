/*
 * Presenter contract whose model side reports a loaded pricing model, which may be null.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.pricing.PricingModel

interface IBasePaymentPA : IBasePA {
    interface MA : IBasePA.MA {
        fun pricingModelLoaded(pricingModel: PricingModel?)
    }
}
