/*
 * Applies each emitted value to the one-time-offer screen through the fragment's view binding,
 * which may be null, so every view write checks it first. Loading events toggle the progress bar
 * or show an error dialog. An offer state builds the pager, its dot tabs and the page-change
 * callback once. It then fills the button, the caption and the subscription price texts, and
 * finally reveals the offer layout. Handled values return Unit.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/**
 * One collector serves three flows. index 0 handles loading events, index 1 pops the back stack,
 * and any other index renders the offer (its pages and its subscription's prices).
 */
public final class OneTimeOfferCollector implements Processor {

    public final int index;
    public final OneTimeOfferFragment fragment;

    public OneTimeOfferCollector(OneTimeOfferFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public Object process(Object value, Continuation continuation) {
        OneTimeOfferFragment fragment = this.fragment;
        // Fetched once per value and possibly null; each view access below checks it before
        // writing.
        FragmentOneTimeOfferBinding binding = fragment.getBinding();
        switch(this.index) {
            case 0: {
                // The cast throws ClassCastException for a value that is not a LoadingEvent.
                value = ((LoadingEvent)value);
                // EmptyOptions is treated like ShowLoadingEvent. Visibility 0 is View.VISIBLE, and
                // the 8 used below is View.GONE.
                if(value instanceof EmptyOptions || value instanceof ShowLoadingEvent) {
                    if(binding != null) {
                        ((MMProgressBar)binding.progress).setVisibility(0);
                    }

                    return Unit.INSTANCE;
                }

                if(value instanceof HideLoadingEvent) {
                    if(binding != null) {
                        ((MMProgressBar)binding.progress).setVisibility(8);
                    }

                    return Unit.INSTANCE;
                }

                if(value instanceof ErrorEvent) {
                    // Showing the dialog may throw IllegalStateException; it is caught and logged,
                    // so the exception does not leave process.
                    try {
                        OneTimeOfferFragment.showErrorDialog(fragment, ((ErrorEvent)value).error.message);
                    }
                    catch(IllegalStateException exception) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Failed to show exception dialog cause ");
                        stringBuilder.append(exception);
                        fragment.getLogger().logError("OneTimeOfferFragment", stringBuilder.toString());
                    }

                    return Unit.INSTANCE;
                }

                // Reached only by a LoadingEvent of a subtype not matched above.
                Unreachable.fail();
                return null;
            }
            case 1: {
                // The emitted value is ignored; each emission pops one back-stack entry.
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            }
        }

        // The cast fails for a value that is not an OfferUiState, and a null state leaves the
        // screen unchanged.
        OfferUiState details = (OfferUiState)value;
        if(details != null) {
            SubscriptionProductDetails productDetails = details.offerDetails;
            // Without an offer price phase, the offer closes and nothing is rendered.
            if(productDetails.getOfferPricePhase() == null) {
                fragment.getViewModel().dismiss();
                return Unit.INSTANCE;
            }

            OneTimeOfferSubscriptionDomain subDetails = details.offer.subscription;
            // Pages are set up only while the pager has no adapter, so later emissions reuse them.
            // With a null binding the condition holds on every emission, but every view write
            // inside is skipped.
            if((binding == null ?
                   null : ((ViewPager2)binding.viewPager).getAdapter()) == null) {
                ArrayList positions = new ArrayList();
                int position = 0;
                // Collects the indices 0 to n-1 for the view model's n pages: three pages give [0,
                // 1, 2].
                for(Object object: fragment.getViewModel().pages) {
                    int nextPosition = position + 1;
                    // position turns negative only after int overflow, which is reported as a
                    // count overflow.
                    if(position < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }

                    positions.add(position);
                    position = nextPosition;
                }

                PagerScreenAdapter adapter = new PagerScreenAdapter(fragment, positions, 1);
                if(binding != null) {
                    ((ViewPager2)binding.viewPager)
                        .setAdapter(adapter);
                }

                // The tabs are the pager's dots: they carry no text.
                if(binding != null) {
                    // attach must follow setAdapter, because TabLayoutMediator throws if the pager
                    // has no adapter yet.
                    new TabLayoutMediator(((TabLayout)binding.dotsIndicator), ((ViewPager2)binding.viewPager), (tab, tabPosition) -> { }).attach();
                }

                // Registered only together with the first adapter, so the callback is added once
                // rather than on every emission.
                if(binding != null) {
                    ((ViewPager2)binding.viewPager)
                        .registerOnPageChangeCallback(fragment.getPageChangeCallback());
                }
            }

            if(binding != null) {
                ((CustomRippleMaterialButton)binding.btnStartTrial)
                    .setText(details.offer.iapButton);
            }

            if(binding != null) {
                ((TextView)binding.tvTextBelow)
                    .setText(details.offer.iapButtonTextBelow);
            }

            // The offer layout is shown only after all subscription texts have been set.
            if(binding != null) {
                SubscriptionLayoutBinding holder = binding.layoutSubscription;
                // getOfferPricePhase was checked for null above, so an offer price is present
                // here.
                String offerPrice = productDetails.getOfferPricePhase().getFormattedPrice();

                String priceString = productDetails.getRenewalPricePhase().getFormattedPrice();

                // The intro text has spaces on both sides of the price, while the renewal text has
                // no space before its suffix. For example, prefix "Only", price "1.99" and suffix
                // "first month" give "Only 1.99 first month", and "Then", "9.99" and "/month" give
                // "Then 9.99/month".
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append(subDetails.introPricePrefix);
                stringBuilder1.append(" ");
                stringBuilder1.append(offerPrice);
                stringBuilder1.append(" ");
                stringBuilder1.append(subDetails.introPriceSuffix);
                offerPrice = stringBuilder1.toString();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(subDetails.renewalPricePrefix);
                stringBuilder.append(" ");
                stringBuilder.append(priceString);
                stringBuilder.append(subDetails.renewalPriceSuffix);
                priceString = stringBuilder.toString();
                ((TextView)holder.tvIntroPrice).setText(offerPrice);
                ((TextView)holder.tvRenewPrice).setText(priceString);
                ((TextView)holder.tvTitle).setText(subDetails.title);
                ((TextView)holder.tvBilling).setText(subDetails.billing);
                ((ConstraintLayout)binding.layoutOneTimeOffer).setVisibility(0);
            }
        }

        return Unit.INSTANCE;
    }
}
