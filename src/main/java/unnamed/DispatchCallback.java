package unnamed;

import kotlin.Unit;
import air.com.musclemotion.ui.custom.TriStateCheckBox;

import android.view.View;





/**
 * The filter tree's group check box callback (caseIndex 1: the four val$ fields hold the holder,
 * the adapter, the group and the sub-list adapter). Kind 0, the sale popup decision, is
 * EligibilityCallback; the kinds nothing creates are in DispatchCallbackUncalledRoles.
 */
public final class DispatchCallback implements Cancellable {
    public final int caseIndex;
    public final Object val$signal;
    public final Object val$request;
    public final Object val$executor;
    public final Object val$cb;


    /**
     * Arguments map in order onto val$signal, val$request, val$executor and val$cb. Each branch
     * casts them back, so a wrong order only fails inside invoke, with ClassCastException.
     */
    public DispatchCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.val$signal = obj;
        this.val$request = obj2;
        this.val$executor = obj3;
        this.val$cb = obj4;
    }


    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        boolean shouldShow = false;
        Unit unitResult = null;
        switch (i) {
            case 1:
                {
                    CheckBoxHolder checkBoxHolder = (CheckBoxHolder) this.val$signal;
                    FilterTreeAdapter filterTreeAdapter = (FilterTreeAdapter) this.val$request;
                    FilterSelectionCallbacks logger4 = filterTreeAdapter.callbacks;
                    ProductGroup productGroup = (ProductGroup) this.val$executor;
                    Iterable items = productGroup.items;
                    FilterSubListAdapter mainListAdapter = (FilterSubListAdapter) this.val$cb;
                    ((View) obj).getClass();
                    // State 1 selects the whole group and state 0 deselects it. Any other state
                    // changes no selection and only refreshes this row and the main list.
                    if (((TriStateCheckBox) checkBoxHolder.binding.container).getState() == 1) {
                        // This is tested before the loop below adds items, because after the loop
                        // the set is never empty.
                        if (filterTreeAdapter.selectedItems.isEmpty()) {
                            filterTreeAdapter.setSelectedId(null);
                        }
                        for (AdapterData adapterData : (Iterable<AdapterData>) items) {
                            filterTreeAdapter.selectedItems.add(adapterData);
                            logger4.onFilterChecked(adapterData.key);
                        }
                    } else if (((TriStateCheckBox) checkBoxHolder.binding.container).getState() == 0) {
                        for (AdapterData adapterData : (Iterable<AdapterData>) items) {
                            filterTreeAdapter.selectedItems.remove(adapterData);
                            logger4.onFilterUnchecked(adapterData.key);
                        }
                        // Only deselection hands the primary selection on and redraws the whole tree.
                        FilterTreeAdapter.reassignPrimary(filterTreeAdapter, productGroup);
                        filterTreeAdapter.notifyDataSetChanged();
                    }
                    filterTreeAdapter.notifyItemChanged(checkBoxHolder.getBindingAdapterPosition());
                    mainListAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
            default:
                // Only kind 1 is created here; kind 0 is EligibilityCallback, the others are in
                // DispatchCallbackUncalledRoles.
                return null;
        }
    }
}
