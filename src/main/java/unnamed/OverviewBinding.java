/*
 * View binding for an overview screen with tabs, a pager, a toolbar, images and a progress bar. It
 * stores the views it is given and returns the root through getRoot.
 */
package unnamed;

import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class OverviewBinding implements androidx.viewbinding.ViewBinding {
    public final Group group;
    public final ImageView imageView;
    public final ImageView imageViewSecond;
    public final View divider;
    public final TabLayout tabLayout;
    public final TabLayout tabLayoutSecond;
    public final MMToolbar toolbar;
    public final ConstraintLayout rootView;
    public final MMProgressBar progressBar;
    public final ViewPager2 viewPager;
    public final AppCompatTextView titleView;

    /**
     * The first ConstraintLayout argument is not kept; rootView comes from the second. The
     * progress bar is the sixth argument, before the divider view, unlike the field order.
     */
    public OverviewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Group group, ImageView imageView, ImageView imageView2, MMProgressBar mMProgressBar, View view, TabLayout tabLayout, TabLayout tabLayout2, MMToolbar mMToolbar, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        this.rootView = constraintLayout2;
        this.group = group;
        this.imageView = imageView;
        this.imageViewSecond = imageView2;
        this.progressBar = mMProgressBar;
        this.divider = view;
        this.tabLayout = tabLayout;
        this.tabLayoutSecond = tabLayout2;
        this.toolbar = mMToolbar;
        this.titleView = appCompatTextView;
        this.viewPager = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored layout, which is the second constructor argument.
        return rootView;
    }
}
