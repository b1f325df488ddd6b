/*
 * Builds a data-bound pricing screen from a PricingModel that the host activity supplies.
 * onViewCreated starts on the yearly plan and wraps the selected tariff and billed info in
 * observable fields bound to the layout. It then fills a feature list with the subclass features,
 * a margin item and the model's common features. When the selector changes plan type, the listener
 * updates both fields, the feature icons, analytics and the free-trial texts. Computing billed
 * info also pushes the payment URL into the binding, so the tariff field must be current first.
 * Subclasses supply the tariff, the adapter, the features and payment handling.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.GoogleBilling;
import air.com.musclemotion.R;
import air.com.musclemotion.databinding.BasePricingPlanFragmentBinding;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.entities.pricing.FeatureModel;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.entities.pricing.PricingPlanModel;
import air.com.musclemotion.entities.pricing.TariffListItemModel;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBasePricingPlanActivityVA;
import air.com.musclemotion.interfaces.view.IBasePricingPlanVA;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.adapters.BasePricingFeaturesAdapter;
import air.com.musclemotion.view.adapters.PricingPlanFeaturesAdapter;
import air.com.musclemotion.view.custom.PlansTypeSelectorView;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * VA is the host activity type. The activity is cast to it in onAttach and supplies the pricing
 * model and the toolbar title.
 */
public abstract class BasePricingPlanFragment<VA extends IBasePricingPlanActivityVA> extends BaseFragment implements IBasePricingPlanVA {
    public BasePricingPlanFragmentBinding binding;
    private BasePricingFeaturesAdapter adapter;
    public PlanType planType;
    /**
     * Created in onViewCreated. The selector listener and getAdjustEventToken read it, so they
     * need the view to have been set up with a pricing model.
     */
    private ObservableField<TariffListItemModel> tariffListItemModel;
    private ObservableField<String> billedInfo;

    public VA activity;

    private final PlansTypeSelectorView.PlanTypeChangeListener planTypeChangeListener = new PlansTypeSelectorView.PlanTypeChangeListener() {
        @Override
        public void planTypeChanged(PlanType planType) {
            // The tariff is updated before the billed info because getCurrentBilledInfo reads it
            // to pick the payment URL.
            BasePricingPlanFragment.this.planType = planType;
            tariffListItemModel.set(getSelectedTariff());
            billedInfo.set(getCurrentBilledInfo());
            updateEnabledIcon();
            // Yearly, monthly and any unlisted value are logged. Onetime and three-year selections
            // log no event.
            switch (BasePricingPlanFragment.this.planType) {
                case YEARLY:
                    AppAnalyticsEvents.BIEvents.pricingYearly_click();
                    break;
                case ONETIME:
                case THREE_YEARS:
                    break;
                case MONTHLY:
                default:
                    AppAnalyticsEvents.BIEvents.pricingMonthly_click();
                    break;
            }
            updateFreeTrial(planType);
        }

        @Override
        public void doPaymentSelected(String selectedCurrency) {
            onPaymentSelected(selectedCurrency);
        }
    };

    /**
     * Does nothing while the year trial is disabled. For YEARLY it fills the trial subtitle with
     * the price and switches the button to the free-trial title. Every other type hides the
     * subtitle and uses the purchase title.
     */
    private void updateFreeTrial(PlanType type) {
        if (GoogleBilling.isYearTrialIsEnabled()) {
            if (type.equals(PlanType.YEARLY)) {
                // Truncates the price to a whole number, so 59.99 becomes "59"; with no tariff
                // selected, the placeholder becomes empty.
                String currency = getSelectedTariff() != null ? String.valueOf((long) getSelectedTariff().price) : "";
                String trialFrequency = binding.getPricingModel().plans.year.freetrial_subtitle.replace("<price>", currency);
                binding.freeTrialSubtitle.setText(trialFrequency);
                binding.freeTrialSubtitle.setVisibility(View.VISIBLE);
                binding.plansTypeSelectorView.setUpperTitleVisibility(true);
                binding.signInButton.setText(binding.getPricingModel().general.free_trial_button_title);
            } else {
                binding.freeTrialSubtitle.setVisibility(View.GONE);
                binding.plansTypeSelectorView.setUpperTitleVisibility(false);
                binding.signInButton.setText(binding.getPricingModel().general.purchase_button_title);
            }

        }
    }

