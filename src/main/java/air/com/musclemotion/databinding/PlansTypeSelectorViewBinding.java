/*
 * Base binding for the plan-type selector layout. It exposes that layout's views as final fields
 * and holds two bindable values, the plans model and the selector view. A concrete subclass
 * supplies the setters for those two values. The static factories inflate or bind the
 * plans_type_selector_view layout and cast the result to this type.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.PricingPlansModel;
import air.com.musclemotion.view.custom.PlansTypeItemView;
import air.com.musclemotion.view.custom.PlansTypeSelectorView;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the two setters and the actual view updates come from a concrete subclass.
 */
public abstract class PlansTypeSelectorViewBinding extends ViewDataBinding {

    /**
     * These fields are public and have no setter here, so the abstract setters are the path that
     * also triggers a rebind.
     */
    @Bindable
    public PricingPlansModel pricingPlansModel;

    @Bindable
    public PlansTypeSelectorView selectorView;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final View currentPlanTypeClickView;

    @NonNull
    public final PlansTypeItemView monthlyPlansTypeView;

    @NonNull
    public final RobotoTextView selectedTypeDescriptionView;

    @NonNull
    public final RobotoTextView selectedTyprTitleView;

    @NonNull
    public final PlansTypeItemView threeYearsPlansTypeView;

    @NonNull
    public final RobotoTextView upperTitle;

    @NonNull
    public final PlansTypeItemView yearlyPlansTypeView;

    public PlansTypeSelectorViewBinding(Object _bindingComponent, View _root,
                                           AppCompatImageView arrow,
                                           View currentPlanTypeClickView,
                                           PlansTypeItemView monthlyPlansTypeView,
                                           RobotoTextView selectedTypeDescriptionView,
                                           RobotoTextView selectedTyprTitleView,
                                           PlansTypeItemView threeYearsPlansTypeView,
                                           RobotoTextView upperTitle, PlansTypeItemView yearlyPlansTypeView ) {
        // The 3 is the number of listener slots the base class reserves for observed fields.
        super( _bindingComponent, _root, 3);
        // Each view is assigned once here and never replaced afterwards.
        this.arrow = arrow;
        this.currentPlanTypeClickView = currentPlanTypeClickView;
        this.monthlyPlansTypeView = monthlyPlansTypeView;
        this.selectedTypeDescriptionView = selectedTypeDescriptionView;
        this.selectedTyprTitleView = selectedTyprTitleView;
        this.threeYearsPlansTypeView = threeYearsPlansTypeView;
        this.upperTitle = upperTitle;
        this.yearlyPlansTypeView = yearlyPlansTypeView;
    }

    /**
     * Implementations are expected to store the value in pricingPlansModel, which the getter below
     * returns.
     */
    public abstract void setPricingPlansModel(@Nullable PricingPlansModel pricingPlansModel);

    @Nullable
    public PricingPlansModel getPricingPlansModel() {
        return pricingPlansModel;
    }

    public abstract void setSelectorView( @Nullable PlansTypeSelectorView selectorView);

    @Nullable
    public PlansTypeSelectorView getSelectorView() {
        return selectorView;
    }

    /**
     * These overloads use the default binding component from DataBindingUtil and otherwise
     * delegate to the deprecated overloads below.
     */
    @NonNull
    public static PlansTypeSelectorViewBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static PlansTypeSelectorViewBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already-inflated view instead of inflating a new one.
     */
    public static PlansTypeSelectorViewBinding bind( @NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the parent is used only for layout parameters.
     */
    @Deprecated
    @NonNull
    public static PlansTypeSelectorViewBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object component) {
        return (PlansTypeSelectorViewBinding) ViewDataBinding
                .inflateInternal( inflater, R.layout.plans_type_selector_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PlansTypeSelectorViewBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the new view is created unattached.
        return (PlansTypeSelectorViewBinding) ViewDataBinding.inflateInternal( inflater, R.layout.plans_type_selector_view,
                null, false, component);
    }

    @Deprecated
    public static PlansTypeSelectorViewBinding bind( @NonNull View view, @Nullable Object component) {
        // The layout id lets the base class check that the view belongs to this layout before the
        // cast.
        return (PlansTypeSelectorViewBinding) ViewDataBinding.bind( component, view, R.layout.plans_type_selector_view);
    }
}
