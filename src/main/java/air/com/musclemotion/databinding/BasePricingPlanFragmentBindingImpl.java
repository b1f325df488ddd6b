/*
 * Keeps the views of the pricing-plan screen in step with a set of bound values. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks match. Bit 0x4000, set by
 * invalidateAll, matches every mask and repaints everything. The two ObservableField inputs are
 * registered as listener slots, so changing their contents, not just replacing them, also marks
 * them dirty through onFieldChange. Clicks on the sign-in and get-the-app views return through
 * _internalCallbackOnClick, which forwards them to whichever listener is set at that moment.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.GeneralInfoModel;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.entities.pricing.PricingPlanModel;
import air.com.musclemotion.entities.pricing.PricingPlansModel;
import air.com.musclemotion.entities.pricing.TariffListItemModel;
import air.com.musclemotion.view.custom.PlansTypeSelectorView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the numbered click-callback listener, so both click callbacks funnel into one method
 * and are told apart by source id.
 */
public class BasePricingPlanFragmentBindingImpl extends BasePricingPlanFragmentBinding implements air.com.musclemotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 19 to 22 of the bindings array, so mapBindings can place these
        // views by id alongside the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalCurrencyView, 19);
        sViewsWithIds.put(R.id.freeTrialSubtitle, 20);
        sViewsWithIds.put(R.id.yellowLine, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4000. Each
     * setter owns one bit: for example 0x1 for billed info, 0x2 for the tariff item and 0x2000 for
     * the pricing model. Every read and write happens under this instance's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final air.com.musclemotion.view.custom.RobotoTextView tittleBannerTopView;
    @NonNull
    private final air.com.musclemotion.view.custom.RobotoTextView descriptionBannerTopView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView speakerIconView;
    /**
     * Both callbacks are created once in the constructor and attached to their views only on a
     * full (0x4000) rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mGetTheAppCallback;
    @Nullable
    private final android.view.View.OnClickListener mPaymentCallback;

    public BasePricingPlanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 to 22 that the private
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BasePricingPlanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[4]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[5]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[20]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[7]
            , (air.com.musclemotion.view.custom.PlansTypeSelectorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[6]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[19]
            , (android.view.View) bindings[21]
        );
        // Clears the tag each view carried from the layout, now that the view has been placed in
        // its bindings slot.
        this.appCompatImageView.setTag(null);
        this.appLogoStrength.setTag(null);
        this.bannerButtom.setTag(null);
        this.bannerTop.setTag(null);
        this.billedCurrencyView.setTag(null);
        this.billedDefaultCostView.setTag(null);
        this.billedNameView.setTag(null);
        this.clickToGetTheApp.setTag(null);
        this.fullAccessToAllFeatures.setTag(null);
        this.logo.setTag(null);
        // Slot 0 is the root ScrollView. It and the banner views in slots 11 to 13 are held only
        // here, not passed to the base class.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tittleBannerTopView = (air.com.musclemotion.view.custom.RobotoTextView) bindings[11];
        this.tittleBannerTopView.setTag(null);
        this.descriptionBannerTopView = (air.com.musclemotion.view.custom.RobotoTextView) bindings[12];
        this.descriptionBannerTopView.setTag(null);
        this.speakerIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.speakerIconView.setTag(null);
        this.perMonthView.setTag(null);
        this.plansTypeSelectorView.setTag(null);
        this.robotoTextView3.setTag(null);
        this.signInButton.setTag(null);
        this.totalCostView.setTag(null);
        // Links the root view to this binding, so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mGetTheAppCallback = new air.com.musclemotion.generated.callback.OnClickListener(this, 2);
        mPaymentCallback = new air.com.musclemotion.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x4000 is part of every mask
                // executeBindings tests (0x4001, 0x4080, 0x6200 and the rest), so nothing is
                // skipped.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or field change has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id routes to the setter whose notifyPropertyChanged uses the same number. An
        // unknown id leaves everything untouched and returns false so the caller can tell.
        boolean variableSet = true;
        if (17 == variableId) {
            setUrlBuyNow((String) variable);
        }
        else if (5 == variableId) {
            setBilledInfo((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (16 == variableId) {
            setTextTittleBannerTop((String) variable);
        }
        else if (8 == variableId) {
            setPlanChangeListener((air.com.musclemotion.view.custom.PlansTypeSelectorView.PlanTypeChangeListener) variable);
        }
        else if (15 == variableId) {
            setTextDescriptionBannerTop((String) variable);
        }
        else if (13 == variableId) {
            setTextButtonBannerBottom((String) variable);
        }
        else if (4 == variableId) {
            setBannerWithoutBotton((Boolean) variable);
        }
        else if (12 == variableId) {
            setTariffListItem((androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel>) variable);
        }
        else if (1 == variableId) {
            setBannerBottom((Boolean) variable);
        }
        else if (6 == variableId) {
            setDefaultPricingModel((air.com.musclemotion.entities.pricing.PricingPlanModel) variable);
        }
        else if (3 == variableId) {
            setBannerLog((Boolean) variable);
        }
        else if (14 == variableId) {
            setTextDescriptionBannerBottom((String) variable);
        }
        else if (2 == variableId) {
            setBannerChangeListener((air.com.musclemotion.view.custom.PlansTypeSelectorView.BannerGetTheAppChangeListener) variable);
        }
        else if (9 == variableId) {
            setPricingModel((air.com.musclemotion.entities.pricing.PricingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlBuyNow(@Nullable String UrlBuyNow) {
        this.mUrlBuyNow = UrlBuyNow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setBilledInfo(@Nullable androidx.databinding.ObservableField<java.lang.String> BilledInfo) {
        // Points listener slot 0 at the new field, so later changes inside it reach onFieldChange
        // case 0.
        updateRegistration(0, BilledInfo);
        this.mBilledInfo = BilledInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTextTittleBannerTop(@Nullable String TextTittleBannerTop) {
        this.mTextTittleBannerTop = TextTittleBannerTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPlanChangeListener(@Nullable air.com.musclemotion.view.custom.PlansTypeSelectorView.PlanTypeChangeListener PlanChangeListener) {
        this.mPlanChangeListener = PlanChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTextDescriptionBannerTop(@Nullable String TextDescriptionBannerTop) {
        this.mTextDescriptionBannerTop = TextDescriptionBannerTop;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTextButtonBannerBottom(@Nullable String TextButtonBannerBottom) {
        this.mTextButtonBannerBottom = TextButtonBannerBottom;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setBannerWithoutBotton(@Nullable Boolean BannerWithoutBotton) {
        this.mBannerWithoutBotton = BannerWithoutBotton;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTariffListItem(@Nullable androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel> TariffListItem) {
        // Uses slot 1, matching case 1 in onFieldChange. Setting a new field does not mark bit
        // 0x1, so billed info is left alone.
        updateRegistration(1, TariffListItem);
        this.mTariffListItem = TariffListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBannerBottom(@Nullable Boolean BannerBottom) {
        this.mBannerBottom = BannerBottom;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDefaultPricingModel(@Nullable air.com.musclemotion.entities.pricing.PricingPlanModel DefaultPricingModel) {
        this.mDefaultPricingModel = DefaultPricingModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBannerLog(@Nullable Boolean BannerLog) {
        this.mBannerLog = BannerLog;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTextDescriptionBannerBottom(@Nullable String TextDescriptionBannerBottom) {
        this.mTextDescriptionBannerBottom = TextDescriptionBannerBottom;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBannerChangeListener(@Nullable air.com.musclemotion.view.custom.PlansTypeSelectorView.BannerGetTheAppChangeListener BannerChangeListener) {
        this.mBannerChangeListener = BannerChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPricingModel(@Nullable air.com.musclemotion.entities.pricing.PricingModel PricingModel) {
        this.mPricingModel = PricingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBilledInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTariffListItem((androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBilledInfo(androidx.databinding.ObservableField<java.lang.String> BilledInfo, int fieldId) {
        // Field id 0 is the whole-value notice an ObservableField sends when its value is set.
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTariffListItem(androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel> TariffListItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one consistent set of
        // values.
        ObservableField<String> billedInfo = this.mBilledInfo;
        String textTittleBannerTop = this.mTextTittleBannerTop;
        PlansTypeSelectorView.PlanTypeChangeListener planChangeListener = this.mPlanChangeListener;
        String textDescriptionBannerTop = this.mTextDescriptionBannerTop;
        String textButtonBannerBottom = this.mTextButtonBannerBottom;
        Boolean bannerWithoutBotton = this.mBannerWithoutBotton;
        ObservableField<TariffListItemModel> tariffListItem = this.mTariffListItem;
        Boolean bannerBottom = this.mBannerBottom;
        PricingPlanModel defaultPricingModel = this.mDefaultPricingModel;
        Boolean bannerLog = this.mBannerLog;
        String textDescriptionBannerBottom = this.mTextDescriptionBannerBottom;
        PricingModel pricingModel = this.mPricingModel;

        // Example: after the billed-info field changes, the flags hold 0x1, 0x1 & 0x4001 is
        // nonzero, and the current string is read. A null field gives null text.
        String billedInfoText = (dirtyFlags & 0x4001L) != 0 && billedInfo != null ? billedInfo.get() : null;

        int bannerTopVisibility = 0;
        if ((dirtyFlags & 0x4080L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the top banner
            // (GONE).
            boolean showBannerTop = ViewDataBinding.safeUnbox(bannerWithoutBotton);
            if ((dirtyFlags & 0x4080L) != 0) {
                dirtyFlags |= showBannerTop ? 0x10000L : 0x8000L;
            }
            bannerTopVisibility = showBannerTop ? View.VISIBLE : View.GONE;
        }

        String savingsText = null;
        int breakdownVisibility = 0;
        String totalCostText = null;
        String valueBreakdown = null;
        int savingVisibility = 0;
        // With a null field or null item, both show flags stay false, so the breakdown, savings
        // and billed currency views become GONE.
        if ((dirtyFlags & 0x4002L) != 0) {
            TariffListItemModel tariffListItemValue = tariffListItem != null ? tariffListItem.get() : null;
            boolean showValueBreakdown = false;
            boolean showValueSaving = false;
            String valueSavings = null;
            String valuePrice = null;
            if (tariffListItemValue != null) {
                showValueBreakdown = tariffListItemValue.showValueBreakdown();
                valueSavings = tariffListItemValue.value_savings;
                valueBreakdown = tariffListItemValue.value_breakdown;
                valuePrice = tariffListItemValue.showValuePrice();
                showValueSaving = tariffListItemValue.showValueSaving();
            }
            if ((dirtyFlags & 0x4002L) != 0) {
                dirtyFlags |= showValueBreakdown ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x4002L) != 0) {
                dirtyFlags |= showValueSaving ? 0x1000000L : 0x800000L;
            }
            breakdownVisibility = showValueBreakdown ? View.VISIBLE : View.GONE;
            // Both the savings text and the total cost text are built by prefixing '$' to the
            // item's values.
            savingsText = String.valueOf('$') + valueSavings;
            savingVisibility = showValueSaving ? View.VISIBLE : View.GONE;
            totalCostText = String.valueOf('$') + String.valueOf(valuePrice);
        }

        int bannerButtomVisibility = 0;
        if ((dirtyFlags & 0x4100L) != 0) {
            boolean showBannerBottom = ViewDataBinding.safeUnbox(bannerBottom);
            if ((dirtyFlags & 0x4100L) != 0) {
                dirtyFlags |= showBannerBottom ? 0x100000L : 0x80000L;
            }
            bannerButtomVisibility = showBannerBottom ? View.VISIBLE : View.GONE;
        }

        java.lang.String pricingModelGeneralFeaturesListTitle = null;
        PricingPlansModel pricingModelPlans = null;
        // Example: setPricingModel sets 0x2000, which matches both 0x6200 and 0x6000, so the
        // features title and the plans are both rebuilt. setDefaultPricingModel sets 0x200, which
        // matches only the outer mask.
        if ((dirtyFlags & 0x6200L) != 0) {
            if ((dirtyFlags & 0x6000L) != 0) {
                GeneralInfoModel pricingModelGeneral = pricingModel != null ? pricingModel.general : null;
                if (pricingModelGeneral != null) {
                    pricingModelGeneralFeaturesListTitle = pricingModelGeneral.features_list_title;
                }
            }
            // A null pricing model passes null plans on to the selector.
            pricingModelPlans = pricingModel != null ? pricingModel.plans : null;
        }

        int logoVisibility = 0;
        if ((dirtyFlags & 0x4400L) != 0) {
            boolean showLogo = ViewDataBinding.safeUnbox(bannerLog);
            if ((dirtyFlags & 0x4400L) != 0) {
                dirtyFlags |= showLogo ? 0x40000L : 0x20000L;
            }
            logoVisibility = showLogo ? View.VISIBLE : View.GONE;
        }

        // Set only on a full rebind: three fixed drawables and the two click callbacks, none of
        // which depend on a bound value.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appCompatImageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.appCompatImageView.getContext(), R.drawable.v_1));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appLogoStrength, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.appLogoStrength.getContext(), R.drawable.banner_logo));
            this.clickToGetTheApp.setOnClickListener(mGetTheAppCallback);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.speakerIconView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.speakerIconView.getContext(), R.drawable.ic_pricing_speaker));
            this.signInButton.setOnClickListener(mPaymentCallback);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
                this.bannerButtom.setVisibility(bannerButtomVisibility);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                this.bannerTop.setVisibility(bannerTopVisibility);
        }
        // All tariff-driven views change together. The billed currency view and the default cost
        // view share the savings visibility.
        if ((dirtyFlags & 0x4002L) != 0) {
                this.billedCurrencyView.setVisibility(savingVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billedDefaultCostView, savingsText);
                this.billedDefaultCostView.setVisibility(savingVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perMonthView, valueBreakdown);
                this.perMonthView.setVisibility(breakdownVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCostView, totalCostText);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billedNameView, billedInfoText);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickToGetTheApp, textButtonBannerBottom);
        }
        // Mask 0x6000 excludes 0x200, so changing only the default plan keeps the previous title.
        if ((dirtyFlags & 0x6000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAccessToAllFeatures, pricingModelGeneralFeaturesListTitle);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
                this.logo.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tittleBannerTopView, textTittleBannerTop);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionBannerTopView, textDescriptionBannerTop);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                PlansTypeSelectorView.setPlanChangeListener(this.plansTypeSelectorView, planChangeListener);
        }
        // Passes both the plans and the default plan together, so a change to either one resends
        // the pair.
        if ((dirtyFlags & 0x6200L) != 0) {
                PlansTypeSelectorView.setPricingPlansModel(this.plansTypeSelectorView, pricingModelPlans, defaultPricingModel);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.robotoTextView3, textDescriptionBannerBottom);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source 1 is the sign-in button's callback. It sends the current buy-now URL, which may
        // be null, to the plan listener, and does nothing when no listener is set.
        if(sourceId == 1) {
            // localize variables for thread safety
            java.lang.String inUrlBuyNow = mUrlBuyNow;
            air.com.musclemotion.view.custom.PlansTypeSelectorView.PlanTypeChangeListener inPlanChangeListener = mPlanChangeListener;
            if (inPlanChangeListener != null) {
                inPlanChangeListener.doPaymentSelected(inUrlBuyNow);
            }
        }
        else if(sourceId == 2) {
            air.com.musclemotion.view.custom.PlansTypeSelectorView.BannerGetTheAppChangeListener inBannerChangeListener = mBannerChangeListener;
            if (inBannerChangeListener != null) {
                inBannerChangeListener.doClickGetTheApp();
            }
        }
    }
}
