/*
 * Declares the binding type for the pricing_features_item layout: it holds the check-mark image
 * view, the name text view and a bindable featureModel, and leaves setFeatureModel to a concrete
 * subclass. The static inflate and bind helpers all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.FeatureModel;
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

public abstract class PricingFeaturesItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkMark;
    @NonNull
    public final RobotoTextView nameView;
    @Bindable
    public FeatureModel featureModel;

    public PricingFeaturesItemBinding(Object _bindingComponent, View _root,
        AppCompatImageView checkMark, RobotoTextView nameView) {
        // The 0 is the number of observable fields this binding watches, so it keeps no observable
        // registrations.
        super(_bindingComponent, _root, 0);
        this.checkMark = checkMark;
        this.nameView = nameView;
    }

    @Nullable
    public FeatureModel getFeatureModel() {
        // Returns the field as last assigned; it is null until a model is set.
        return featureModel;
    }

    public abstract void setFeatureModel(@Nullable FeatureModel featureModel);

    //region inflate/bind()
    @NonNull
    public static PricingFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PricingFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PricingFeaturesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PricingFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        return (PricingFeaturesItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.pricing_features_item, root, attachToRoot, component
        );
    }

    @Deprecated
    @NonNull
    public static PricingFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is not added to any parent
        // and gets no layout params from one.
        return (PricingFeaturesItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.pricing_features_item, null, false, component
        );
    }

    @Deprecated
    public static PricingFeaturesItemBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        return (PricingFeaturesItemBinding) ViewDataBinding.bind(component, view, R.layout.pricing_features_item
        );
    }
    //endregion
}
