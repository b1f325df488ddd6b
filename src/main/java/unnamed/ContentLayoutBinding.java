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

/**
 * Holds the views of one inflated layout. Every field is final and set once by the constructor,
 * and the class looks nothing up itself.
 */
public final class ContentLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final View topView;
    public final TabLayout tabLayout;
    public final View bottomView;
    public final AppCompatTextView titleView;
    /**
     * There are five Groups, four RecyclerViews, four TextViews and three AppCompatTextViews, so
     * for fields of the same type only their position tells them apart.
     */
    public final Group firstGroup;

    public final Group secondGroup;

    public final Group thirdGroup;

    public final Group fourthGroup;

    public final Group fifthGroup;
    public final LinearLayout firstLinearLayout;

    public final LinearLayout secondLinearLayout;
    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final ImageView thirdImageView;

    public final LinearLayout thirdLinearLayout;
    public final ConstraintLayout firstConstraintLayout;

    public final ViewPager2 viewPager;
    public final ConstraintLayout secondConstraintLayout;

    public final MMProgressBar progressBar;

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    public final RecyclerView thirdRecyclerView;

    public final RecyclerView fourthRecyclerView;

    public final ScrollView scrollView;

    public final SwipeDownGesturesInterceptorOverlay swipeDownOverlay;

    public final TabLayout secondTabLayout;

    public final CardView cardView;

    public final AppCompatTextView secondTitleView;

    public final MMToolbar toolbar;

    public final DataSource4 includedLayout;

    public final AppCompatTextView thirdTitleView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final FrameLayout frameLayout;

    /**
     * Takes 37 parameters that match the field order one to one. Swapping two arguments of the
     * same type still compiles and binds the wrong view, so the call site must keep this exact
     * order.
     */
    public ContentLayoutBinding(
            View root,
            View topView,
            TabLayout tabLayout,
            View bottomView,
            AppCompatTextView titleView,
            Group firstGroup,
            Group secondGroup,
            Group thirdGroup,
            Group fourthGroup,
            Group fifthGroup,
            LinearLayout firstLinearLayout,
            LinearLayout secondLinearLayout,
            ImageView firstImageView,
            ImageView secondImageView,
            ImageView thirdImageView,
            LinearLayout thirdLinearLayout,
            ConstraintLayout firstConstraintLayout,
            ViewPager2 viewPager,
            ConstraintLayout secondConstraintLayout,
            MMProgressBar progressBar,
            RecyclerView firstRecyclerView,
            RecyclerView secondRecyclerView,
            RecyclerView thirdRecyclerView,
            RecyclerView fourthRecyclerView,
            ScrollView scrollView,
            SwipeDownGesturesInterceptorOverlay swipeDownOverlay,
            TabLayout secondTabLayout,
            CardView cardView,
            AppCompatTextView secondTitleView,
            MMToolbar toolbar,
            DataSource4 includedLayout,
            AppCompatTextView thirdTitleView,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView,
            TextView fourthTextView,
            FrameLayout frameLayout
    ) {
        // These are plain assignments and no argument is checked for null. A null view therefore
        // only fails when that field is first used.
        this.root = root;
        this.topView = topView;
        this.tabLayout = tabLayout;
        this.bottomView = bottomView;
        this.titleView = titleView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.fifthGroup = fifthGroup;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.thirdLinearLayout = thirdLinearLayout;
        this.firstConstraintLayout = firstConstraintLayout;
        this.viewPager = viewPager;
        this.secondConstraintLayout = secondConstraintLayout;
        this.progressBar = progressBar;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.scrollView = scrollView;
        this.swipeDownOverlay = swipeDownOverlay;
        this.secondTabLayout = secondTabLayout;
        this.cardView = cardView;
        this.secondTitleView = secondTitleView;
        this.toolbar = toolbar;
        this.includedLayout = includedLayout;
        this.thirdTitleView = thirdTitleView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.frameLayout = frameLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