    /**
     * The base class gets a null presenter, so every presenter call it guards with a null check is
     * skipped for this screen.
     */
    @Override
    public final IBasePA.VA createPresenter() {
        return null;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.base_pricing_plan_fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (VA) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset on every view creation, so a recreated view starts on the yearly plan again.
        planType = PlanType.YEARLY;
        PricingModel pricingModel = activity.getPricingModel();
        // Without a pricing model, an error dialog is shown whose callback finishes the activity.
        // The method returns before binding, so binding and the observable fields stay unset.
        if (pricingModel == null) {
            if (getActivity() != null) {
                activity.setToolbarTitle(getString(R.string.pricing_plans));
                AppModernDialogBuilder.showErrorDialogWithMessageAndCallback(
                        getActivity(),
                        getActivity().getString(R.string.subscription_buying_error_message),
                        isSuccess -> getActivity().finish()
                );
            }
            return;
        }
        activity.setToolbarTitle(pricingModel.general.page_title);

        binding = DataBindingUtil.bind(view);
        if (binding == null) {
            return;
        }

        binding.setPricingModel(pricingModel);

        // planType was just set to YEARLY, so this is the year plan model.
        binding.setDefaultPricingModel(getDefaultPricingPlanModel(pricingModel));

        // Set before billedInfo because getCurrentBilledInfo derives the payment URL from this
        // field.
        tariffListItemModel = new ObservableField<>(getSelectedTariff());
        binding.setTariffListItem(tariffListItemModel);

        billedInfo = new ObservableField<>(getCurrentBilledInfo());
        binding.setBilledInfo(billedInfo);

        binding.setPlanChangeListener(planTypeChangeListener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // Turns off the change animation, so notifyEnabledIcon updates redraw items without
            // the cross-fade.
            itemAnimator.setSupportsChangeAnimations(false);
        }

        adapter = createFeaturesAdapter();

        // Items appear in this order: subclass features, a margin item, then the common features.
        // The subclass list must allow additions.
        List<FeatureModel> models = createFeatureModels();
        models.add(FeatureModel.createMarginFeatureModel());
        models.addAll(prepareCommonFeatures());

        adapter.setItems(models);
        // Called only after setItems, so the icon state applies to the loaded items.
        updateEnabledIcon();

        binding.recyclerView.setAdapter(adapter);

        // configFreeTrial may replace this with the free-trial title, because planType is YEARLY
        // at this point.
        binding.signInButton.setText(pricingModel.general.purchase_button_title);
        configFreeTrial(pricingModel);
    }

    /**
     * Only when the year trial is enabled: fills the trial subtitle, configures the selector's
     * trial titles, then applies updateFreeTrial for the current type.
     */
    private void configFreeTrial(PricingModel pricingModel) {
        if (GoogleBilling.isYearTrialIsEnabled()) {
            String currency = getSelectedTariff() != null ? String.valueOf((long) getSelectedTariff().price) : "";
            String trialFrequency = pricingModel.plans.year.freetrial_subtitle.replace("<price>", currency);
            binding.freeTrialSubtitle.setText(trialFrequency);
            binding.plansTypeSelectorView.setFreeTrialEnabled(true);
            binding.plansTypeSelectorView.setUpperTitleText(pricingModel.plans.year.mid_upper_title);
            binding.plansTypeSelectorView.setMidTitleText(pricingModel.plans.year.mid_upper_title);
            updateFreeTrial(planType);
        }
    }

    @Nullable
    public abstract TariffListItemModel getSelectedTariff();

    public abstract PricingPlanFeaturesAdapter createFeaturesAdapter();

    @NonNull
    public abstract List<FeatureModel> createFeatureModels();

    public abstract void onPaymentSelected(String selectedCurrency);


    private String getCurrentBilledInfo() {
        // Side effect: every call refreshes the bound payment URL from the current tariff.
        binding.setUrlBuyNow(getUrlPayment());
        switch (planType) {
            case MONTHLY:
            // MONTHLY and any unlisted type both give the monthly subtitle.
            default:
                return binding.getPricingModel().plans.month.subtitle;
            case YEARLY:
                return binding.getPricingModel().plans.year.subtitle;
            case THREE_YEARS:
                return binding.getPricingModel().plans.threeYear.subtitle;
            case ONETIME:
                return binding.getPricingModel().plans.onetime.subtitle;
        }
    }

    /**
     * Prefers the webview page and falls back to the payment URL when the page is empty. Returns
     * null when no tariff is selected.
     */
    private String getUrlPayment() {
        TariffListItemModel tariffListItemModel = this.tariffListItemModel.get();
        if (tariffListItemModel != null) {
            String android_payment_webview_page = tariffListItemModel.android_payment_webview_page;
            if (!TextUtils.isEmpty(android_payment_webview_page)) {
                return android_payment_webview_page;
            }
            return tariffListItemModel.android_payment_url;
        }
        return null;
    }

    private PricingPlanModel getDefaultPricingPlanModel(PricingModel pricingModel) {
        switch (planType) {
            case MONTHLY:
                return pricingModel.plans.month;
            case YEARLY:
                return pricingModel.plans.year;
            case ONETIME:
                return pricingModel.plans.onetime;
            case THREE_YEARS:
                return pricingModel.plans.threeYear;
        }
        // Reached only for a value not covered above, and defaults to the year plan.
        return pricingModel.plans.year;
    }

    private List<FeatureModel> prepareCommonFeatures() {
        List<FeatureModel> result = new ArrayList<>();
        PricingModel pricingModel = binding.getPricingModel();
        if (pricingModel != null && pricingModel.features != null) {
            for (String commonFeature : pricingModel.features.common) {
                result.add(FeatureModel.createCommonFeatureModel(commonFeature));
            }
        }
        return result;
    }

    private void updateEnabledIcon() {
        // Icons are enabled for every plan type except MONTHLY.
        adapter.notifyEnabledIcon(planType != PlanType.MONTHLY);
    }

    /**
     * Returns an empty string rather than null when there is no tariff or no token.
     */
    public final String getAdjustEventToken() {
        String adjustEventToken = "";
        TariffListItemModel tariffListItemModel = this.tariffListItemModel.get();
        if (tariffListItemModel != null && tariffListItemModel.adjust_event_token != null) {
            adjustEventToken = tariffListItemModel.adjust_event_token;
        }
        return adjustEventToken;
    }
}
