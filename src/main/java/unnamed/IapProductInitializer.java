/*
 * Reacts to a product eligibility map by looking up the first requested product id and acting on
 * the result. Eligible launches a task with the first product details, and NotEligible launches a
 * different task; both then hide the loading indicator. An Unavailable first answer asks the
 * billing manager again through a new instance of kind 1. That instance dismisses the owner when
 * the answer is still Unavailable, so at most one extra request is made.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityResult;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The store's answer for the one-time offer's product (a map of eligibility params to their
 * results), with the offer the view model shows. Kind 0 handles the first eligibility check, and
 * any other kind handles the single retry.
 */
public final class IapProductInitializer implements Function1, ResultMapper {
    public final int kind;
    /**
     * Must be non-empty: only the first element is looked up, and first() throws on an empty list.
     */
    public final List productIds;
    public final SubscriptionSource owner;
    public final OneTimeOfferData callback;

    public IapProductInitializer(List list, SubscriptionSource owner, OneTimeOfferData iapCallback, int kind) {
        this.kind = kind;
        this.productIds = list;
        this.owner = owner;
        this.callback = iapCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        int i = this.kind;
        List productIds = this.productIds;
        Unit unit = Unit.INSTANCE;
        HideLoadingEvent hideLoadingEvent = HideLoadingEvent.INSTANCE;
        SubscriptionSource owner = this.owner;
        switch (i) {
            case 0:
                String str = owner.tag;
                LogManager logManager = owner.logger;
                Map map = (Map) obj;
                // A missing entry, for example a map with no key for the first id, is treated as
                // Unavailable.
                obj2 = (ProductEligibilityResult) map.get(CollectionsKt.first(productIds));
                if (obj2 == null) {
                    obj2 = ProductEligibilityResult.Unavailable.INSTANCE;
                }
                if (!(obj2 instanceof ProductEligibilityResult.Eligible)) {
                    if (obj2 instanceof ProductEligibilityResult.NotEligible) {
                        logManager.logInfo(str, "initIAPProducts() -> NotEligible");
                        BaseRequestViewModel.launch(owner, new ViewModelTask(owner, null, 20));
                        owner.postEvent(hideLoadingEvent);
                    } else if (obj2 instanceof ProductEligibilityResult.Unavailable) {
                        // Loading is not hidden here: it stays shown while the second request
                        // runs, and the retry instance hides it.
                        logManager.logInfo(str, "initIAPProducts() -> Unavailable -> retry once");
                        // The retry uses the same ids and callback with kind 1, so its Unavailable
                        // branch ends the flow instead of asking a third time.
                        owner.billingManager.getProductEligibility2(productIds, new IapProductInitializer(productIds, owner, this.callback, 1));
                    } else {
                        // Returns null instead of Unit if a result of some other subtype arrives.
                        Unreachable.fail();
                        return null;
                    }
                    return unit;
                } else {
                    logManager.logInfo(str, "initIAPProducts() -> Eligible");
                    // Only the first details entry is used, so an Eligible result with empty
                    // details throws here.
                    SubscriptionProductDetails subscriptionProductDetails = (SubscriptionProductDetails) CollectionsKt.first(((ProductEligibilityResult.Eligible) obj2).getDetails());
                    BaseRequestViewModel.launch(owner, new SuspendTask2(subscriptionProductDetails, owner, this.callback, null, 17));
                    owner.postEvent(hideLoadingEvent);
                    return unit;
                }
            default:
                String str2 = owner.tag;
                LogManager logManager2 = owner.logger;
                Map map2 = (Map) obj;
                ProductEligibilityResult productEligibilityResult = (ProductEligibilityResult) map2.get(CollectionsKt.first(productIds));
                if (productEligibilityResult != null) {
                    obj2 = productEligibilityResult;
                } else {
                    obj2 = ProductEligibilityResult.Unavailable.INSTANCE;
                }
                if (obj2 instanceof ProductEligibilityResult.Eligible) {
                    logManager2.logInfo(str2, "initIAPProducts() retry -> Eligible");
                    SubscriptionProductDetails subscriptionProductDetails2 = (SubscriptionProductDetails) CollectionsKt.first(((ProductEligibilityResult.Eligible) obj2).getDetails());
                    BaseRequestViewModel.launch(owner, new SuspendTask2(subscriptionProductDetails2, owner, this.callback, null, 17));
                    owner.postEvent(hideLoadingEvent);
                    return unit;
                }
                if (obj2 instanceof ProductEligibilityResult.NotEligible) {
                    logManager2.logInfo(str2, "initIAPProducts() retry -> NotEligible");
                    BaseRequestViewModel.launch(owner, new ViewModelTask(owner, null, 20));
                    owner.postEvent(hideLoadingEvent);
                } else if (obj2 instanceof ProductEligibilityResult.Unavailable) {
                    logManager2.logInfo(str2, "initIAPProducts() retry-> Unavailable");
                    // A second Unavailable closes the owner instead of retrying, which caps the
                    // flow at two requests.
                    owner.dismiss();
                    owner.postEvent(hideLoadingEvent);
                } else {
                    Unreachable.fail();
                    return null;
                }
                return unit;
        }
    }
}
