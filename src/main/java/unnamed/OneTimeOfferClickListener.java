/*
 * Click handler for the one-time offer screen. Mode 0 closes the screen; any other mode starts a
 * purchase. The purchase path reads the product id from the view model's current UI state and
 * reports an error when the id is null or empty. Otherwise it records a purchase-click event, then
 * launches the billing flow if offer details are present and shows an error if they are not. The
 * UI state is read afresh three times along the way.
 */
package unnamed;

import air.com.musclemotion.common.pricing.google_billing.GoogleBillingProductsModel;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class OneTimeOfferClickListener implements View.OnClickListener {
    public final int mode;
    public final OneTimeOfferFragment fragment;

    public OneTimeOfferClickListener(OneTimeOfferFragment oneTimeOfferFragment, int i) {
        this.mode = i;
        this.fragment = oneTimeOfferFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; every other value is treated as a purchase click.
        int i = this.mode;
        OneTimeOfferFragment oneTimeOfferFragment = this.fragment;
        switch (i) {
            case 0:
                oneTimeOfferFragment.onCloseClicked();
                return;
            default:
                OneTimeOfferUiState state = (OneTimeOfferUiState) oneTimeOfferFragment.getViewModel().uiState.v.getValue();
                // A null UI state yields a null id, which leads to the error branch.
                String productId = state != null ? state.offer.product.productId : null;
                // An empty id is handled the same as a null one: it logs and then shows the
                // subscription error.
                if (productId != null && productId.length() != 0) {
                    GoogleBillingProductsModel.Companion companion = GoogleBillingProductsModel.Companion;
                    String planByProductId = companion.getPlanByProductId(productId);
                    String subscriptionByProductId = companion.getSubscriptionByProductId(productId);
                    // The analytics call draws on static shared fields of PricingFragment rather
                    // than on this fragment's own state.
                    EntryPoint entryPoint = PricingFragment.sharedEntryPoint;
                    OneTimeOfferUiState titleState = (OneTimeOfferUiState) oneTimeOfferFragment.getViewModel().uiState.v.getValue();
                    // The title falls back to an empty string when either the state or the offer
                    // title is null.
                    String title = "";
                    if (titleState != null) {
                        String offerTitle = titleState.offer.title;
                        if (offerTitle != null) {
                            title = offerTitle;
                        }
                    }
                    // Tracking happens before offer details are checked, so the click is recorded
                    // even when no purchase flow can be launched.
                    MixpanelEvents.trackPurchaseClick(entryPoint, "One Time Offer", planByProductId, subscriptionByProductId, title, false, null, PricingFragment.sharedTracker, PricingFragment.sharedSecondaryTracker, PricingFragment.sharedDataHolder, null, PricingFragment.sharedSource, PricingFragment.sharedSecondarySource);
                    OneTimeOfferUiState detailsState = (OneTimeOfferUiState) oneTimeOfferFragment.getViewModel().uiState.v.getValue();
                    SubscriptionProductDetails subscriptionProductDetails = detailsState != null ? detailsState.offerDetails : null;
                    if (subscriptionProductDetails != null) {
                        oneTimeOfferFragment.getLogger().log("OneTimeOfferFragment", "buyIAPProduct() -> offerDetails: " + subscriptionProductDetails, null);
                        // The view model is notified and purchaseFlowActive is set before the flow
                        // launches, so both are in place before any billing callback can arrive.
                        oneTimeOfferFragment.getViewModel().onAction(EmptyOptions.INSTANCE);
                        oneTimeOfferFragment.purchaseFlowActive = true;
                        GoogleBilling googleBilling = oneTimeOfferFragment.googleBilling;
                        FragmentActivity activity = oneTimeOfferFragment.requireActivity();
                        // Registering the fragment as the listener before launchPurchaseFlow lets
                        // it receive the purchase result.
                        googleBilling.purchaseListener = oneTimeOfferFragment;
                        googleBilling.logger.log("GoogleBilling", "launchOneTimeOfferPurchaseFlow -> offerProductDetails: " + subscriptionProductDetails, null);
                        googleBilling.launchPurchaseFlow(activity, subscriptionProductDetails.getProductDetails(), subscriptionProductDetails.getOfferToken());
                        return;
                    }
                    // Here the error is shown before the log, the reverse of the empty-id path
                    // below.
                    oneTimeOfferFragment.showSubscriptionError();
                    oneTimeOfferFragment.getLogger().log("OneTimeOfferFragment", "buyIAPProduct() -> offerDetails is NULL", null);
                    return;
                }
                oneTimeOfferFragment.getLogger().log("OneTimeOfferFragment", "startPayment() -> product id is: null or empty", null);
                oneTimeOfferFragment.showSubscriptionError();
                return;
        }
    }
}
