/*
 * Helpers that pick offers and pricing phases out of Play Billing ProductDetails and log the
 * outcome. findOneTimeOffer selects an offer by base plan, offer id and optional tag.
 * extractSubscriptionDetails turns an offer into a SubscriptionProductDetails built from its intro
 * and renewal phases. describePricingPhase formats a phase for those log lines. Logging goes
 * through App.instance and is skipped when that is null, so no result depends on it.
 */
package unnamed;

import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;

import com.android.billingclient.api.ProductDetails;

import java.util.List;
import java.util.Objects;

public abstract class PricingUtil {

    /**
     * Returns the first offer, in list order, whose base plan id and offer id both match and whose
     * tags contain offerTag when offerTag is non-null and non-empty. It returns null when nothing
     * matches or the list is null or empty. Objects.equals lets a null basePlanId or offerId match
     * only an offer whose own value is null.
     */
    public static ProductDetails.SubscriptionOfferDetails findOneTimeOffer(ProductDetails holder, String basePlanId, String offerId, String offerTag) {
        List offers = holder.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            ProductDetails.SubscriptionOfferDetails result = null;
            for (Object o : offers) {
                ProductDetails.SubscriptionOfferDetails it = (ProductDetails.SubscriptionOfferDetails) o;
                // An empty tag matches any offer
                if (Objects.equals(it.getBasePlanId(), basePlanId)
                        && Objects.equals(it.getOfferId(), offerId)
                        && (offerTag == null || offerTag.length() == 0 || it.getOfferTags().contains(offerTag))) {
                    result = it;
                    break;
                }
            }
            App instance2 = App.instance;
            if (instance2 != null) {
                LogManager logger = instance2.getLogger();
                // The log records only whether a match was found, not which offer it was.
                StringBuilder builder = new StringBuilder()
                        .append("findOneTimeOffer() -> basePlanId=")
                        .append(basePlanId)
                        .append(", offerId=")
                        .append(offerId)
                        .append(" -> found=")
                        .append(result != null);
                logger.logMessage("PricingUtil", builder.toString(), null);
            }
            return result;
        } else {
            App instance = App.instance;
            if (instance != null) {
                instance.getLogger().logMessage("PricingUtil", "findOneTimeOffer() -> offers is null or empty", null);
            }
            return null;
        }
    }

    /**
     * The renewal phase is the first phase with recurrenceMode 1, and the intro phase is the first
     * with recurrenceMode 2. Both must exist or the method returns null. A null offer token
     * throws from requireNonNull.
     */
    public static SubscriptionProductDetails extractSubscriptionDetails(ProductDetails holder, ProductDetails.SubscriptionOfferDetails basePlan) {
        List phases = basePlan.getPricingPhases().getPricingPhaseList();

        ProductDetails.PricingPhase renewalPricingPhase = null;
        // Each scan keeps the first phase with its mode in list order. Example: modes [2, 1, 1]
        // give the intro at index 0 and the renewal at index 1, and the last phase is ignored.
        for (Object element : phases) {
            ProductDetails.PricingPhase it = (ProductDetails.PricingPhase) element;
            if (it.getRecurrenceMode() == 1) {
                renewalPricingPhase = it;
                break;
            }
        }

        ProductDetails.PricingPhase introPricingPhase = null;
        for (Object element : phases) {
            ProductDetails.PricingPhase it = (ProductDetails.PricingPhase) element;
            if (it.getRecurrenceMode() == 2) {
                introPricingPhase = it;
                break;
            }
        }

        if (renewalPricingPhase != null && introPricingPhase != null) {
            SubscriptionProductDetails details = new SubscriptionProductDetails(holder, Objects.requireNonNull(basePlan.getOfferToken()), introPricingPhase, renewalPricingPhase);
            return details;
        } else {
            App instance2 = App.instance;
            if (instance2 != null) {
                // A missing phase is appended as the text "null". The message names the method as
                // extractProductOfferDetails.
                StringBuilder message = new StringBuilder()
                        .append("extractProductOfferDetails() -> missing renewal or intro price phase. ")
                        .append("Renewal: ")
                        .append(renewalPricingPhase != null ? describePricingPhase(renewalPricingPhase) : null)
                        .append(" | ")
                        .append("intro: ")
                        .append(introPricingPhase != null ? describePricingPhase(introPricingPhase) : null);
                instance2.getLogger().logMessage("PricingUtil", message.toString(), null);
            }
            return null;
        }
    }

    /**
     * Joins six phase values, each followed by ", ", so the text ends with a trailing separator.
     * Example: a monthly 4.99 USD phase that recurs indefinitely reads "$4.99, 4990000, USD, P1M,
     * 0, 1, ". The micros value is the price times one million.
     */
    public static String describePricingPhase(ProductDetails.PricingPhase phase) {
        StringBuilder builder = new StringBuilder();
        builder.append("").append(phase.getFormattedPrice()).append(", ");
        builder.append("").append(phase.getPriceAmountMicros()).append(", ");
        builder.append("").append(phase.getPriceCurrencyCode()).append(", ");
        builder.append("").append(phase.getBillingPeriod()).append(", ");
        builder.append("").append(phase.getBillingCycleCount()).append(", ");
        builder.append("").append(phase.getRecurrenceMode()).append(", ");
        builder.append("");
        return builder.toString();
    }
}
