package unnamed;

/**
 * Told about changes of the user's subscription plan.
 */
public interface PricingPlanListener {
    void showSuccessfullyUpdatedPricingPlanDialog();

    void refreshSubscriptionState();

    void checkForSubscription();
}
