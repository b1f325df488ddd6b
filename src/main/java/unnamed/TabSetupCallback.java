/*
 * Handles values passed to process on behalf of a StrengthPromotionSheet; kind selects the
 * reaction. Kind 0 dismisses the sheet, and any other kind configures the sheet's pager from a
 * StrengthPromotionDataItemDomain. Pager setup (adapter, tab mediator and page-change callback)
 * runs only while the pager has no adapter, so later items only update the button text. Every call
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;


import com.google.android.material.tabs.TabLayoutMediator;

public final class TabSetupCallback
    implements Processor
{

    public final int kind;
    public final StrengthPromotionSheet owner;

    public TabSetupCallback(StrengthPromotionSheet trainingsbottomsheet, int i)
    {
        kind = i;
        owner = trainingsbottomsheet;
    }

    @Override
    public final Object process(Object obj, Continuation coroutinecontinuation)
    {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        switch (i)
        {
        default:
            obj = (StrengthPromotionDataItemDomain)obj;
            // A null item changes nothing.
            if (obj != null)
            {
                BottomSheetStrengthPromotionBinding trainingsbottomsheetbinding = owner.binding;
                // A missing binding also counts as having no adapter, but then each setup step
                // below skips itself through its own null check.
                if ((trainingsbottomsheetbinding != null ? trainingsbottomsheetbinding.viewPager.getAdapter() : null) == null)
                {
                    BottomSheetStrengthPromotionBinding adapterBinding = owner.binding;
                    if (adapterBinding != null)
                    {
                        adapterBinding.viewPager.setAdapter(new PromotionPagerAdapter(owner));
                    }
                    BottomSheetStrengthPromotionBinding tabsBinding = owner.binding;
                    // The tab configuration lambda is empty, so the tabs receive no text or icon
                    // from this mediator.
                    if (tabsBinding != null)
                    {
                        (new TabLayoutMediator(tabsBinding.tabLayout, tabsBinding.viewPager, (tab, position) -> { })).attach();
                    }
                    BottomSheetStrengthPromotionBinding callbackBinding = owner.binding;
                    if (callbackBinding != null)
                    {
                        // Registration sits inside the no-adapter guard, so the owner's
                        // page-change callback is registered once and not on every item.
                        callbackBinding.viewPager.registerOnPageChangeCallback(owner.pageChangeCallback);
                    }
                }
                BottomSheetStrengthPromotionBinding buttonBinding = owner.binding;
                if (buttonBinding != null)
                {
                    // The button text is refreshed on every non-null item, including those that
                    // arrive after the pager is set up.
                    buttonBinding.learnMoreButton.setText(((StrengthPromotionDataItemDomain) (obj)).buttonText);
                }
            }
            break;

        case 0:
            // The cast only checks the type; the value itself is unused before the sheet is
            // dismissed.
            obj = (Unit)obj;
            owner.dismiss();
            break;
        }
        return unit;
    }
}
