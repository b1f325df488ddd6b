/*
 * Handles two kinds of click on the pricing screen: type 0 goes back, and any other type starts
 * the buy-subscription flow. That flow logs a click event, reads the chosen billing period,
 * subscription and button text from the fragment's binding, and optionally sends an analytics
 * event. It then has the fragment's view model emit one outcome: a purchase for non-premium users
 * or, for premium users, a missing paid status, an unavailable change, a lower plan or a plan
 * change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.PlanType;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;
import air.com.musclemotion.data.remote.response.login.PaidStatus;
import air.com.musclemotion.posture.R;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class PricingClickListener implements View.OnClickListener {
    /**
     * Set by the creator; 0 means back and every other value means buy.
     */
    public final int clickType;
    public final PricingFragment fragment;

    public PricingClickListener(PricingFragment pricingFragment, int i) {
        this.clickType = i;
        this.fragment = pricingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        PricingFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.onBackClick();
                return;
            default:
                FragmentActivity activity = fragment.requireActivity();
                // The host activity must implement ListHandler, otherwise this cast throws
                // ClassCastException.
                ListHandler listHandler = (ListHandler) activity;
                List events = CollectionsKt.listOf(MuscularEventType.IAP_CLICKS_SUBSCRIPTION);
                String referralSource = null;
                boolean isLowerPlan = false;
                ListHandler.logEvents(listHandler, events, null, false, 2);
                LayoutBinding layoutBinding = fragment.binding;
                PlanType selectedBillingType;
                // Every read from the binding below tolerates a null binding, falling back to null
                // or an empty string.
                if (layoutBinding != null) {
                    selectedBillingType = layoutBinding.subscriptionsSelector.getSelectedBillingType();
                } else {
                    selectedBillingType = null;
                }
                int mappedIndex = -1;
                int res;
                // res stays -1 with no selection, which later yields an empty plan label; for
                // example MONTHLY maps to the monthly_billing string.
                if (selectedBillingType == null) {
                    res = -1;
                } else {
                    switch (selectedBillingType) {
                        case YEARLY:
                            res = R.string.yearly_billing;
                            break;
                        case THREE_YEARS:
                            res = R.string.three_years;
                            break;
                        case ONETIME:
                            res = R.string.onetime;
                            break;
                        case MONTHLY:
                            res = R.string.monthly_billing;
                            break;
                        default:
                            // An unknown constant ends the click here, after the click was logged
                            // but before any view-model event is sent.
                            WhenErrors.noBranchMatched();
                            return;
                    }
                }
                LayoutBinding selectorBinding = fragment.binding;
                SubscriptionOption selectedSubscription = selectorBinding != null ? selectorBinding.subscriptionsSelector.getSelectedSubscription() : null;
                String string = res != -1 ? fragment.getString(res) : "";
                PricingViewModel pricingViewModel = fragment.getViewModel();
                SubscriptionProductDetails subscriptionProductDetails = selectedSubscription != null ? selectedSubscription.productDetails : null;
                LayoutBinding buttonBinding = fragment.binding;
                CharSequence text;
                String priceText;
                if (buttonBinding == null || (text = buttonBinding.rippleButton.getText()) == null || (priceText = text.toString()) == null) {
                    priceText = "";
                }
                UserRepository userRepository = pricingViewModel.userRepository;
                boolean zIsFullscreen = userRepository.isFullscreen();
                boolean zIsPremium = userRepository.isPremium();
                PaidStatus paidStatus = pricingViewModel.getPaidStatus();
                // Analytics is sent only when the shared entry point is set; the remaining
                // tracking values come from other static fields of the fragment.
                EntryPoint entryPoint = PricingFragment.sharedTrackerA;
                if (entryPoint != null) {
                    if (selectedBillingType != null) {
                        // The period label follows the mapped position: 1 gives Yearly, 2 gives 3
                        // Years, 4 gives Monthly, and anything else, including no selection, gives
                        // an empty string.
                        mappedIndex = PricingFragmentWhenMappings.$EnumSwitchMapping$0[selectedBillingType.ordinal()];
                    }
                    String subPeriod = mappedIndex != 1 ? mappedIndex != 2 ? mappedIndex != 4 ? "" : "Monthly" : "3 Years" : "Yearly";
                    // The referral source is passed only when the view model reports a referral
                    // and the referral object exists; otherwise it stays null.
                    if (pricingViewModel.hasReferral()) {
                        Referral referral = pricingViewModel.referral;
                        if (referral != null) {
                            referralSource = referral.source;
                        }
                    }
                    MixpanelEvents.trackIapClick(entryPoint, "Pricing", "", subPeriod, priceText, zIsPremium, referralSource,
                            PricingFragment.sharedTrackerB, PricingFragment.sharedTrackerC, PricingFragment.sharedDataHolder,
                            PricingFragment.sharedCounter, PricingFragment.sharedSourceA, PricingFragment.sharedSourceB);
                }
                pricingViewModel.logger.log(pricingViewModel.tag, "onBuySubscription(): " + paidStatus);
                // Non-premium users go straight to a purchase of the selected product, which is
                // null when nothing is selected.
                if (!zIsPremium) {
                    App app = App.instance;
                    pricingViewModel.sendEvent(new StartPurchase(subscriptionProductDetails));
                } else if (paidStatus != null && !paidStatus.isPaidStatusEmpty()) {
                    // A plan can be changed only when fullscreen is reported; otherwise a
                    // change-unavailable event is sent.
                    if (zIsFullscreen) {
                        // With an empty type the billing string decides: after three-years
                        // billing, yearly or monthly counts as lower; after yearly or three-month
                        // billing, only monthly counts as lower.
                        if (Intrinsics.areEqual(paidStatus.getType(), "")) {
                            String billing = paidStatus.getBilling();
                            PaidStatus.Companion companion = PaidStatus.Companion;
                            if (Intrinsics.areEqual(billing, companion.getBILLING_THREE_YEARS())) {
                                isLowerPlan = CollectionsKt.contains(CollectionsKt.listOf(new PlanType[]{PlanType.YEARLY, PlanType.MONTHLY}),
                                        selectedBillingType);
                            } else if (Intrinsics.areEqual(billing, companion.getBILLING_YEARLY())
                                    ? selectedBillingType == PlanType.MONTHLY
                                    : Intrinsics.areEqual(billing, companion.getBILLING_THREE_MONTH())
                                    && selectedBillingType == PlanType.MONTHLY) {
                                isLowerPlan = true;
                            }
                        } else {
                            String type = paidStatus.getType();
                            if (Intrinsics.areEqual(type, "business")) {
                                isLowerPlan = CollectionsKt.listOf(new String[]{"pro", "indi"}).contains("");
                            } else {
                                Intrinsics.areEqual(type, "pro");
                            }
                        }
                        if (isLowerPlan) {
                            pricingViewModel.sendEvent(LowerPlanSelected.INSTANCE);
                        } else {
                            // The change request carries the localized plan label, empty when no
                            // billing type was selected, together with the selected product.
                            pricingViewModel.sendEvent(new ChangePlan(string, subscriptionProductDetails));
                        }
                    } else {
                        pricingViewModel.sendEvent(PlanChangeUnavailable.INSTANCE);
                    }
                } else {
                    pricingViewModel.sendEvent(MissingPaidStatus.INSTANCE);
                }
                return;
        }
    }
}
