/*
 * Inflates or binds fragment_sub_joint and holds its portrait group, two icons, progress bar, two
 * tab layouts, toolbar and pager. inflate only creates the view and delegates to bind, which
 * checks the required views one after another and throws for the first one missing; the two
 * toolbar icons are looked up without a null check.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of fragment_sub_joint that SubJointFragment binds. The back and close buttons may be
 * null; any other missing view throws with its resource name.
 */
public final class FragmentSubJointBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Group group;
    public final ImageView imageView;
    /**
     * imageView receives the ic_toolbar_back icon and imageViewSecond the ic_toolbar_close icon,
     * and either may be null.
     */
    public final ImageView imageViewSecond;
    public final MMProgressBar progressBar;
    public final TabLayout tabLayout;
    /**
     * tabLayoutSecond is the tab_layout_titles view.
     */
    public final TabLayout tabLayoutSecond;
    public final MMToolbar toolbar;
    public final ViewPager2 viewPager;

    public FragmentSubJointBinding(ConstraintLayout rootLayout, Group group, ImageView imageView, ImageView imageViewSecond, MMProgressBar progressBar, TabLayout tabLayout, TabLayout tabLayoutSecond, MMToolbar toolbar, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.group = group;
        this.imageView = imageView;
        this.imageViewSecond = imageViewSecond;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.tabLayoutSecond = tabLayoutSecond;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Inflating with attachToParent false returns the layout root itself, with the parent only
     * supplying layout params. Attaching is done by hand, so a true flag with a null parent throws
     * NullPointerException here.
     */
    public static FragmentSubJointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_sub_joint, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSubJointBinding bind(View view) {
        // id holds the id being checked, so the final throw names the first missing view: with
        // group_portrait and progress_bar present but tab_layout absent, id is R.id.tab_layout
        // when the checks fall through.
        int id = R.id.group_portrait;
        Group group = ViewBindings.findChildViewById(view, id);
        if (group != null) {
            // These two lookups leave id unchanged and are not null-checked, so a missing back or
            // close icon does not throw.
            ImageView back = ViewBindings.findChildViewById(view, R.id.ic_toolbar_back);
            ImageView close = ViewBindings.findChildViewById(view, R.id.ic_toolbar_close);
            id = R.id.progress_bar;
            MMProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                if (tabLayout != null) {
                    id = R.id.tab_layout_titles;
                    TabLayout tabLayoutSecond = ViewBindings.findChildViewById(view, id);
                    if (tabLayoutSecond != null) {
                        id = R.id.toolbar;
                        MMToolbar toolbar = ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            id = R.id.view_pager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                // The cast assumes the layout root is a ConstraintLayout; any
                                // other root throws ClassCastException.
                                return new FragmentSubJointBinding((ConstraintLayout) view, group, back, close, progressBar, tabLayout, tabLayoutSecond, toolbar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
