/*
 * Declares payment contracts: MA adds nothing to its base, while VA exposes the current
 * PricingModel.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.pricing.PricingModel;

public interface IPaymentPA extends IBasePaymentPA {
    interface MA extends IBasePaymentPA.MA {


    }

    interface VA extends IBasePA.VA {

        PricingModel getPricingModel();
    }
}
