/*
 * Payment-screen model whose only added behavior reports a visit to the payment screen to the
 * positive-events tracker injected in its constructor.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.interfaces.presenter.IPaymentPA;

import javax.inject.Inject;

public class PaymentModel extends BasePaymentModel<IPaymentPA.MA> {

    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;

    public PaymentModel(IPaymentPA.MA modelActions) {
        super(modelActions);
        injector().inject(this);
    }

    @Override
    public void trackPaymentScreen() {
        // One call reports three PositiveExperience kinds together. The boolean and string
        // arguments are fixed for every payment-screen visit.
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH,
                PositiveExperience.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH,
                PositiveExperience.PRICING_MENU_WATCH}, true, "");
    }
}
