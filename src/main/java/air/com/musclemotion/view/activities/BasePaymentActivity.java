/*
 * Base for the pricing screen. Static helpers record the entry point through AdjustHelper and then
 * build the intent with PaymentActivity.prepareVerticalIntent. The activity uses the
 * activity_payment layout, creates a PaymentPresenter, and calls its onViewCreated after creation.
 * The presenter calls back into showPlans to place PricingPlanFragment, showMenuItem to open a web
 * page for a menu entry, and showError to show a toast.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AdjustHelper;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IPaymentPA;
import air.com.musclemotion.interfaces.view.IPaymentVA;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.presenter.PaymentPresenter;
import air.com.musclemotion.view.fragments.PricingPlanFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.jetbrains.annotations.Nullable;

public abstract class BasePaymentActivity
        extends BaseViewActivity
        implements IPaymentVA {

    /**
     * Builds a plain PaymentActivity intent and, unlike the other overloads, records no tracking
     * event.
     */
    public static Intent prepareIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }

    private static void sendTokenPricing(boolean isLockClick, boolean isMenuClick) {
        AdjustHelper adjustHelper = new AdjustHelper();
        // A lock click takes precedence when both flags are true; with neither flag set, the
        // "other" event is sent.
        if (isLockClick) {
            adjustHelper.onTrackPricingFromLockClick();
        } else if (isMenuClick) {
            adjustHelper.onTrackPricingFromMenuClick();
        } else {
            adjustHelper.onTrackPricingOtherClick();
        }

    }

    public static void trackAdjustPricing(PricingEntryPointType type) {

        // PROFILE and BANNER share the "other" event, a type not listed sends nothing, and a null
        // type throws a NullPointerException at the switch.
        switch (type) {
            case MENU:
                sendTokenPricing(false, true);
                break;
            case LOCK:
                sendTokenPricing(true, false);
                break;
            case PROFILE:
            case BANNER:
                sendTokenPricing(false, false);
                break;
        }

    }

    public static Intent prepareIntent(Context context, PricingEntryPointType type) {

        // Tracking happens when the intent is built, whether or not it is launched.
        trackAdjustPricing(type);
        return PaymentActivity.prepareVerticalIntent(context);

    }

    public static Intent prepareIntent(Context context, boolean isLockClick, boolean isMenuClick) {
        sendTokenPricing(isLockClick, isMenuClick);
        return PaymentActivity.prepareVerticalIntent(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_payment;
    }

    public final boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public String getTagName() {
        return "PaymentActivity";
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // Final, so getPricingModel and onCreate can rely on the presenter being a
        // PaymentPresenter when they cast it to IPaymentPA.VA.
        return new PaymentPresenter(this);
    }

    @Override
    public final void setupContent(final Bundle savedInstanceState) {
        // Clears the title and shows the up arrow, which onOptionsItemSelected treats as back.
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Nullable
    @Override
    public PricingModel getPricingModel() {
        // Returns null while no presenter exists.
        if (getPresenter() != null) {
            return ((IPaymentPA.VA) getPresenter()).getPricingModel();
        }
        return null;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "pricing", null);
        // onViewCreated runs only after super.onCreate has finished.
        if (getPresenter() != null) {
            ((IPaymentPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_pricing, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPlans() {
        // Replace swaps out any fragment already in the container, and commitAllowingStateLoss
        // avoids an exception when the state has already been saved.
        getSupportFragmentManager().
                beginTransaction().
                replace(R.id.fragment_container, new PricingPlanFragment()).
                commitAllowingStateLoss();
    }

    @Override
    public void showError(@androidx.annotation.Nullable AppError error) {
        if (error != null)
            showSimpleToast(error.getMessage());
    }

    @Override
    public void showMenuItem(String id, int title) {
        // A null or empty id is ignored; otherwise a view_item event is logged before the web page
        // opens with the title resource text.
        if (!TextUtils.isEmpty(id)) {
            App.logFirebaseAnalytics("view_item", "item_id", id, this, "pricing", null);
            launchIntent(WebViewActivity.Companion.prepareIntent(this, id, getString(title), ""), false);
        }
    }
}
