/*
 * Holds typed references to the views of the base_pricing_plan_fragment layout, together with
 * bindable pricing data, banner texts, flags and plan listeners. The static inflate and bind
 * factories go through ViewDataBinding to inflate the layout or attach to an existing view, and
 * return the result typed as this class. Each property has a getter that reads its public field
 * and an abstract setter that a concrete subclass must supply. Callers hold this abstract type and
 * change data through the setters.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.entities.pricing.PricingPlanModel;
import air.com.musclemotion.entities.pricing.TariffListItemModel;
import air.com.musclemotion.view.custom.PlansTypeSelectorView;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so it cannot be instantiated directly; obtain instances through inflate or bind, which
 * look up the concrete binding for the layout id.
 */
public abstract class BasePricingPlanFragmentBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor. Each is marked NonNull, so callers
   * may use them without null checks for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appLogoStrength;

  @NonNull
  public final ConstraintLayout bannerButtom;

  @NonNull
  public final FrameLayout bannerTop;

  @NonNull
  public final RobotoTextView billedCurrencyView;

  @NonNull
  public final RobotoTextView billedDefaultCostView;

  @NonNull
  public final RobotoTextView billedNameView;

  @NonNull
  public final MaterialButton clickToGetTheApp;

  @NonNull
  public final RobotoTextView freeTrialSubtitle;

  @NonNull
  public final RobotoTextView fullAccessToAllFeatures;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoTextView perMonthView;

  @NonNull
  public final PlansTypeSelectorView plansTypeSelectorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoTextView robotoTextView3;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final RobotoTextView totalCostView;

  @NonNull
  public final RobotoTextView totalCurrencyView;

  @NonNull
  public final View yellowLine;

  /**
   * Bindable properties start out null. Because the fields are public, assigning one directly
   * skips its abstract setter and whatever that setter does when a value changes, so go through
   * the setters.
   */
  @Bindable
  public PricingModel mPricingModel;

  @Bindable
  public PricingPlanModel mDefaultPricingModel;

  /**
   * The holder can have its contents changed while the same object stays set here, whereas
   * setTariffListItem swaps the holder itself.
   */
  @Bindable
  public ObservableField<TariffListItemModel> mTariffListItem;

  /**
   * These flags are boxed Booleans, so each has three states: true, false, or null when it was
   * never set.
   */
  @Bindable
  public Boolean mBannerWithoutBotton;

  @Bindable
  public Boolean mBannerLog;

  @Bindable
  public Boolean mBannerBottom;

  @Bindable
  public ObservableField<String> mBilledInfo;

  /**
   * Plain Strings, unlike mBilledInfo, so a new text only reaches the binding by calling the
   * matching setter again.
   */
  @Bindable
  public String mTextDescriptionBannerBottom;

  @Bindable
  public String mUrlBuyNow;

  @Bindable
  public String mTextDescriptionBannerTop;

  @Bindable
  public String mTextTittleBannerTop;

  @Bindable
  public String mTextButtonBannerBottom;

  @Bindable
  public PlansTypeSelectorView.PlanTypeChangeListener mPlanChangeListener;

  @Bindable
  public PlansTypeSelectorView.BannerGetTheAppChangeListener mBannerChangeListener;

  public BasePricingPlanFragmentBinding(Object _bindingComponent, View _root,
      AppCompatImageView appCompatImageView, AppCompatImageView appLogoStrength,
      ConstraintLayout bannerButtom, FrameLayout bannerTop, RobotoTextView billedCurrencyView,
      RobotoTextView billedDefaultCostView, RobotoTextView billedNameView,
      MaterialButton clickToGetTheApp, RobotoTextView freeTrialSubtitle,
      RobotoTextView fullAccessToAllFeatures, AppCompatImageView logo, RobotoTextView perMonthView,
      PlansTypeSelectorView plansTypeSelectorView, RecyclerView recyclerView,
      RobotoTextView robotoTextView3, MaterialButton signInButton, RobotoTextView totalCostView,
      RobotoTextView totalCurrencyView, View yellowLine) {
    // The third argument is the number of local-field observer slots ViewDataBinding allocates;
    // this class declares two ObservableField properties.
    super(_bindingComponent, _root, 2);
    this.appCompatImageView = appCompatImageView;
    this.appLogoStrength = appLogoStrength;
    this.bannerButtom = bannerButtom;
    this.bannerTop = bannerTop;
    this.billedCurrencyView = billedCurrencyView;
    this.billedDefaultCostView = billedDefaultCostView;
    this.billedNameView = billedNameView;
    this.clickToGetTheApp = clickToGetTheApp;
    this.freeTrialSubtitle = freeTrialSubtitle;
    this.fullAccessToAllFeatures = fullAccessToAllFeatures;
    this.logo = logo;
    this.perMonthView = perMonthView;
    this.plansTypeSelectorView = plansTypeSelectorView;
    this.recyclerView = recyclerView;
    this.robotoTextView3 = robotoTextView3;
    this.signInButton = signInButton;
    this.totalCostView = totalCostView;
    this.totalCurrencyView = totalCurrencyView;
    this.yellowLine = yellowLine;
  }

  @NonNull
  public static BasePricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The view is inflated with no parent, so layout params
    // from a container are not applied; use the three-argument overload when a ViewGroup is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view that has no parent layout
    // params.
    return ViewDataBinding.<BasePricingPlanFragmentBinding>inflateInternal(inflater, R.layout.base_pricing_plan_fragment, null, false, component);
  }

  @NonNull
  public static BasePricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, filled in with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater only adds the view to root when root is non-null and attachToRoot is true;
    // with a null root the flag has no effect.
    return ViewDataBinding.<BasePricingPlanFragmentBinding>inflateInternal(inflater, R.layout.base_pricing_plan_fragment, root, attachToRoot, component);
  }

  public static BasePricingPlanFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePricingPlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, so the view should be the root of a view
    // inflated from base_pricing_plan_fragment.
    return (BasePricingPlanFragmentBinding)bind(component, view, R.layout.base_pricing_plan_fragment);
  }

  @Nullable
  public PricingModel getPricingModel() {
    return mPricingModel;
  }

  /**
   * Every setter below is abstract; the getters only return the last stored field and do no work
   * of their own.
   */
  public abstract void setPricingModel(@Nullable PricingModel pricingModel);

  @Nullable
  public PricingPlanModel getDefaultPricingModel() {
    return mDefaultPricingModel;
  }

  public abstract void setDefaultPricingModel(@Nullable PricingPlanModel defaultPricingModel);

  @Nullable
  public ObservableField<TariffListItemModel> getTariffListItem() {
    return mTariffListItem;
  }

  /**
   * Passing a new ObservableField replaces the holder being observed; to update the shown item
   * without replacing it, call set on the existing holder instead.
   */
  public abstract void setTariffListItem(
      @Nullable ObservableField<TariffListItemModel> tariffListItem);

  @Nullable
  public Boolean getBannerWithoutBotton() {
    return mBannerWithoutBotton;
  }

  public abstract void setBannerWithoutBotton(@Nullable Boolean bannerWithoutBotton);

  @Nullable
  public Boolean getBannerLog() {
    return mBannerLog;
  }

  public abstract void setBannerLog(@Nullable Boolean bannerLog);

  @Nullable
  public Boolean getBannerBottom() {
    return mBannerBottom;
  }

  public abstract void setBannerBottom(@Nullable Boolean bannerBottom);

  @Nullable
  public ObservableField<String> getBilledInfo() {
    return mBilledInfo;
  }

  /**
   * Mutable holder like mTariffListItem, so billed text can change through the holder's set
   * without calling this setter.
   */
  public abstract void setBilledInfo(@Nullable ObservableField<String> billedInfo);

  @Nullable
  public String getTextDescriptionBannerBottom() {
    return mTextDescriptionBannerBottom;
  }

  public abstract void setTextDescriptionBannerBottom(
      @Nullable String textDescriptionBannerBottom);

  @Nullable
  public String getUrlBuyNow() {
    return mUrlBuyNow;
  }

  public abstract void setUrlBuyNow(@Nullable String urlBuyNow);

  @Nullable
  public String getTextDescriptionBannerTop() {
    return mTextDescriptionBannerTop;
  }

  public abstract void setTextDescriptionBannerTop(@Nullable String textDescriptionBannerTop);

  @Nullable
  public String getTextTittleBannerTop() {
    return mTextTittleBannerTop;
  }

  /**
   * Accepts null per the annotation; the getter then returns null as well.
   */
  public abstract void setTextTittleBannerTop(@Nullable String textTittleBannerTop);

  @Nullable
  public String getTextButtonBannerBottom() {
    return mTextButtonBannerBottom;
  }

  public abstract void setTextButtonBannerBottom(@Nullable String textButtonBannerBottom);

  @Nullable
  public PlansTypeSelectorView.PlanTypeChangeListener getPlanChangeListener() {
    return mPlanChangeListener;
  }

  /**
   * Listeners are stored like the data properties and read back unchanged through their getters;
   * null is allowed by the annotation.
   */
  public abstract void setPlanChangeListener(
      @Nullable PlansTypeSelectorView.PlanTypeChangeListener planChangeListener);

  @Nullable
  public PlansTypeSelectorView.BannerGetTheAppChangeListener getBannerChangeListener() {
    return mBannerChangeListener;
  }

  /**
   * Same pattern as setPlanChangeListener, for the second listener type declared on
   * PlansTypeSelectorView.
   */
  public abstract void setBannerChangeListener(
      @Nullable PlansTypeSelectorView.BannerGetTheAppChangeListener bannerChangeListener);
}
