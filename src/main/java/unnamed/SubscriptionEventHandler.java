/*
 * Reacts to values delivered to a PricingFragment, with switching_field choosing how: 0 handles
 * loading events, 1 handles the FAQ list, and any other value handles purchase states. Each branch
 * updates the fragment's views, buys a product or shows a ConfirmationDialogFragment through the
 * child fragment manager. Each branch then returns Unit, except the branch for an unexpected
 * loading event, which returns null. View updates are skipped whenever binding is null, and all
 * work runs synchronously inside process.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;
import air.com.musclemotion.data.remote.response.login.PaidStatus;
import air.com.musclemotion.posture.R;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import java.util.List;

public final class SubscriptionEventHandler implements Processor {
    public final int switching_field;
    public final PricingFragment owner;

    public SubscriptionEventHandler(PricingFragment newInstance, int i) {
        this.switching_field = i;
        this.owner = newInstance;
    }

    @Override
    public final Object process(Object value, Continuation continuation) {
        final int i = this.switching_field;
        Unit NONE = Unit.INSTANCE;
        final PricingFragment newInstance = this.owner;
        switch (i) {
            case 0:
                LoadingEvent loadingEvent = (LoadingEvent) value;
                // EmptyOptions shows the progress bar; HideLoadingEvent reveals the scroll view
                // and hides the progress bar, using View.VISIBLE (0) and View.GONE (8).
                if (!(loadingEvent instanceof EmptyOptions)) {
                    if (loadingEvent instanceof HideLoadingEvent) {
                        if (newInstance.binding != null) {
                            newInstance.binding.scrollView.setVisibility(0);
                        }
                        if (newInstance.binding != null) {
                            newInstance.binding.progressBar.setVisibility(8);
                        }
                    } else if (loadingEvent instanceof ErrorEvent) {
                        // An IllegalStateException while showing the error dialog is logged with
                        // the fragment's tag instead of propagating.
                        try {
                            PricingFragment.showErrorDialog(newInstance, ((ErrorEvent) loadingEvent).error.message);
                        } catch (IllegalStateException e) {
                            newInstance.getLogger().error(newInstance.logTag, "Failed to show error dialog cause " + e);
                        }
                    } else {
                        // Any other LoadingEvent subtype goes to Unreachable.fail, and if that
                        // returns, process yields null.
                        Unreachable.fail();
                        NONE = null;
                    }
                } else if (newInstance.binding != null) {
                    newInstance.binding.progressBar.setVisibility(0);
                }
                return NONE;
            case 1:
                List items = (List) value;
                // An empty list is ignored, leaving the progress indicator and the adapter's list
                // as they were.
                if (!items.isEmpty()) {
                    if (newInstance.binding != null) {
                        newInstance.binding.progressIndicator.setVisibility(8);
                    }
                    // faqAdapter must be set before a non-empty list arrives; a null adapter
                    // throws the uninitialized-property exception.
                    AsyncListAdapter faqAdapter = newInstance.faqAdapter;
                    if (faqAdapter != null) {
                        faqAdapter.submitList(items);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("faqAdapter");
                        throw null;
                    }
                }
                return NONE;
            default:
                // Purchase states other than the five handled below are ignored.
                PurchaseState purchaseState = (PurchaseState) value;
                if (purchaseState instanceof PurchaseAction) {
                    // A direct purchase goes straight to buyIapProduct with no dialog.
                    newInstance.buyIapProduct(((PurchaseAction) purchaseState).product);
                } else if (purchaseState instanceof DowngradeAction) {
                    // Each getClass() call on a looked-up string only throws NullPointerException
                    // if the string is null.
                    String string = newInstance.getString(R.string.downgrade_message);
                    string.getClass();
                    String string2 = newInstance.getString(R.string.contact_support);
                    string2.getClass();
                    String string3 = newInstance.getString(R.string.simple_caps_got_it);
                    string3.getClass();
                    // The downgrade dialog has an empty title, a contact-support cancel button and
                    // a got-it confirm button.
                    ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
                    // Arguments carry the title, message and both button labels under fixed keys,
                    // and stylable_message_key is explicitly null because this message has no
                    // styling.
                    Bundle bundle = StringUtils.bundleOf("title_key", "", "message_key", string);
                    bundle.putString("cancel_button_text_key", string2);
                    bundle.putString("confirm_button_text_key", string3);
                    dialog.setArguments(bundle);
                    Bundle arguments = dialog.getArguments();
                    if (arguments != null) {
                        arguments.putCharSequence("stylable_message_key", null);
                    }
                    // Every dialog here uses the tag ModernConfirmationDialog, and the child
                    // fragment manager's g0 is then given the key confirmation_result, the view
                    // lifecycle owner and a result handler.
                    dialog.show(newInstance.getChildFragmentManager(), "ModernConfirmationDialog");
                    // The number 2 given to ConfirmationResultListener sets this dialog's handler
                    // apart from the ones built with 4 and 1 below.
                    newInstance.getChildFragmentManager()
                            .g0("confirmation_result", newInstance.getViewLifecycleOwner(), new ConfirmationResultListener(newInstance, 2));
                } else if (purchaseState instanceof ContactSupportUpgradeAction) {
                    String string4 = newInstance.getString(R.string.contact_support_to_upgrade_message);
                    string4.getClass();
                    String string5 = newInstance.getString(R.string.subscription_upgrade);
                    string5.getClass();
                    String string6 = newInstance.getString(R.string.cancel);
                    string6.getClass();
                    String string7 = newInstance.getString(R.string.contact_support);
                    string7.getClass();
                    // Unlike the downgrade dialog, this one has a title and offers a cancel button
                    // plus a contact-support confirm button.
                    ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
                    Bundle bundle = StringUtils.bundleOf("title_key", string5, "message_key", string4);
                    bundle.putString("cancel_button_text_key", string6);
                    bundle.putString("confirm_button_text_key", string7);
                    dialog.setArguments(bundle);
                    Bundle arguments = dialog.getArguments();
                    if (arguments != null) {
                        arguments.putCharSequence("stylable_message_key", null);
                    }
                    dialog.show(newInstance.getChildFragmentManager(), "ModernConfirmationDialog");
                    newInstance.getChildFragmentManager()
                            .g0("confirmation_result", newInstance.getViewLifecycleOwner(), new ConfirmationResultListener(newInstance, 4));
                } else if (purchaseState instanceof UpgradePlatformAction) {
                    String string8 = newInstance.getString(R.string.upgrade_platform_message);
                    string8.getClass();
                    String string9 = newInstance.getString(R.string.contact_support);
                    string9.getClass();
                    String string10 = newInstance.getString(R.string.simple_caps_got_it);
                    string10.getClass();
                    // Same layout as the downgrade dialog, with the platform-upgrade message in
                    // its place.
                    ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
                    Bundle bundle = StringUtils.bundleOf("title_key", "", "message_key", string8);
                    bundle.putString("cancel_button_text_key", string9);
                    bundle.putString("confirm_button_text_key", string10);
                    dialog.setArguments(bundle);
                    Bundle arguments = dialog.getArguments();
                    if (arguments != null) {
                        arguments.putCharSequence("stylable_message_key", null);
                    }
                    dialog.show(newInstance.getChildFragmentManager(), "ModernConfirmationDialog");
                    newInstance.getChildFragmentManager()
                            .g0("confirmation_result", newInstance.getViewLifecycleOwner(), new ConfirmationResultListener(newInstance, 1));
                } else if (purchaseState instanceof SwitchNewPlan) {
                    SwitchNewPlan switchNewPlan = (SwitchNewPlan) purchaseState;
                    String billingName = switchNewPlan.billingName;
                    // billingName is shown for the new plan in the message, while
                    // subscriptionProductDetails is handed to the result handler.
                    SubscriptionProductDetails subscriptionProductDetails = switchNewPlan.subscriptionProductDetails;
                    PaidStatus paidStatus = newInstance.getViewModel().getPaidStatus();
                    // No dialog appears when the paid status is missing or empty, so a plan switch
                    // then does nothing.
                    if (paidStatus != null && !paidStatus.isPaidStatusEmpty()) {
                        String displayType = "";
                        String type = paidStatus.getType();
                        // type is checked for null first because a Java switch on a null String
                        // throws NullPointerException; unknown types keep the empty string.
                        if (type != null) {
                            switch (type) {
                                case "indi":
                                    displayType = newInstance.getString(R.string.individual);
                                    break;
                                case "pro":
                                    displayType = newInstance.getString(R.string.plan_pro);
                                    break;
                                case "business":
                                    displayType = newInstance.getString(R.string.plan_business);
                                    break;
                                default:
                                    break;
                            }
                        }
                        displayType.getClass();
                        App app = App.instance;
                        // The message embeds the current billing and the new billingName in a
                        // formatted string and is parsed as HTML with flag 0, the legacy mode.
                        Spanned fromHtml = Html.fromHtml(newInstance.getString(R.string.charge_on_switch_message, paidStatus.getBilling(), billingName), 0);
                        fromHtml.getClass();
                        // The HTML-derived message is logged through the fragment's logger before
                        // the dialog appears.
                        newInstance.getLogger().info(newInstance.logTag, "showUpgradeSubscriptionDialog -> message: " + fromHtml);
                        // The plain-text copy goes under message_key and the styled Spanned under
                        // stylable_message_key, the only dialog here that sets one.
                        String upgradeMessage = fromHtml.toString();
                        String subscriptionUpgradeTitle = newInstance.getString(R.string.subscription_upgrade);
                        subscriptionUpgradeTitle.getClass();
                        String cancel = newInstance.getString(R.string.cancel);
                        cancel.getClass();
                        final String confirmButton = newInstance.getString(R.string.upgrade);
                        confirmButton.getClass();
                        upgradeMessage.getClass();
                        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
                        Bundle bundle = StringUtils.bundleOf("title_key", subscriptionUpgradeTitle, "message_key", upgradeMessage);
                        bundle.putString("cancel_button_text_key", cancel);
                        bundle.putString("confirm_button_text_key", confirmButton);
                        dialog.setArguments(bundle);
                        Bundle arguments = dialog.getArguments();
                        if (arguments != null) {
                            arguments.putCharSequence("stylable_message_key", fromHtml);
                        }
                        dialog.show(newInstance.getChildFragmentManager(), "ModernConfirmationDialog");
                        // MultiActionHandler carries the chosen product details along with the
                        // fragment into the result handling.
                        newInstance.getChildFragmentManager()
                                .g0("confirmation_result", newInstance.getViewLifecycleOwner(), new MultiActionHandler(1, newInstance, subscriptionProductDetails));
                    }
                }
                return NONE;
        }
    }
}
