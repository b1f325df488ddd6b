/*
 * Handles a map of product eligibility results by reading the entry for params and returning Unit.
 * Type 0 calls showOneTimeOfferIfEligible whenever that result is not Eligible, and this includes
 * a missing entry, because instanceof is false for null. Any other type logs the result and, only
 * when it is Eligible, starts flow collection on the view model with a ConfigLoadingContinuation.
 */
package unnamed;

import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityResult;

import java.util.Map;

public final class ProductEligibilityChecker implements ResultMapper {
    /**
     * 0 selects the offer branch, and any other value selects the log-and-load branch.
     */
    public final int type;
    public final ProductEligibilityParams params;
    public final MainViewModel callback;

    public ProductEligibilityChecker(ProductEligibilityParams productEligibilityParams, MainViewModel mainViewModel, int i) {
        this.type = i;
        this.params = productEligibilityParams;
        this.callback = mainViewModel;
    }

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Map map = (Map) obj;
                // getClass on the map throws on a null input before any lookup.
                map.getClass();
                if (!(((ProductEligibilityResult) map.get(this.params)) instanceof ProductEligibilityResult.Eligible)) {
                    this.callback.showOneTimeOfferIfEligible();
                    break;
                }
                break;
            default:
                Map map2 = (Map) obj;
                map2.getClass();
                ProductEligibilityResult productEligibilityResult = (ProductEligibilityResult) map2.get(this.params);
                // Every result is passed to logError with the view model's request tag, including
                // null for a missing key.
                this.callback.activityLogger.logError(this.callback.getRequestTag(), "checkPositiveEvents() -> ProductEligibilityResult: " + productEligibilityResult);
                if (productEligibilityResult instanceof ProductEligibilityResult.Eligible) {
                    BaseErrorHandlingViewModel.startFlowCollection(this.callback, new ConfigLoadingContinuation(this.callback, null, 6));
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
