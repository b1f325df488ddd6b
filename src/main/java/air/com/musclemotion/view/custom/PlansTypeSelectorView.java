/*
 * A frame layout that inflates a data-bound pricing plan type selector and binds itself into that
 * layout, so the layout can read its public observables and call its click methods. Binding
 * adapters supply the pricing model, a default plan and a change listener. Tapping the current
 * plan toggles the expanded list, but only when the model has no one-time plan, and sets
 * expandedThreeYear from the billing mode. Picking a plan collapses both lists, records the
 * selection and notifies the listener. In free-trial mode the yearly view's mid title and the
 * upper title trade places as the list opens and a yearly plan is chosen.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.databinding.PlansTypeSelectorViewBinding;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.entities.pricing.PricingPlanModel;
import air.com.musclemotion.entities.pricing.PricingPlansModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PlansTypeSelectorView extends FrameLayout {

    private PlansTypeSelectorViewBinding binding;
    /**
     * Observable flags so the bound layout redraws the expanded states as soon as they change.
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableBoolean expandedThreeYear = new ObservableBoolean(false);
    /**
     * The plan shown as chosen, set either by planSelected or by selectPlan.
     */
    public ObservableField<PricingPlanModel> currentSelectedPlan = new ObservableField<>();
    private boolean isFreeTrialEnabled = false;
    private PlanTypeChangeListener planTypeChangeListener;

    public PlansTypeSelectorView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlansTypeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlansTypeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PlansTypeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Attaches the inflated layout directly to this view, which must happen before any method
        // touches binding.
        binding = PlansTypeSelectorViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Gives the layout access to this view's observables and click methods.
        binding.setSelectorView(this);
    }

    /**
     * BindingAdapter's
     */
    @BindingAdapter("planChangeListener")
    public static void setPlanChangeListener(PlansTypeSelectorView view, PlanTypeChangeListener planTypeChangeListener) {
        view.planTypeChangeListener = planTypeChangeListener;
    }

    @BindingAdapter({"pricingPlansModel", "defaultPricingPlan"})
    public static void setPricingPlansModel(PlansTypeSelectorView view, PricingPlansModel pricingPlansModel, PricingPlanModel defaultPricingPlan) {
        // The model is bound first, and then the default plan becomes the selection through
        // selectPlan, so the listener is not told about it.
        view.setModel(pricingPlansModel);
        view.selectPlan(defaultPricingPlan);
    }

    /**
     * View click's
     */
    public void onCurrentPlanTypeClicked() {
        // Precondition: setModel must have run, because the model read here is dereferenced
        // without a null check.
        PricingPlansModel model = binding.getPricingPlansModel();
        if (model.onetime == null) {
            expanded.set(!expanded.get());
            // Example with free trial on: a tap while collapsed expands the list, shows the yearly
            // mid title and hides the upper title. A second tap collapses it and hides the mid
            // title, while the upper title stays hidden until a yearly plan is picked.
            if (expanded.get() && isFreeTrialEnabled) {
                binding.yearlyPlansTypeView.setMidTitleVisibility(true);
                setUpperTitleVisibility(false);
            } else {
                binding.yearlyPlansTypeView.setMidTitleVisibility(false);
            }
        }
        // Runs on every tap, even for one-time models: false under Google Play billing, true
        // otherwise.
        if (App.isNeedToUseGooglePlayBilling()) {
            expandedThreeYear.set(false);
        } else {
            expandedThreeYear.set(true);
        }
    }

    public void planSelected(PricingPlanModel model, PlanType planType) {
        expanded.set(false);
        expandedThreeYear.set(false);
        currentSelectedPlan.set(model);
        // Shows the upper title again when a yearly plan closes the free-trial expanded state. The
        // short-circuit means planType is only dereferenced when free trial is enabled.
        if (isFreeTrialEnabled && planType.equals(PlanType.YEARLY)) {
            setUpperTitleVisibility(true);
        }
        // The listener is optional; without one the selection still updates locally.
        if (planTypeChangeListener != null) {
            planTypeChangeListener.planTypeChanged(planType);
        }
    }

    public void selectPlan(PricingPlanModel model) {
        currentSelectedPlan.set(model);
    }

    public void setFreeTrialEnabled(boolean enabled) {
        isFreeTrialEnabled = enabled;
    }

    public void setMidTitleText(String text) {
        binding.yearlyPlansTypeView.setMidTitleText(text);
    }

    public void setModel(PricingPlansModel model) {
        // A one-time plan cannot be expanded, as onCurrentPlanTypeClicked shows, so the arrow hint
        // is hidden.
        if(model.onetime != null) {
            binding.arrow.setVisibility(GONE);
        }
        binding.setPricingPlansModel(model);
    }

    public void setUpperTitleText(String text) {
        binding.upperTitle.setText(text);
    }

    public void setUpperTitleVisibility(boolean visable) {
        if (visable) {
            binding.upperTitle.setVisibility(VISIBLE);
        } else {
            binding.upperTitle.setVisibility(GONE);
        }
    }

    /**
     * Callback set through the planChangeListener binding adapter; planSelected calls
     * planTypeChanged after updating the selection.
     */
    public interface PlanTypeChangeListener {

        void planTypeChanged(PlanType planType);

        void doPaymentSelected(String pricingPlansModel);
    }



    public interface BannerGetTheAppChangeListener {

        void doClickGetTheApp();
    }
}
