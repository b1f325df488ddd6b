/*
 * Bundles several UI callbacks into one object: a tab labeler, a pull-to-refresh handler, a
 * navigation-menu handler, result and task-success handlers, a fragment-result listener and a
 * window-insets listener. On each call, target is cast to the type the running branch needs. In
 * the methods that switch, caseIndex picks the branch, so the index and target given to the
 * constructor must suit the callback the object is registered for. Methods without a switch ignore
 * caseIndex entirely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingEvent;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingProductsModel;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment;
import air.com.musclemotion.ui.login.LoginFragment;
import air.com.musclemotion.ui.onboarding.IntroductionFragment;
import air.com.musclemotion.ui.posture.PostureFragment;
import air.com.musclemotion.ui.posture.posture_sub_categories.PostureSubCategoriesFragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookException;
import com.folioreader.ui.fragment.FolioFragment;
import com.folioreader.ui.view.FolioAppBarLayout;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;
import com.google.android.material.button.MaterialButton;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;

import org.json.JSONObject;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ActionAdapter implements FragmentResultListener, OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy,
        OnSuccessListener, ResultHandler3, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in onResult, onFragmentResult and onApplyWindowInsets; any index not
     * named in a switch falls to that switch's default branch.
     */
    public final int caseIndex;
    /**
     * Cast on every call to whatever type the chosen branch expects, so a mismatched target throws
     * ClassCastException when the callback fires, not at construction.
     */
    public final Object target;

    public ActionAdapter(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }




    /**
     * Position 0 gets the movement string and 1 gets origin_and_insertion; any other position gets
     * an empty label, so a third tab would show no text.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab callback, int id) {
        MuscularOverviewFragment fragment = (MuscularOverviewFragment) target;
        Integer titleRes;
        if (id != 0) {
            if (id != 1) {
                titleRes = null;
            } else {
                titleRes = R.string.origin_and_insertion;
            }
        } else {
            titleRes = R.string.movement;
        }
        callback.setText(titleRes != null ? fragment.getString(titleRes.intValue()) : "");
    }


    /**
     * Ignores caseIndex; the target must be a PostureSubCategoriesFragment, whose view model is
     * asked to reload its content.
     */
    @Override
    public final void onRefresh() {
        ((PostureSubCategoriesFragment) target).getViewModel().refreshContent();
    }

    /**
     * Treats target as a NavController and returns whatever NavigationUI reports for navigating to
     * the destination matching the item.
     */
    public final boolean onItemSelected(MenuItem item) {
        return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, (androidx.navigation.NavController) target);
    }

    @Override
    public final void onResult(Object obj) {
        // Only 17 maps to IntroductionFragment; every other index hands the result to a
        // one-argument function target.
        switch (caseIndex) {
            case 17: {
                IntroductionFragment fragment = (IntroductionFragment) target;
                // Only nullness is checked: a null result throws, while true and false both
                // advance the onboarding controller to its next step.
                java.util.Objects.requireNonNull((Boolean) obj);
                fragment.getOnboardingViewModel().getOnboardingController().goToNextStep();
                return;
            }
            default:
                ((kotlin.jvm.functions.Function1<Object, ?>) target).invoke(obj);
                return;
        }
    }





    /**
     * Index 13 forwards key and bundle to a two-argument function; 20 and every other index react
     * only to a submit click, going from login to the sign-up graph or from posture to pricing
     * respectively.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (caseIndex) {
            case 13:
                ((kotlin.jvm.functions.Function2<String, Bundle, ?>) target).invoke(requestKey, result);
                return;
            case 20: {
                LoginFragment fragment = (LoginFragment) target;
                // areEqual is null-safe, so a bundle without the button key, or with any other
                // value, leaves navigation untouched.
                if (Intrinsics.areEqual(result.getString("button_type_clicked_key"), "submit_button_clicked")) {
                    NavigationHelpers.navigateIfCurrentDefaults(NavHostFragment.findNavController(fragment), R.id.LoginFragment, R.id.sign_up_nav_graph, null, null);
                }
                return;
            }
            default: {
                PostureFragment fragment = (PostureFragment) target;
                if (Intrinsics.areEqual(result.getString("button_type_clicked_key"), "submit_button_clicked")) {
                    NavigationHelpers.navigateIfCurrentDefaults(NavHostFragment.findNavController(fragment), R.id.PostureFragment, R.id.pricingFragment, null, null);
                }
                return;
            }
        }
    }

    /**
     * Index 0 clears an EditText's focus, 10 delegates to FolioAppBarLayout, and any other index
     * pads the credentials fragment's button row; every branch hands back a WindowInsetsCompat for
     * the framework to carry on with.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(android.view.View inputView, WindowInsetsCompat insets) {
        switch (caseIndex) {
            case 0: {
                EditText editText = (EditText) target;
                // Drop focus once the keyboard is hidden
                if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    editText.clearFocus();
                }
                return insets;
            }
            case 10:
                return FolioAppBarLayout.e((FolioAppBarLayout) target, inputView, insets);
            default: {
                ForgotOrChangeCredentialsFragment fragment = (ForgotOrChangeCredentialsFragment) target;
                Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                FragmentForgotOrChangeCredentialsBinding binding = fragment.binding;
                // Skipped while the fragment has no binding, so the insets pass through with no
                // padding change.
                if (binding != null) {
                    android.view.View layout = binding.buttonsLayout;
                    int imeBottom = imeInsets.bottom;
                    // Bottom padding is the keyboard inset minus the system bar inset: ime 900 and
                    // bars 48 give 852, while a hidden keyboard (0) sets padding to 0 rather than
                    // to -48.
                    layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(),
                            imeBottom == 0 ? 0 : imeBottom - systemInsets.bottom);
                }
                return insets;
            }
        }
    }


    /**
     * Ignores caseIndex and passes the task result straight to a one-argument function target.
     */
    @Override
    public final void onSuccess(Object result) {
        ((kotlin.jvm.functions.Function1<Object, ?>) target).invoke(result);
    }

}
