/*
 * Shows up to two subscription offers as selectable cards and reports which one the user picks.
 * The constructor inflates the selector layout, binds the first_subscription and
 * second_subscription cards into viewHolders, and routes clicks on each card to
 * SubscriptionSelectClickListener with index 0 or 1. setSubscriptions fills the first card from
 * list element 0 using its renewal price, and the second card from element 1 using its offer price
 * or, failing that, its renewal price; any further elements are ignored. Each card then passes
 * through bindSubscriptionCard, which overlays promo details from activeSaleData. Sale data and
 * text values are read only during setSubscriptions, so they reach the cards only if they are set
 * before that call. setSelectedSubscription marks the card whose title equals the chosen option's
 * title and notifies changeSubscriptionListener.
 */
package air.com.musclemotion.ui.custom;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.PlanType;
import air.com.musclemotion.posture.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;

import unnamed.HtmlTagFormatter;
import unnamed.GoogleBillingManager;
import unnamed.CommonUtils;
import unnamed.HtmlSpanTag;
import kotlin.collections.CollectionsKt;
import unnamed.PricingUtil;
import unnamed.IapSubscriptionItem;
import unnamed.SubscriptionOption;
import unnamed.CodecStrings;
import unnamed.Preconditions3;
import unnamed.StringUtils;
import unnamed.SubscriptionCardBinding;
import kotlin.Pair;
import unnamed.SubscriptionTextValue;
import unnamed.ValueProvider3;
import unnamed.SubscriptionSelectClickListener;
import unnamed.ResultMapper;
import unnamed.PromoInfo;
import unnamed.TaggedRunnable;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.EntryPointAccessors;

