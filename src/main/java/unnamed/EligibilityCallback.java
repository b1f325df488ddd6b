package unnamed;

import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityResult;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of the Play eligibility check for the active sale: the sale popup is asked for only
 * when the sale's yearly product may be bought with its offer, by a user without premium who has
 * not seen the popup yet.
 */
public final class EligibilityCallback implements ResultMapper {
    public final ProductEligibilityParams yearlyParams;
    public final MainViewModel viewModel;
    public final Function1 showPopup;
    public final PromoInfo sale;

    public EligibilityCallback(ProductEligibilityParams yearlyParams, MainViewModel viewModel, Function1 showPopup, PromoInfo sale) {
        this.yearlyParams = yearlyParams;
        this.viewModel = viewModel;
        this.showPopup = showPopup;
        this.sale = sale;
    }

    @Override
    public Object invoke(Object result) {
        // A missing entry counts as not eligible.
        Object eligibility = ((Map) result).get(yearlyParams);
        viewModel.activityLogger.logError(viewModel.getRequestTag(), "checkIfNeedToShowSalePopup() -> eligibility result: " + eligibility);
        // A user with premium, or one who saw this sale's popup already, is not shown it.
        boolean eligible = eligibility instanceof ProductEligibilityResult.Eligible
                && !viewModel.authRepository.isPremium() && !viewModel.authRepository.isShowedSalePopup();
        showPopup.invoke(new SalePopupState(eligible, eligible ? sale.sale : null));
        return Unit.INSTANCE;
    }
}
