/*
 * Holds the four views of the main layout that the activity reads, and serves root as the
 * binding's root view.
 */
package unnamed;

import air.com.musclemotion.ui.custom.MMToolbar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of layout activity_main that BaseMainActivity binds in onCreate.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final MMToolbar toolbar;
    /** Holds the NavHostFragment of the app's navigation graph. */
    public final FragmentContainerView navHostContainer;

    /**
     * Each field is final and set only here, with no null checks, so a null argument is stored as
     * it is.
     */
    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, MMToolbar toolbar,
            FragmentContainerView navHostContainer) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
        this.navHostContainer = navHostContainer;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout itself, not the toolbar or the navigation container.
        return root;
    }
}