public final class SubscriptionsSelector
    extends LinearLayout
{
    public final Context context;
    /**
     * first holds the first_subscription card and second holds the second_subscription card; every
     * binding and selection method addresses the cards only through this pair.
     */
    public final Pair<SubscriptionCardBinding, SubscriptionCardBinding> viewHolders;
    /**
     * Formatter for the promo strings; the constructor registers tag "c" on it before any card is
     * bound.
     */
    public final HtmlTagFormatter valueStore;
    public final GoogleBillingManager googleBilling;

    /**
     * Last list passed to setSubscriptions, or an empty list until then.
     */
    public List subscriptions;
    public SubscriptionOption selectedSubscription;
    public ResultMapper changeSubscriptionListener;
    /**
     * Null until setActiveSaleData; while null, bindSubscriptionCard shows no promo on any card.
     */
    public PromoInfo activeSaleData;
    /**
     * Optional label overrides; each label that is null falls back to a built-in default ("Mo",
     * "Regular Price", "Save", "Instead of").
     */
    public SubscriptionTextValue subscriptionText;

    /**
     * The shorter constructors delegate down the chain with a null AttributeSet and 0 for the
     * style arguments.
     */
    public SubscriptionsSelector(Context context)
    {
        this(context, (AttributeSet) null);
    }

    public SubscriptionsSelector(Context context, AttributeSet attributeSet)
    {
        this(context, attributeSet, 0);
    }

    public SubscriptionsSelector(Context context, AttributeSet attributeSet, int i)
    {
        this(context, attributeSet, i, 0);
    }

    public SubscriptionsSelector(final Context context, AttributeSet attributeSet, int i, int i2)
    {
        super(context, attributeSet, i, i2);
        this.context = context;
        subscriptions = CollectionsKt.emptyList();
        valueStore = new HtmlTagFormatter();

        Context applicationContext = context.getApplicationContext();

        applicationContext.getClass();

        // The billing manager comes from a Hilt entry point resolved on the application context,
        // not the view's context.
        this.googleBilling = EntryPointAccessors.fromApplication(applicationContext, ValueProvider3.class).getValue();

        LayoutInflater.from(context).inflate(R.layout.layout_subscriptions_selector, this, true);

        View firstView = ViewBindings.findChildViewById(this, R.id.first_subscription);

        if (firstView == null) {
            // A layout without either card id fails here, before any listener is attached.
            Preconditions3.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(R.id.first_subscription)));
            throw null;
        } else {
            SubscriptionCardBinding firstViewHolder = SubscriptionCardBinding.bind(firstView);
            View secondView = ViewBindings.findChildViewById(this, R.id.second_subscription);

            if (secondView == null) {
                Preconditions3.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(R.id.second_subscription)));
                throw null;
            }

            SubscriptionCardBinding secondViewHolder = SubscriptionCardBinding.bind(secondView);
            this.viewHolders = new Pair<>(firstViewHolder, secondViewHolder);

            // Registered before any card is bound, so tag "c" in sale texts is already handled on
            // the first format call.
            this.valueStore.registerTag("c", new HtmlSpanTag(2));

            // The index passed to SubscriptionSelectClickListener ties each click to its card: 0
            // for the first card, 1 for the second.
            firstViewHolder.subscriptionContainer.setOnClickListener(new SubscriptionSelectClickListener(this, 0));
            secondViewHolder.subscriptionContainer.setOnClickListener(new SubscriptionSelectClickListener(this, 1));
            return;
        }
    }

    public final void bindSubscriptionCard(SubscriptionOption subscription, SubscriptionCardBinding holder) {

        PromoInfo currentSale = this.activeSaleData;
        // A promo needs all three: sale data present, the sale active, and the option marked
        // recommended; any other option keeps its regular layout.
        boolean promoOfferExist = (currentSale != null && currentSale.isActive && subscription.isRecommended);
        Group saleGroup = holder.saleGroup;
        TextView saleDescription = holder.saleDescription;
        TextView saleRenewal = holder.saleRenewal;
        TextView saveBadge = holder.saveBadge;

        // 0 and 8 are View.VISIBLE and View.GONE, so the sale views disappear entirely when there
        // is no promo.
        saleGroup.setVisibility(promoOfferExist ? 0 : 8);
        saleRenewal.setVisibility(promoOfferExist ? 0 : 8);

        if (promoOfferExist) {
            PromoInfo promoData = this.activeSaleData;
            if (promoData != null) {
                String description = promoData.saleText;

                Runnable updateAction = new TaggedRunnable(holder, 18);
                // Posted to the view's message queue, so the runnable runs after the current
                // binding pass rather than inside it.
                this.post(updateAction);
                holder.saleTitle.setText(promoData.sale);
                saveBadge.setVisibility(VISIBLE);
                String formattedDate = promoData.discountText;
                HtmlTagFormatter formattedString = this.valueStore;
                saveBadge.setText(formattedString.format(formattedDate));
                // An empty saleText hides the description line instead of leaving a blank gap.
                saleDescription.setVisibility(description.length() > 0 ? VISIBLE : GONE);
                saleDescription.setText(formattedString.format(description));
                ProductDetails.PricingPhase renewalPricePhase = subscription.productDetails.getRenewalPricePhase();
                // Shows what the plan renews at: prefix, a space, the renewal phase's
                // store-formatted price, then the suffix with no space before it.
                saleRenewal.setText(promoData.introPricePrefix + " " + renewalPricePhase.getFormattedPrice() + promoData.introPriceSuffix);
                // The promo replaces the regular-price label and the struck-through reference
                // price on this card.
                holder.regularPriceLabel.setVisibility(GONE);
                holder.strikePrice.setVisibility(GONE);
            }
        }
        // Badge colours are applied on every bind, so a card that loses its promo returns to
        // primary background with black text.
        Drawable saveBadgeBackground = saveBadge.getBackground();
        int bgColor = context.getColor(promoOfferExist ? R.color.black : R.color.primary_color);
        saveBadgeBackground.setTint(bgColor);
        int textColor = context.getColor(promoOfferExist ? R.color.white : R.color.black);
        saveBadge.setTextColor(textColor);
    }

    /**
     * Price of one unit, e.g. per month: the phase price divided by the integer in
     * valueMonthBreakdownDividePriceBy. 59,990,000 micros with divisor "12" is 59.99 / 12 ≈ 5.00
     * in the phase's currency. Returns "" when Intrinsics.areEqual holds for the field and the marker, when the
     * phase is null, or on any exception.
     */
    public static String formatPerUnitPrice(IapSubscriptionItem subscriptionDomain, ProductDetails.PricingPhase pricingPhase) {
        if (!Intrinsics.areEqual(subscriptionDomain.valueMonthBreakdownDividePriceBy, "DO NOT PRESENT")) {
            try {
                int divisor = Integer.parseInt(subscriptionDomain.valueMonthBreakdownDividePriceBy);
                if (pricingPhase != null) {
                    // Play Billing prices are in micros, so dividing by 1,000,000 gives currency
                    // units.
                    float actualPrice = (float) pricingPhase.getPriceAmountMicros() / 1000000;
                    String currencyCode = pricingPhase.getPriceCurrencyCode();
                    NumberFormat instance = NumberFormat.getCurrencyInstance();
                    instance.setMaximumFractionDigits(2);
                    instance.setCurrency(Currency.getInstance(currencyCode));
                    // A divisor of "0" raises no exception here; float division yields Infinity,
                    // which the formatter renders.
                    String format = instance.format(actualPrice / divisor);
                    format.getClass();

                    return format;
                }
            } catch (Exception e) {
                // An unparsable divisor or currency leaves the price empty
            }
        }
        return "";
    }

    /**
     * Savings reference price: the price of valueSavingPriceIapIdAndroid times the float in
     * valueSavingsMultiplePriceBy, shown with no decimals. 9.99 × 12 = 119.88 gives "120". Returns
     * "" when Intrinsics.areEqual holds, the id or phase is null, or parsing fails.
     */
    public final String formatDiscountedPrice(IapSubscriptionItem subscriptionDomain) {
        String multiplePriceBy = subscriptionDomain.valueSavingsMultiplePriceBy;
        if (!Intrinsics.areEqual(multiplePriceBy, "DO NOT PRESENT")) {
            try {
                float multipleNumber = Float.parseFloat(multiplePriceBy);
                String idAndroid = subscriptionDomain.valueSavingPriceIapIdAndroid;
                // The reference price comes from a different product, looked up by its id through
                // the billing manager.
                ProductDetails.PricingPhase pricingPhase = idAndroid != null ? googleBilling.getPricingPhase2(idAndroid) : null;
                if (pricingPhase != null) {
                    float actualPrice = (float) pricingPhase.getPriceAmountMicros() / 1000000;
                    String currencyCode = pricingPhase.getPriceCurrencyCode();
                    NumberFormat instance = NumberFormat.getCurrencyInstance();
                    // Zero fraction digits makes NumberFormat round the whole amount with its
                    // default half-even mode.
                    instance.setMaximumFractionDigits(0);
                    instance.setCurrency(Currency.getInstance(currencyCode));
                    String formattedPrice = instance.format(actualPrice * multipleNumber);
                    formattedPrice.getClass();
                    return formattedPrice;
                }
            } catch (Exception e) {
                // An unparsable multiplier or currency leaves the price empty
            }
        }
        return "";
    }

    public final void setSubscriptions(List<SubscriptionOption> _subscriptions) {
        // Rejects a null list with a NullPointerException before anything is stored.
        _subscriptions.getClass();
        subscriptions = _subscriptions;
        // An empty list leaves both cards as they were; a one-element list updates only the first
        // card.
        if (!_subscriptions.isEmpty()) {
            SubscriptionOption subscription = _subscriptions.get(0);
            IapSubscriptionItem subscriptionDomain = subscription.domain;

            String multiplePriceBy;
            String savingIapIdAndroid;
            float floatValue;
            // The first card always uses the renewal phase, even when an introductory offer
            // exists.
            ProductDetails.PricingPhase phase = subscription.productDetails.getRenewalPricePhase();
            SubscriptionCardBinding firstHolder = this.viewHolders.getFirst();
            Float priceAmount = null;
            if (phase != null) {
                priceAmount = phase.getPriceAmountMicros() / 1000000.0F;
            }
            // A missing phase shows as price 0, so the price text reads "0.00".
            floatValue = priceAmount != null ? (float) priceAmount : 0.0f;
            App companion = App.instance;
            if (companion != null) {
                // Logging is skipped while App.instance is null.
                companion.getLogger().logMessage("SubscriptionsSelector", StringUtils.joinWithSuffix(PricingUtil.describePricingPhase(phase), "}", new StringBuilder("updateFirstSubscriptionView() -> productId: ").append(subscriptionDomain.iapIdAndroid).append(", price: ").append(floatValue).append(" , {")), (Throwable) null);
            }
            TextView valString = firstHolder.strikePrice;
            TextView badge = firstHolder.saveBadge;
            TextView pricingLabel = firstHolder.regularPriceLabel;
            TextView plainPérioée = firstHolder.monthBreakdownText;
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the "Instead of" reference price is drawn
            // crossed out.
            valString.setPaintFlags(16);
            TextView title = firstHolder.titleText;
            String title2 = subscriptionDomain.title;
            multiplePriceBy = subscriptionDomain.discount;
            savingIapIdAndroid = subscriptionDomain.valueSavingsMultiplePriceBy;
            title.setText(title2);
            firstHolder.currencySymbol.setText(phase == null ? "" : Currency.getInstance(phase.getPriceCurrencyCode()).getSymbol());
            // ^ true negates Intrinsics.areEqual, so the breakdown line is visible (0) only when Intrinsics.areEqual returns
            // false.
            plainPérioée.setVisibility(Intrinsics.areEqual(subscriptionDomain.valueMonthBreakdownDividePriceBy, "DO NOT PRESENT") ^ true ? 0 : 8);
            String currencyCode = phase != null ? phase.getPriceCurrencyCode() : null;
            // With no phase, the null currency code is concatenated as the text "null".
            firstHolder.periodText.setText(currencyCode + " / " + subscriptionDomain.billing);
            String formattedPerUnit = formatPerUnitPrice(subscriptionDomain, phase);
            // Builds the breakdown from "(", the per-unit price, " / ", the unit label and ")"; it
            // stays empty when formatPerUnitPrice returns "".
            plainPérioée.setText(formattedPerUnit.length() > 0 ? StringUtils.joinAll("(", formattedPerUnit, " / ", subscriptionText != null && subscriptionText.valueMonthBreakdownText != null ? subscriptionText.valueMonthBreakdownText : "Mo", ")") : "");
            // The regular-price label and the struck-through price switch on the same field in
            // opposite ways, so exactly one of them is visible.
            pricingLabel.setVisibility(Intrinsics.areEqual(savingIapIdAndroid, "DO NOT PRESENT") ? 0 : 8);
            pricingLabel.setText(subscriptionText != null && subscriptionText.secondaryText != null ? subscriptionText.secondaryText : "Regular Price");
            badge.setVisibility(!Intrinsics.areEqual(multiplePriceBy, "DO NOT PRESENT") ? 0 : 8);
            // The text is "Save 20%" when discount is "20" and there is no override; it is set
            // even while the badge is hidden.
            badge.setText((subscriptionText != null && subscriptionText.discountText != null ? subscriptionText.discountText : "Save") + " " + multiplePriceBy + "%");
            valString.setVisibility(!Intrinsics.areEqual(savingIapIdAndroid, "DO NOT PRESENT") ? 0 : 8);
            String formatted = formatDiscountedPrice(subscriptionDomain);
            String priceStr = "";
            String prefix = subscriptionText != null && subscriptionText.valueSavingText != null ? subscriptionText.valueSavingText : "Instead of";
            // The prefix is added only when a reference price was produced, so a failed lookup
            // leaves the line empty.
            if (formatted.length() > 0) priceStr = CodecStrings.join(prefix, " ", formatted);
            valString.setText(priceStr);
            // "%.2f" uses the default locale, so 59.99 may render as "59,99" where the locale uses
            // a decimal comma.
            String formattedPrice = String.format("%.2f", Arrays.copyOf(new Object[]{floatValue}, 1));

            firstHolder.priceText.setText(formattedPrice);

            // The promo overlay runs last, so it can override the badge, label and strike-price
            // visibility set above.
            bindSubscriptionCard(subscription, firstHolder);
        }

        if (_subscriptions.size() > 1) {
            int position = 1;
            SubscriptionOption subscription = _subscriptions.get(position);
            IapSubscriptionItem subscriptionDomain = subscription.domain;
            String multiplePriceBy;
            String savingIapIdAndroid;
            ProductDetails.PricingPhase offerPhase = subscription.productDetails.getOfferPricePhase();
            // The offer phase comes first, so the second card shows an introductory price when one
            // exists.
            ProductDetails.PricingPhase pricingPhase = (offerPhase != null ? offerPhase : subscription.productDetails.getRenewalPricePhase());
            SubscriptionCardBinding secondContainer = this.viewHolders.getSecond();
            float priceAmount;
            Float priceCalc = (pricingPhase == null ? null : pricingPhase.getPriceAmountMicros() / 1000000.0F);
            priceAmount = priceCalc != null ? (float) priceCalc : 0.0f;
            App companion = App.instance;
            if (companion != null) {
                companion.getLogger().logMessage("SubscriptionsSelector", StringUtils.joinWithSuffix(PricingUtil.describePricingPhase(pricingPhase), "}", new StringBuilder("updateSecondSubscriptionView() -> productId: ").append(subscriptionDomain.iapIdAndroid).append(", price: ").append(priceAmount).append(" , {")), (Throwable) null);
            }

            TextView discount = secondContainer.strikePrice;
            TextView currencySymbol = secondContainer.saveBadge;
            TextView pricingText = secondContainer.regularPriceLabel;
            TextView monthlySavings = secondContainer.monthBreakdownText;
            discount.setPaintFlags(16);
            TextView productTitle = secondContainer.titleText;
            String productTitle2 = subscriptionDomain.title;
            multiplePriceBy = subscriptionDomain.discount;
            savingIapIdAndroid = subscriptionDomain.valueSavingsMultiplePriceBy;
            // Set the product title
            productTitle.setText(productTitle2);

            secondContainer.currencySymbol.setText(pricingPhase == null ? "" : Currency.getInstance(pricingPhase.getPriceCurrencyCode()).getSymbol());
            // From here on the second card mirrors the first, using this card's chosen phase for
            // symbol, period and breakdown.
            monthlySavings.setVisibility(Intrinsics.areEqual(subscriptionDomain.valueMonthBreakdownDividePriceBy, "DO NOT PRESENT") ^ true ? 0 : 8);

            String currencyCodeLocal = pricingPhase != null ? pricingPhase.getPriceCurrencyCode() : null;
            secondContainer.periodText.setText(currencyCodeLocal + " / " + subscriptionDomain.billing);
            String formattedPerUnit = formatPerUnitPrice(subscriptionDomain, pricingPhase);

            monthlySavings.setText(formattedPerUnit.length() > 0 ? StringUtils.joinAll("(", formattedPerUnit, " / ", subscriptionText != null && subscriptionText.valueMonthBreakdownText != null ? subscriptionText.valueMonthBreakdownText : "Mo", ")") : "");
            pricingText.setVisibility(Intrinsics.areEqual(savingIapIdAndroid, "DO NOT PRESENT") ? 0 : 8);
            pricingText.setText(subscriptionText != null && subscriptionText.secondaryText != null ? subscriptionText.secondaryText : "Regular Price");
            currencySymbol.setVisibility(!Intrinsics.areEqual(multiplePriceBy, "DO NOT PRESENT") ? 0 : 8);
            currencySymbol.setText((subscriptionText != null && subscriptionText.discountText != null ? subscriptionText.discountText : "Save") + " " + multiplePriceBy + "%");
            discount.setVisibility(!Intrinsics.areEqual(savingIapIdAndroid, "DO NOT PRESENT") ? 0 : 8);
            String priceStr = formatDiscountedPrice(subscriptionDomain);
            String priceText = "";
            String savingText = subscriptionText != null && subscriptionText.valueSavingText != null ? subscriptionText.valueSavingText : "Instead of";
            if (priceStr.length() > 0) priceText = CodecStrings.join(savingText, " ", priceStr);
            discount.setText(priceText);
            String formattedPriceStr = String.format("%.2f", Arrays.copyOf(new Object[]{priceAmount}, 1));

            secondContainer.priceText.setText(formattedPriceStr);
            // The promo overlay runs last here as well, on the second card's holder.
            bindSubscriptionCard(subscription, secondContainer);
        }
    }

    public final void setChangeSubscriptionListener(ResultMapper<? super SubscriptionOption, Unit> listener) {
        // Rejects a null listener; the stored listener receives each later non-null selection.
        listener.getClass();
        this.changeSubscriptionListener = listener;
    }

    public final void setActiveSaleData(PromoInfo promoInfo) {
        // Takes effect only on the next setSubscriptions call, because bindSubscriptionCard reads
        // the field there.
        promoInfo.getClass();
        this.activeSaleData = promoInfo;
    }

    public final GoogleBillingManager getGoogleBilling() {
        return this.googleBilling;
    }

    public final void setSelectedSubscription(SubscriptionOption subscription) {
        this.selectedSubscription = subscription;
        SubscriptionCardBinding primary = this.viewHolders.getFirst();
        View container = primary.selectedIndicator;
        SubscriptionCardBinding secondary = this.viewHolders.getSecond();
        View container2 = secondary.selectedIndicator;

        String fullTitle2 = null;

        CharSequence fullTitle = primary.titleText.getText();
        SubscriptionOption sub = this.selectedSubscription;
        String fullTitle1 = sub != null && sub.domain != null ? sub.domain.title : null;

        // The card is matched by comparing its displayed title to the option's domain title; if
        // both cards show the same title, the first one wins.
        if (Intrinsics.areEqual(fullTitle, fullTitle1)) {
            CommonUtils.showWithFade(container);
            CommonUtils.hideWithFade(3, container2);
        } else {
            fullTitle = secondary.titleText.getText();
            SubscriptionOption selected = this.selectedSubscription;
            if (selected != null && selected.domain != null) {
                fullTitle2 = selected.domain.title;
            }

            if (Intrinsics.areEqual(fullTitle, fullTitle2)) {
                CommonUtils.hideWithFade(3, container);
                CommonUtils.showWithFade(container2);
            } else {
                // No match, or a null selection, hides both indicators at once without a fade.
                container.setVisibility(GONE);
                container2.setVisibility(GONE);
            }
        }

        // Clearing the selection with null updates the indicators but does not notify the
        // listener.
        if (subscription != null) {
            ResultMapper changesListener = this.changeSubscriptionListener;
            if (changesListener != null) {
                changesListener.invoke(subscription);
            }
        }
    }

    public final void setSubscriptionTextValue(SubscriptionTextValue textValue) {
        this.subscriptionText = textValue;
    }

    public final SubscriptionOption getSelectedSubscription() {
        return this.selectedSubscription;
    }

    /**
     * Null when nothing is selected or the selected option has no plan type.
     */
    public final PlanType getSelectedBillingType() {
        SubscriptionOption selected = this.selectedSubscription;
        return selected != null ? selected.planType : null;
    }
}
