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
 * and any other index renders price details.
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
        // binding may be null, so each view access below checks it and otherwise skips that
        // update.
        switch(this.index) {
            case 0: {
                value = ((LoadingEvent)value);
                // EmptyOptions shows the progress bar (0 is VISIBLE) and HideLoadingEvent hides it
                // (8 is GONE).
                if(value instanceof EmptyOptions) {
                    if(fragment.binding != null) {
                        ((MMProgressBar)fragment.binding.progressBar).setVisibility(0);
                    }

                    return Unit.INSTANCE;
                }

                if(value instanceof HideLoadingEvent) {
                    if(fragment.binding != null) {
                        ((MMProgressBar)fragment.binding.progressBar).setVisibility(8);
                    }

                    return Unit.INSTANCE;
                }

                if(value instanceof ErrorEvent) {
                    // An IllegalStateException from showing the dialog is logged rather than
                    // propagated, so the collector keeps running.
                    try {
                        OneTimeOfferFragment.showErrorDialog(fragment, ((ErrorEvent)value).error.message);
                    }
                    catch(IllegalStateException exception) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Failed to show exception dialog cause ");
                        stringBuilder.append(exception);
                        fragment.getLogger().logError("OneTimeOfferFragment", stringBuilder.toString(), null);
                    }

                    return Unit.INSTANCE;
                }

                // Any other LoadingEvent type fails here.
                Unreachable.fail();
                return null;
            }
            case 1: {
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            }
        }

        PriceDetails details = (PriceDetails)value;
        // Null details are ignored, and Unit is still returned.
        if(details != null) {
            SubscriptionProductDetails productDetails = details.productDetails;
            // Without an offer price phase, the view model is refreshed and nothing is rendered.
            if(productDetails.getOfferPricePhase() == null) {
                fragment.getViewModel().refresh();
                return Unit.INSTANCE;
            }

            OneTimeOfferSubscriptionDomain subDetails = details.offer.subscriptionDomain;
            // The pager adapter, tabs and page callback are set up only while the pager has no
            // adapter. Later emissions update only the texts.
            if((fragment.binding == null ?
                   null : ((ViewPager2)fragment.binding.pager).getAdapter()) == null) {
                // positions holds 0 to n-1 for the n offers. For example, three offers give [0, 1,
                // 2].
                ArrayList positions = new ArrayList();
                int position = 0;
                for(Object object: fragment.getViewModel().offers) {
                    int nextPosition = position + 1;
                    // A negative position means the int counter overflowed; this throws instead of
                    // adding negative positions.
                    if(position < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }

                    positions.add(position);
                    position = nextPosition;
                }

                PagerScreenAdapter adapter = new PagerScreenAdapter(fragment, positions, 1);
                if(fragment.binding != null) {
                    ((ViewPager2)fragment.binding.pager)
                        .setAdapter(adapter);
                }

                if(fragment.binding != null) {
                    new TabLayoutMediator(((TabLayout)fragment.binding.container), ((ViewPager2)fragment.binding.pager), new TabStrategy(10)).a();
                }

                if(fragment.binding != null) {
                    ((ViewPager2)fragment.binding.pager)
                        .b(fragment.pageChangeCallback);
                }
            }

            if(fragment.binding != null) {
                ((CustomRippleMaterialButton)fragment.binding.parent)
                    .setText(details.offer.buttonText);
            }

            if(fragment.binding != null) {
                ((TextView)fragment.binding.subtitle)
                    .setText(details.offer.subtitleText);
            }

            if(fragment.binding != null) {
                UseCaseHolder holder = (UseCaseHolder)fragment.binding.inputView;
                // The offer price phase is known to be non-null here, because the null case
                // returned above.
                String offerPrice = productDetails.getOfferPricePhase().formattedPrice;

                String priceString = productDetails.getRenewalPricePhase().formattedPrice;

                // Intro text joins prefix, price and suffix with spaces. For example, "A", "1.99"
                // and "B" give "A 1.99 B".
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append(subDetails.introPricePrefix);
                stringBuilder1.append(" ");
                stringBuilder1.append(offerPrice);
                stringBuilder1.append(" ");
                stringBuilder1.append(subDetails.introPriceSuffix);
                offerPrice = stringBuilder1.toString();
                // The renewal text has no space before the suffix, so any separator must come from
                // renewalPriceSuffix.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(subDetails.renewalPricePrefix);
                stringBuilder.append(" ");
                stringBuilder.append(priceString);
                stringBuilder.append(subDetails.renewalPriceSuffix);
                priceString = stringBuilder.toString();
                ((TextView)holder.second).setText(offerPrice);
                ((TextView)holder.third).setText(priceString);
                ((TextView)holder.fourth).setText(subDetails.title);
                ((TextView)holder.first).setText(subDetails.billing);
                ((ConstraintLayout)fragment.binding.adapter).setVisibility(0);
            }
        }

        return Unit.INSTANCE;
    }
}
