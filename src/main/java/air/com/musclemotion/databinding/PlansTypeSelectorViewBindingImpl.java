/*
 * Binds a plan-type selector layout to two variables, a PricingPlansModel and a
 * PlansTypeSelectorView, and sends taps on the layout back to the selector view. Each setter, and
 * each of the three observables read from the selector view, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits and reapplies only the views
 * whose masks overlap them. The model supplies the item titles and descriptions and decides the
 * arrow's visibility, while the selector view's expanded, expandedThreeYear and
 * currentSelectedPlan drive visibility, selection and the selected texts.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.entities.pricing.PricingPlanModel;
import air.com.musclemotion.entities.pricing.PricingPlansModel;
import air.com.musclemotion.generated.callback.OnClickListener;
import air.com.musclemotion.generated.callback.OnSelectListener;
import air.com.musclemotion.view.custom.PlansTypeItemView;
import air.com.musclemotion.view.custom.PlansTypeSelectorView;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements both callback listener interfaces so that each wrapper listener built in the
 * constructor calls back into this binding with its own source id, and that id picks the action to
 * run.
 */
public class PlansTypeSelectorViewBindingImpl extends PlansTypeSelectorViewBinding implements OnSelectListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only upperTitle is located by resource id, at index 8 of the bindings array; the views
        // at indexes 1 to 7 are found through layout tags, and index 0 is the ConstraintLayout
        // kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upperTitle, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Listener wrappers carrying source ids 4, 2, 3 and 1; the id each one carries selects the
     * branch in _internalCallbackItemSelectChanged or marks the click sent to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final PlansTypeItemView.OnSelectListener mCallback4;
    @Nullable
    private final PlansTypeItemView.OnSelectListener mCallback2;
    @Nullable
    private final PlansTypeItemView.OnSelectListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    // Bit mask of the bindings that still have to be applied
    private long mDirtyFlags = -1L;

    public PlansTypeSelectorViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // The layout has 9 bound views, so mapBindings fills a 9-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlansTypeSelectorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[3]
                , (View) bindings[4]
                , (PlansTypeItemView) bindings[5]
                , (RobotoTextView) bindings[1]
                , (RobotoTextView) bindings[2]
                , (PlansTypeItemView) bindings[7]
                , (RobotoTextView) bindings[8]
                , (PlansTypeItemView) bindings[6]
        );
        // Tags on the bound views are cleared once the views have been mapped into fields.
        this.arrow.setTag(null);
        this.currentPlanTypeClickView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthlyPlansTypeView.setTag(null);
        this.selectedTypeDescriptionView.setTag(null);
        this.selectedTyprTitleView.setTag(null);
        this.threeYearsPlansTypeView.setTag(null);
        this.yearlyPlansTypeView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // The callback objects are built before invalidateAll, so the first executeBindings, which
        // runs with flag 0x20, has non-null listeners to attach.
        mCallback4 = new OnSelectListener(this, 4);
        mCallback2 = new OnSelectListener(this, 2);
        mCallback3 = new OnSelectListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone reaches every mask tested in executeBindings
            // (0x28, 0x31, 0x32, 0x34, 0x3c), so every view is reapplied and the listeners are
            // attached again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone observable bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10 and 11 are the binding ids of pricingPlansModel and selectorView; any other id
        // returns false so the caller can tell the variable does not belong to this layout, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setPricingPlansModel((PricingPlansModel) variable);
        }
        else if (11 == variableId) {
            setSelectorView((PlansTypeSelectorView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPricingPlansModel(@Nullable PricingPlansModel pricingPlansModel) {
        // The field is written before the bit is set, so the rebind requested here reads the new
        // model; 0x8 reaches masks 0x28 and 0x3c, which refreshes item titles, the arrow and
        // selection but not visibility.
        this.pricingPlansModel = pricingPlansModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSelectorView(@Nullable PlansTypeSelectorView selectorView) {
        // 0x10 reaches masks 0x31, 0x32, 0x34 and 0x3c but not 0x28, so a new selector view
        // re-registers its three observables and recomputes visibility, selection and the selected
        // texts, leaving the item titles untouched.
        this.selectorView = selectorView;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateRegistration in executeBindings: 0 is
        // expanded, 1 is expandedThreeYear and 2 is currentSelectedPlan. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectorViewExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSelectorViewExpandedThreeYear((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSelectorViewCurrentSelectedPlan((ObservableField<PricingPlanModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectorViewExpanded(ObservableBoolean SelectorViewExpanded, int fieldId) {
        // Only field id 0, the whole-object change that ObservableBoolean reports when its value
        // is set, marks bit 0x1; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectorViewExpandedThreeYear(ObservableBoolean SelectorViewExpandedThreeYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectorViewCurrentSelectedPlan(ObservableField<PricingPlanModel> SelectorViewCurrentSelectedPlan, int fieldId) {
        // Bit 0x4 reaches masks 0x34 and 0x3c, so a new selection updates both the selected title
        // and description and the selected state of all three items.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field once into a local so the null check and the call see the same reference;
        // with no selector view the click does nothing.
        PlansTypeSelectorView selectorView = this.selectorView;
        boolean selectorViewNotNull = (selectorView) != (null);
        if (selectorViewNotNull) {

            selectorView.onCurrentPlanTypeClicked();
        }
    }
    @Override
    public final void _internalCallbackItemSelectChanged(int sourceId) {
        // Source ids match the wrappers: 2 is monthly, 3 is yearly and 4 is three-year. Each
        // branch does nothing unless both the selector view and the model are set, and the plan
        // passed on may still be null if the model has no plan for that period.
        switch (sourceId) {
            case 2: {
                PricingPlansModel pricingPlansModel = this.pricingPlansModel;
                PlansTypeSelectorView selectorView = this.selectorView;
                boolean selectorViewNull = false;
                boolean pricingPlansModelNull = false;
                selectorViewNull = (selectorView) != (null);
                pricingPlansModelNull = (pricingPlansModel) != (null);
                selectorViewNull = selectorViewNull && pricingPlansModelNull;
                if (selectorViewNull) {

                    selectorView.planSelected(pricingPlansModel.month, PlanType.MONTHLY);
                }
                break;
            }
            case 4: {
                PricingPlansModel pricingPlansModel = this.pricingPlansModel;
                PlansTypeSelectorView selectorView = this.selectorView;
                boolean selectorViewNull = false;
                boolean pricingPlansModelNull = false;
                selectorViewNull = (selectorView) != (null);
                pricingPlansModelNull = (pricingPlansModel) != (null);
                selectorViewNull = selectorViewNull && pricingPlansModelNull;
                if (selectorViewNull) {

                    selectorView.planSelected(pricingPlansModel.threeYear, PlanType.THREE_YEARS);
                }
                break;
            }
            case 3: {
                PricingPlansModel pricingPlansModel = this.pricingPlansModel;
                PlansTypeSelectorView selectorView = this.selectorView;
                boolean selectorViewNull = false;
                boolean pricingPlansModelNull = false;
                selectorViewNull = (selectorView) != (null);
                pricingPlansModelNull = (pricingPlansModel) != (null);
                selectorViewNull = selectorViewNull && pricingPlansModelNull;
                if (selectorViewNull) {

                    selectorView.planSelected(pricingPlansModel.year, PlanType.YEARLY);
                }
                break;
            }
        }
    }

    /**
     * Bits: 0x1 expanded, 0x2 expandedThreeYear, 0x4 currentSelectedPlan, 0x8 model, 0x10 selector
     * view, 0x20 full invalidation. Each mask below joins the bits its views depend on; for
     * example, 0x31 means expanded, selector view or full invalidation.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PricingPlansModel pricingPlansModel = this.pricingPlansModel;
        PlansTypeSelectorView selectorView = this.selectorView;
        String pricingPlansModelYearDescription = null;
        String pricingPlansModelMonthTitle = null;
        int selectorViewThreeYearsVisibility = 0;
        int selectorViewCurrentPlanTypeViewExpandedViewGONEViewVISIBLE = 0;
        String pricingPlansModelMonthDescription = null;
        String pricingPlansModelYearTitle = null;
        String pricingPlansModelThreeYearDescription = null;
        String pricingPlansModelThreeYearTitle = null;
        boolean selectorViewExpandedThreeYear = false;
        String selectorViewCurrentSelectedPlanDescription = null;
        String selectorViewCurrentSelectedPlanTitle = null;
        PricingPlanModel pricingPlansModelMonth = null;
        PricingPlanModel pricingPlansModelThreeYear = null;
        boolean selectorViewCurrentSelectedPlanThreeYearsPlansTypeViewSELECTED = false;
        PricingPlanModel pricingPlansModelYear = null;
        int pricingPlansModelOnetimeViewVISIBLE = 0;
        boolean selectorViewCurrentSelectedPlanYearlyPlansTypeViewSELECTED = false;
        boolean selectorViewCurrentSelectedPlanMonthlyPlansTypeViewSELECTED = false;
        boolean selectorViewCurrentPlanTypeViewExpanded = false;

        // The three plans are read when either the model side or the selection side is dirty,
        // because the selection comparison further down needs them as well.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (pricingPlansModel != null) {
                    pricingPlansModelYear = pricingPlansModel.year;
                    pricingPlansModelMonth = pricingPlansModel.month;
                    pricingPlansModelThreeYear = pricingPlansModel.threeYear;
                }

            // A missing plan leaves its title and description null, and those nulls are passed on
            // to setPlanTitle.
            if ((dirtyFlags & 0x28L) != 0) {
                if (pricingPlansModelYear != null) {
                    pricingPlansModelYearDescription = pricingPlansModelYear.description;
                    pricingPlansModelYearTitle = pricingPlansModelYear.title;
                }
                if (pricingPlansModelMonth != null) {
                    pricingPlansModelMonthDescription = pricingPlansModelMonth.description;
                    pricingPlansModelMonthTitle = pricingPlansModelMonth.title;
                }
                if (pricingPlansModelThreeYear != null) {
                    pricingPlansModelThreeYearDescription = pricingPlansModelThreeYear.description;
                    pricingPlansModelThreeYearTitle = pricingPlansModelThreeYear.title;
                }

                // Only the presence of onetime matters here. A model with onetime set gives the
                // arrow View.GONE, while with no model at all onetime counts as null and the arrow
                // gets View.VISIBLE.
                boolean pricingPlansModelOnetimeNull = ((pricingPlansModel != null) ? (pricingPlansModel.onetime) : null) == null;
                if ((dirtyFlags & 0x28L) != 0) {
                    if (pricingPlansModelOnetimeNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // the arrow is shown only when there is no one-time plan
                    pricingPlansModelOnetimeViewVISIBLE = ((pricingPlansModelOnetimeNull) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean selectorViewExpanded = null;

                    // updateRegistration runs even with a null observable, so a listener left on a
                    // previous selector view's observable is dropped; slot 0 is the local id that
                    // onFieldChange dispatches on.
                    if (selectorView != null) {
                        selectorViewExpanded = selectorView.expanded;
                    }
                    updateRegistration(0, selectorViewExpanded);

                    if (selectorViewExpanded != null) {
                        selectorViewCurrentPlanTypeViewExpanded = selectorViewExpanded.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(selectorViewCurrentPlanTypeViewExpanded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // Monthly and yearly items share this value: VISIBLE when expanded is true,
                    // and GONE otherwise, including when there is no selector view.
                    selectorViewCurrentPlanTypeViewExpandedViewGONEViewVISIBLE = ((selectorViewCurrentPlanTypeViewExpanded) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean selectorViewExpandedThreeYearField = null;

                    if (selectorView != null) {
                        selectorViewExpandedThreeYearField = selectorView.expandedThreeYear;
                    }
                    updateRegistration(1, selectorViewExpandedThreeYearField);

                    if (selectorViewExpandedThreeYearField != null) {
                        selectorViewExpandedThreeYear = selectorViewExpandedThreeYearField.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(selectorViewExpandedThreeYear) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // The three-year item's visibility depends only on expandedThreeYear, apart
                    // from the expanded flag that controls the other two items.
                    selectorViewThreeYearsVisibility = ((selectorViewExpandedThreeYear) ? (View.VISIBLE) : (View.GONE));
            }


            if ((dirtyFlags & 0x3cL) != 0) {
                ObservableField<PricingPlanModel> selectorViewCurrentSelectedPlan = null;
                PricingPlanModel selectorViewCurrentSelectedPlanGet = null;

                    if (selectorView != null) {
                        selectorViewCurrentSelectedPlan = selectorView.currentSelectedPlan;
                    }
                    updateRegistration(2, selectorViewCurrentSelectedPlan);


                    if (selectorViewCurrentSelectedPlan != null) {
                        selectorViewCurrentSelectedPlanGet = selectorViewCurrentSelectedPlan.get();
                    }

                // Comparison is by reference, so an item is selected only when currentSelectedPlan
                // holds that very object. With no selection and no model, all three tests are null
                // == null and every item is marked selected; with all three plans present and no
                // selection, none is.
                selectorViewCurrentSelectedPlanThreeYearsPlansTypeViewSELECTED = selectorViewCurrentSelectedPlanGet == pricingPlansModelThreeYear;
                selectorViewCurrentSelectedPlanYearlyPlansTypeViewSELECTED = selectorViewCurrentSelectedPlanGet == pricingPlansModelYear;
                selectorViewCurrentSelectedPlanMonthlyPlansTypeViewSELECTED = selectorViewCurrentSelectedPlanGet == pricingPlansModelMonth;

                // The selected title and description keep their initial null values when nothing
                // is selected, which clears both text views.
                if ((dirtyFlags & 0x34L) != 0 && selectorViewCurrentSelectedPlanGet != null) {
                        selectorViewCurrentSelectedPlanTitle = selectorViewCurrentSelectedPlanGet.title;
                        selectorViewCurrentSelectedPlanDescription = selectorViewCurrentSelectedPlanGet.description;
                }
            }
        }

        // Mask 0x34 leaves out the model bit, so setting a new model on its own does not rewrite
        // these texts.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.selectedTypeDescriptionView, selectorViewCurrentSelectedPlanDescription);
            TextViewBindingAdapter.setText(this.selectedTyprTitleView, selectorViewCurrentSelectedPlanTitle);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.arrow.setVisibility(pricingPlansModelOnetimeViewVISIBLE);
            PlansTypeItemView.setPlanTitle(this.monthlyPlansTypeView, pricingPlansModelMonthTitle, pricingPlansModelMonthDescription);
            PlansTypeItemView.setPlanTitle(this.threeYearsPlansTypeView, pricingPlansModelThreeYearTitle, pricingPlansModelThreeYearDescription);
            PlansTypeItemView.setPlanTitle(this.yearlyPlansTypeView, pricingPlansModelYearTitle, pricingPlansModelYearDescription);
        }
        // Listeners are attached only on a full invalidation; mCallback3 goes to the yearly view
        // and mCallback4 to the three-year view, matching the source-id branches.
        if ((dirtyFlags & 0x20L) != 0) {
            this.currentPlanTypeClickView.setOnClickListener(mCallback1);
            PlansTypeItemView.setOnSelectListener(this.monthlyPlansTypeView, mCallback2);
            PlansTypeItemView.setOnSelectListener(this.threeYearsPlansTypeView, mCallback4);
            PlansTypeItemView.setOnSelectListener(this.yearlyPlansTypeView, mCallback3);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            PlansTypeItemView.setViewSelected(this.monthlyPlansTypeView, selectorViewCurrentSelectedPlanMonthlyPlansTypeViewSELECTED);
            PlansTypeItemView.setViewSelected(this.threeYearsPlansTypeView, selectorViewCurrentSelectedPlanThreeYearsPlansTypeViewSELECTED);
            PlansTypeItemView.setViewSelected(this.yearlyPlansTypeView, selectorViewCurrentSelectedPlanYearlyPlansTypeViewSELECTED);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.monthlyPlansTypeView.setVisibility(selectorViewCurrentPlanTypeViewExpandedViewGONEViewVISIBLE);
            this.yearlyPlansTypeView.setVisibility(selectorViewCurrentPlanTypeViewExpandedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.threeYearsPlansTypeView.setVisibility(selectorViewThreeYearsVisibility);
        }
    }
}
