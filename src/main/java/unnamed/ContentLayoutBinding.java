/*
 * Holds direct references to a screen's views, so callers reach them without findViewById. The
 * views are a toolbar, a pager with two TabLayouts, a description with a read-more text, four
 * RecyclerView sections with headers and titles, locked and empty states, a progress bar and a
 * nested binding. The constructor only stores the 37 references it is given, and getRoot returns
 * root for the ViewBinding contract. The binding changes no view state itself.
 */
package unnamed;

import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.custom.SwipeDownGesturesInterceptorOverlay;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ContentLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot. It is typed as a plain View, so calls specific to a layout need a cast.
     */
    public final View root;
    /**
     * A separate field from root. getRoot never returns this one.
     */
    public final View rootLayout;
    /**
     * dotsTabLayout and tabLayout share the TabLayout type, so at the constructor they are told
     * apart only by position.
     */
    public final TabLayout dotsTabLayout;
    public final View emptyView;
    public final AppCompatTextView exerciseDescription;
    /** The five groups show or hide the description and the four sections. */
    public final Group groupActiveMuscles;

    public final Group groupAlternativeExercises;

    public final Group groupDescription;

    public final Group groupExpandYourKnowledge;

    public final Group groupGeneralInfo;
    /**
     * The two header LinearLayouts share their type with layoutLockedExercise, so their order in
     * the constructor is what keeps them apart.
     */
    public final LinearLayout headerAlternativeExercises;

    public final LinearLayout headerExpandYourKnowledge;
    public final ImageView icToolbarBack;

    public final ImageView icToolbarClose;

    public final ImageView ivDumbbell;

    public final LinearLayout layoutLockedExercise;
    public final ConstraintLayout mainLayout;

    public final ViewPager2 pager;
    public final ConstraintLayout playerPagerContainer;

    /**
     * A progress bar type from the app's own custom view package, not a standard Android widget.
     */
    public final MMProgressBar progressBar;

    /**
     * The first of four RecyclerViews. This binding sets no adapter or layout manager on any of
     * them.
     */
    public final RecyclerView rvActiveMuscleGroups;

    public final RecyclerView rvAlternativeExercises;

    public final RecyclerView rvExpandYourKnowledge;

    public final RecyclerView rvGeneralInfo;

    public final ScrollView scrollView;

    /**
     * An overlay type from the app's own custom view package. It is held here like any other view.
     */
    public final SwipeDownGesturesInterceptorOverlay swipeDownOverlay;

    public final TabLayout tabLayout;

    public final CardView tabLayoutWrapper;

    public final AppCompatTextView toolbarTitle;

    public final MMToolbar toolbarVideo;

    /**
     * A nested binding object rather than a View. The included layout's views are reached through
     * its fields.
     */
    public final MergedBinding translationComingSoonLayout;

    public final AppCompatTextView tvReadMore;

    public final TextView tvSeeAllAlternativeExercises;

    public final TextView tvSeeAllExpandYourKnowledge;

    public final TextView tvTitleAlternativeExercises;

    public final TextView tvTitleExpandYourKnowledge;

    public final FrameLayout workoutAddExerciseBlock;

    /**
     * Stores each argument as given, with no null checks. Many parameters share a type (five
     * Group, four RecyclerView, four TextView, three AppCompatTextView), so swapping two at the
     * call site compiles but binds the wrong view.
     */
    public ContentLayoutBinding(
            View root,
            View rootLayout,
            TabLayout dotsTabLayout,
            View emptyView,
            AppCompatTextView exerciseDescription,
            Group groupActiveMuscles,
            Group groupAlternativeExercises,
            Group groupDescription,
            Group groupExpandYourKnowledge,
            Group groupGeneralInfo,
            LinearLayout headerAlternativeExercises,
            LinearLayout headerExpandYourKnowledge,
            ImageView icToolbarBack,
            ImageView icToolbarClose,
            ImageView ivDumbbell,
            LinearLayout layoutLockedExercise,
            ConstraintLayout mainLayout,
            ViewPager2 pager,
            ConstraintLayout playerPagerContainer,
            MMProgressBar progressBar,
            RecyclerView rvActiveMuscleGroups,
            RecyclerView rvAlternativeExercises,
            RecyclerView rvExpandYourKnowledge,
            RecyclerView rvGeneralInfo,
            ScrollView scrollView,
            SwipeDownGesturesInterceptorOverlay swipeDownOverlay,
            TabLayout tabLayout,
            CardView tabLayoutWrapper,
            AppCompatTextView toolbarTitle,
            MMToolbar toolbarVideo,
            MergedBinding translationComingSoonLayout,
            AppCompatTextView tvReadMore,
            TextView tvSeeAllAlternativeExercises,
            TextView tvSeeAllExpandYourKnowledge,
            TextView tvTitleAlternativeExercises,
            TextView tvTitleExpandYourKnowledge,
            FrameLayout workoutAddExerciseBlock
    ) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.dotsTabLayout = dotsTabLayout;
        this.emptyView = emptyView;
        this.exerciseDescription = exerciseDescription;
        this.groupActiveMuscles = groupActiveMuscles;
        this.groupAlternativeExercises = groupAlternativeExercises;
        this.groupDescription = groupDescription;
        this.groupExpandYourKnowledge = groupExpandYourKnowledge;
        this.groupGeneralInfo = groupGeneralInfo;
        this.headerAlternativeExercises = headerAlternativeExercises;
        this.headerExpandYourKnowledge = headerExpandYourKnowledge;
        this.icToolbarBack = icToolbarBack;
        this.icToolbarClose = icToolbarClose;
        this.ivDumbbell = ivDumbbell;
        this.layoutLockedExercise = layoutLockedExercise;
        this.mainLayout = mainLayout;
        this.pager = pager;
        this.playerPagerContainer = playerPagerContainer;
        this.progressBar = progressBar;
        this.rvActiveMuscleGroups = rvActiveMuscleGroups;
        this.rvAlternativeExercises = rvAlternativeExercises;
        this.rvExpandYourKnowledge = rvExpandYourKnowledge;
        this.rvGeneralInfo = rvGeneralInfo;
        this.scrollView = scrollView;
        this.swipeDownOverlay = swipeDownOverlay;
        this.tabLayout = tabLayout;
        this.tabLayoutWrapper = tabLayoutWrapper;
        this.toolbarTitle = toolbarTitle;
        this.toolbarVideo = toolbarVideo;
        this.translationComingSoonLayout = translationComingSoonLayout;
        this.tvReadMore = tvReadMore;
        this.tvSeeAllAlternativeExercises = tvSeeAllAlternativeExercises;
        this.tvSeeAllExpandYourKnowledge = tvSeeAllExpandYourKnowledge;
        this.tvTitleAlternativeExercises = tvTitleAlternativeExercises;
        this.tvTitleExpandYourKnowledge = tvTitleExpandYourKnowledge;
        this.workoutAddExerciseBlock = workoutAddExerciseBlock;
    }

    @Override
    public View getRoot() {
        // Returns root, not rootLayout or mainLayout.
        return root;
    }
}
