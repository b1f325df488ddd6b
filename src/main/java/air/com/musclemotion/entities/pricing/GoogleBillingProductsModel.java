/*
 * Maps Google Play product ids to subscription types and billing periods, and gives trainee limits
 * by type. Type lookup first matches substrings of the id and then exact configured ids. Period
 * checks use only exact ids. The string helpers are static and work on any id.
 * getSubscriptionTypeByProductId builds the "Trial - " labels that checkIfPaidStatusTypeTrial
 * recognises.
 */
package air.com.musclemotion.entities.pricing;

import air.com.musclemotion.IntentHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleBillingProductsModel {

    /**
     * Labels returned by the type lookup and compared in getTraineeLimitByType.
     */
    public @Nullable Long trial_days;
    public String subscription_type_indi = "indi";
    public String subscription_type_pro = "pro";
    public String subscription_type_business = "business";

    public @Nullable String pro_iap_monthly_id;
    public @Nullable String pro_iap_yearly_id;
    public @Nullable String indi_iap_monthly_id;
    public @Nullable String indi_iap_yearly_id;
    public @Nullable String business_iap_monthly_id;
    public @Nullable String business_iap_yearly_id;
    public @Nullable String trainee_limit_pro;
    public @Nullable String trainee_limit_business;
    public @Nullable String base_iap_monthly_id;
    public @Nullable String base_iap_yearly_id;
    public @Nullable String base_iap_onetime_id;
    public @Nullable String incentive_discount_iap_onetime_id;
    public @Nullable String incentive_regular_iap_onetime_id;
    @Nullable
    public String incentive_discount_iap_monthly_id;
    @Nullable
    public String incentive_regular_iap_monthly_id;
    @Nullable
    public String incentive_discount_iap_yearly_id;
    @Nullable
    public String incentive_regular_iap_yearly_id;

    public static boolean checkIfPaidStatusTypeTrial(String type) {
        // Accepts only the three exact labels that getSubscriptionTypeByProductId builds when
        // isTrial is true; type must be non-null.
        return type.equals("Trial - indi") || type.equals("Trial - pro") || type.equals("Trial - business");
    }

    /**
     * These checks are plain substring tests anywhere in the id, so, for example, "pro" matches
     * any id that contains those three letters.
     */
    public static boolean isContainIndi(String str) {
        return str.contains("indi");
    }

    public static boolean isContainPro(String str) {
        return str.contains("pro");
    }

    public static boolean isContainBusiness(String str) {
        return str.contains("bus");
    }

    public static boolean isContainMonth(String str) {
        return str.contains("month");
    }

    public static boolean isContainYear(String str) {
        return str.contains("year");
    }

    public static boolean isContainTrial(String str) {
        // Matches ids that end in "ft" plus one or two digits: "x_ft7" and "x_ft14" match,
        // "x_ft123" and "x_ft" do not.
        return str.matches("^.*ft\\d{1,2}$");
    }

    /**
     * The branch order sets the priority: an id that contains both "indi" and "pro" resolves to
     * indi. An id matching nothing yields an empty type, so with isTrial set the result is just
     * the "Trial - " prefix. Example: "pro_monthly" with isTrial true gives "Trial - pro".
     * oldProductId must be non-null.
     */
    public String getSubscriptionTypeByProductId(final String oldProductId, boolean isTrial) {
        String type = "";
        if (isContainIndi(oldProductId) || oldProductId.equals(indi_iap_monthly_id) || oldProductId.equals(indi_iap_yearly_id)) {
            type = subscription_type_indi;
        } else if (isContainPro(oldProductId) || oldProductId.equals(pro_iap_monthly_id) || oldProductId.equals(pro_iap_yearly_id)) {
            type = subscription_type_pro;
        } else if (isContainBusiness(oldProductId) || oldProductId.equals(business_iap_monthly_id) || oldProductId.equals(business_iap_yearly_id)) {
            type = subscription_type_business;
        }
        return isTrial ? IntentHelper.concat("Trial - ", type) : type;
    }

    public String getTraineeLimitByType(final String subscriptionType) {
        // Falls back to "2" when the type is neither pro nor business, or when the configured
        // limit for that type is null.
        if ((subscriptionType.equals(subscription_type_pro) && trainee_limit_pro != null)) {
            return trainee_limit_pro;
        } else if (subscriptionType.equals(subscription_type_business) && trainee_limit_business != null) {
            return trainee_limit_business;
        } else {
            return "2";
        }
    }

    @Override
    @NonNull
    public String toString() {
        // Lists only the base and incentive ids; the indi, pro, business, trial-day and
        // trainee-limit fields are left out.
        return IntentHelper.newStringBuilder("base_iap_onetime_id: ")
                .append(base_iap_onetime_id)
                .append(", base_iap_monthly_id: ")
                .append(base_iap_monthly_id)
                .append(", base_iap_yearly_id: ")
                .append(base_iap_yearly_id)
                .append(", incentive_discount_iap_onetime_id: ")
                .append(incentive_discount_iap_onetime_id)
                .append(", incentive_regular_iap_onetime_id: ")
                .append(incentive_regular_iap_onetime_id)
                .append(", incentive_discount_iap_monthly_id: ")
                .append(incentive_discount_iap_monthly_id)
                .append(", incentive_regular_iap_monthly_id: ")
                .append(incentive_regular_iap_monthly_id)
                .append(", incentive_discount_iap_yearly_id: ")
                .append(incentive_discount_iap_yearly_id)
                .append(", incentive_regular_iap_yearly_id: ")
                .append(incentive_regular_iap_yearly_id).toString();
    }

    public boolean isOnetimeProductId(final String productId) {
        // Exact matches only; a null configured id never matches because equals(null) is false,
        // while a null productId throws.
        return productId.equals(base_iap_onetime_id) || productId.equals(incentive_discount_iap_onetime_id)
                || productId.equals(incentive_regular_iap_onetime_id);
    }

    public boolean isMonthlyProductId(final String productId) {
        // Monthly ids of every tier count, including indi, pro and business as well as base and
        // incentive.
        return productId.equals(base_iap_monthly_id) || productId.equals(incentive_discount_iap_monthly_id)
                || productId.equals(incentive_regular_iap_monthly_id) || productId.equals(indi_iap_monthly_id)
                || productId.equals(pro_iap_monthly_id) || productId.equals(business_iap_monthly_id);
    }

    public boolean isYearlyProductId(final String productId) {
        // Mirrors the monthly check for the yearly ids of every tier.
        return productId.equals(base_iap_yearly_id) || productId.equals(incentive_discount_iap_yearly_id)
                || productId.equals(incentive_regular_iap_yearly_id) || productId.equals(indi_iap_yearly_id)
                || productId.equals(pro_iap_yearly_id) || productId.equals(business_iap_yearly_id);
    }
}
