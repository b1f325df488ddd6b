package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.PostureMainActivity;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The bottom navigation: a tab item (the id of the tab's top screen) opens the tab's graph inside
 * tabs_nav_graph, keeping each tab's back stack (saved and restored state, popping up to the
 * first tab's screen as NavigationUI does). The therapeutics tab
 * goes through PostureMainActivity.navigateToTheorySection, which gives its graph the section.
 */
public final class TabSelectionListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final NavHostFragment navHostFragment;
    public final PostureMainActivity activity;

    public TabSelectionListener(int kind, NavHostFragment navHostFragment, PostureMainActivity activity) {
        this.kind = kind;
        this.navHostFragment = navHostFragment;
        this.activity = activity;
    }

    /** The graph of a tab item, 0 for an item that is no tab. */
    public static int tabGraph(int itemId) {
        if (itemId == R.id.HomeFragment) return R.id.home_nav_graph;
        if (itemId == R.id.PostureFragment) return R.id.posture_nav_graph;
        if (itemId == R.id.TheorySectionCategoriesFragment) return R.id.theory_section_nav_graph;
        if (itemId == R.id.TheoryFragment) return R.id.theory_graph;
        if (itemId == R.id.AnatomyFragment) return R.id.anatomy_graph;
        return 0;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int graphId = tabGraph(item.getItemId());
        if (graphId == 0) {
            return false;
        }
        NavController navController = navHostFragment.getNavController();
        NavGraph tabs = (NavGraph) navController.getGraph().findNode(R.id.tabs_nav_graph);
        NavOptions options = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(tabs != null ? NavGraph.Companion.findStartDestination(tabs).getId() : R.id.HomeFragment, false, true)
                .build();
        try {
            if (graphId == R.id.theory_section_nav_graph) {
                activity.navigateToTheorySection(options);
            } else {
                navController.navigate(graphId, null, options);
            }
            return true;
        } catch (IllegalArgumentException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            activity.getLogger().logMessage("PostureMainActivity", "Navigation to tab | Failed | Cause: " + e, null);
            return false;
        }
    }
}
