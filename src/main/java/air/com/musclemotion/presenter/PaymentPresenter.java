/*
 * Drives the payment screen. On creation it shows a progress view, records a screen event and asks
 * the model to load plans. When the model reports back, it keeps the pricing data and tells the
 * view to unlock and show the plans, which the view reads through getPricingModel. That getter
 * therefore returns null until loading has finished.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IPaymentMA;
import air.com.musclemotion.interfaces.presenter.IPaymentPA;
import air.com.musclemotion.interfaces.view.IPaymentVA;
import air.com.musclemotion.model.PaymentModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentPresenter extends PaymentMenuOptionsPresenter implements IPaymentPA.VA, IPaymentPA.MA {

    @Nullable
    private PricingModel pricingModel;

    public PaymentPresenter(@NonNull IPaymentVA view) {
        super(view);
    }


    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new PaymentModel(this);
    }

    @Override
    public void onViewCreated() {
        // Both collaborators are needed to start loading; if either is missing, no progress view
        // is shown and nothing is requested.
        if(getModelController() == null || getView() == null){
            return;
        }
        ((IPaymentVA) getView()).showProgressView();
        ((IPaymentMA) getModelController()).trackPaymentScreen();
        ((IPaymentMA) getModelController()).loadPlans();
    }

    @Override
    public PricingModel getPricingModel() {
        return pricingModel;
    }

    @Override
    public void pricingModelLoaded(PricingModel pricingModel) {
        // The data is stored before the view check, so getPricingModel returns it even if no view
        // was attached when it arrived.
        this.pricingModel = pricingModel;
        if(getView() != null){
            ((IPaymentVA) getView()).unlockUi();
            ((IPaymentVA) getView()).showPlans();
        }
    }
}
