/*
 * Bundles typed references to every view of one screen layout: a root ConstraintLayout, a
 * subscribe button, progress indicators, a plan tab layout, a subscriptions selector, three
 * RecyclerViews, a ScrollView, a toolbar, a group of TextViews and a WebView. The constructor
 * fills each field once, and getRoot() hands the root back through the androidx ViewBinding
 * interface. Code that uses the binding reads the public final fields directly, so no per-view
 * lookup is needed after construction.
 */
package unnamed;

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.custom.SubscriptionsSelector;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements androidx.viewbinding.ViewBinding, whose single method getRoot() must return the top
 * view that contains all the other referenced views.
 */
public final class LayoutBinding implements androidx.viewbinding.ViewBinding
{
    /**
     * Returned by getRoot(); it is the first constructor argument, stored as given.
     */
    public final ConstraintLayout rootLayout;
    public final CustomRippleMaterialButton buttonSubscribe;
    public final CircularProgressIndicator faqProgress;
    public final ImageView ivBackground;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    public final View ivBackgroundGradient;
    public final ConstraintLayout layoutPricing;
    /**
     * Custom selector type; callers work with it through its own API rather than through the
     * TextView or RecyclerView fields.
     */
    public final SubscriptionsSelector layoutSubscriptionsSelector;
    public final LinearLayout layoutUserCurrentPlan;
    public final MMProgressBar progress;
    public final RecyclerView rvBullets;
    public final RecyclerView rvFaq;
    public final RecyclerView rvUniversities;
    public final ScrollView scrollView;
    public final TabLayout tabLayoutPlan;
    public final MMToolbar toolbar;
    public final TextView tvAppStoreReviewsNumber;
    public final TextView tvBelowButton;
    public final TextView tvCountriesNumber;
    public final TextView tvExercisesAnimationsNumber;
    public final TextView tvSocialMediaFollowersNumber;
    public final TextView tvStillHaveQuestion;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvUserCurrentPlanValue;
    /**
     * Only WebView in the binding; its content comes from whatever code uses this binding.
     */
    public final WebView webFeedback;
    
    /**
     * Copies each argument into the field with the same name, in parameter order, without any
     * checks. Every field is final, so a null argument leaves that field null for the whole life
     * of the binding.
     */
    public LayoutBinding(final ConstraintLayout rootLayout, final CustomRippleMaterialButton buttonSubscribe, final CircularProgressIndicator faqProgress, final ImageView ivBackground, final View ivBackgroundGradient, final ConstraintLayout layoutPricing, final SubscriptionsSelector layoutSubscriptionsSelector, final LinearLayout layoutUserCurrentPlan, final MMProgressBar progress, final RecyclerView rvBullets, final RecyclerView rvFaq, final RecyclerView rvUniversities, final ScrollView scrollView, final TabLayout tabLayoutPlan, final MMToolbar toolbar, final TextView tvAppStoreReviewsNumber, final TextView tvBelowButton, final TextView tvCountriesNumber, final TextView tvExercisesAnimationsNumber, final TextView tvSocialMediaFollowersNumber, final TextView tvStillHaveQuestion, final TextView tvSubtitle, final TextView tvTitle, final TextView tvUserCurrentPlanValue, final WebView webFeedback) {
        this.rootLayout = rootLayout;
        this.buttonSubscribe = buttonSubscribe;
        this.faqProgress = faqProgress;
        this.ivBackground = ivBackground;
        this.ivBackgroundGradient = ivBackgroundGradient;
        this.layoutPricing = layoutPricing;
        this.layoutSubscriptionsSelector = layoutSubscriptionsSelector;
        this.layoutUserCurrentPlan = layoutUserCurrentPlan;
        this.progress = progress;
        this.rvBullets = rvBullets;
        this.rvFaq = rvFaq;
        this.rvUniversities = rvUniversities;
        this.scrollView = scrollView;
        this.tabLayoutPlan = tabLayoutPlan;
        this.toolbar = toolbar;
        this.tvAppStoreReviewsNumber = tvAppStoreReviewsNumber;
        this.tvBelowButton = tvBelowButton;
        this.tvCountriesNumber = tvCountriesNumber;
        this.tvExercisesAnimationsNumber = tvExercisesAnimationsNumber;
        this.tvSocialMediaFollowersNumber = tvSocialMediaFollowersNumber;
        this.tvStillHaveQuestion = tvStillHaveQuestion;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUserCurrentPlanValue = tvUserCurrentPlanValue;
        this.webFeedback = webFeedback;
    }

    /**
     * Narrows the return type from View to ConstraintLayout, which Java allows as a covariant
     * override, so callers get the root without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
