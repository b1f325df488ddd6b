/*
 * Fills the pricing_features_item views from one FeatureModel. setFeatureModel marks bit 0x1 and
 * invalidateAll marks bit 0x2, and executeBindings applies everything whenever either bit is set.
 * The model, possibly null, goes to the BasePricingFeaturesAdapter.BindingAdapterUtils methods,
 * and its text goes to the name view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.entities.pricing.FeatureModel;
import air.com.musclemotion.view.adapters.BasePricingFeaturesAdapter;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PricingFeaturesItemBindingImpl extends PricingFeaturesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, all three views are found through layout tags: the root LinearLayout at
        // index 0, checkMark at 1 and nameView at 2.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // Bit mask of the bindings that still have to be applied
    private long mDirtyFlags = -1L;

    public PricingFeaturesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PricingFeaturesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (RobotoTextView) bindings[2]
        );
        this.checkMark.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone matches the 0x3 mask in executeBindings, so the views are filled even
            // before any model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the binding id of featureModel; any other id returns false.
        if (7 == variableId) {
            setFeatureModel((FeatureModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeatureModel(@Nullable FeatureModel featureModel) {
        // The field is stored before the bit is raised, so the rebind requested here reads the new
        // model.
        this.featureModel = featureModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered and there are no field changes to react
        // to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a model set during the update marks a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureModel featureModel = this.featureModel;
        String featureModelText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the text null, which clears the name view.
                if (featureModel != null) {
                    featureModelText = featureModel.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The model itself, even when null, goes to the three utility calls: the image is
            // configured before its icon is set, and the text view is configured before its text
            // is written.
            BasePricingFeaturesAdapter.BindingAdapterUtils.configurePricingFeatureImageView(this.checkMark, featureModel);
            BasePricingFeaturesAdapter.BindingAdapterUtils.setFeatureItemIcon(this.checkMark, featureModel);
            BasePricingFeaturesAdapter.BindingAdapterUtils.configurePricingFeatureTextView(this.nameView, featureModel);
            TextViewBindingAdapter.setText(this.nameView, featureModelText);
        }
    }
}
