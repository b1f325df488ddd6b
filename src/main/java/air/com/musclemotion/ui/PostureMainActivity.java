/*
 * Hosts the app's navigation graph and ties the toolbar to it. setupNavigation marks five
 * destinations as top level, so the toolbar shows no up arrow on them. It keeps the toolbar in
 * sync as destinations change and makes a toolbar navigation click go up one level.
 * navigateToTheorySection opens the theory section graph with a fixed section argument.
 */
package air.com.musclemotion.ui;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.MMToolbar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.ToolbarOnDestinationChangedListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import unnamed.HiltPostureMainActivity;

public final class PostureMainActivity extends HiltPostureMainActivity {

    /**
     * Holds the same five ids as the top-level set, in a different order; the messaging service
     * reads this list when it builds its intent.
     */
    public static final List postureFragmentIds = CollectionsKt.listOf(new Integer[]{R.id.HomeFragment, R.id.TheoryFragment, R.id.PostureFragment, R.id.TheorySectionCategoriesFragment, R.id.AnatomyFragment});

    @Override
    public final void setupNavigation() {
        Fragment fragment = getBinding().navHostContainer.getFragment();
        NavController navController = ((NavHostFragment) fragment).getNavController();
        Set launcherFragmentIds = SetsKt.setOf(new Integer[]{R.id.HomeFragment, R.id.PostureFragment, R.id.AnatomyFragment, R.id.TheorySectionCategoriesFragment, R.id.TheoryFragment});
        MMToolbar toolbar = getBinding().toolbar;

        // The ids are copied into a HashSet for the AppBarConfiguration builder.
        Set<Integer> topLevelDestinations = new HashSet<Integer>();
        topLevelDestinations.addAll(launcherFragmentIds);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        navController.getClass();
        // The listener updates the toolbar title and navigation icon on every destination change.
        navController.addOnDestinationChangedListener(new ToolbarOnDestinationChangedListener(toolbar, appBarConfiguration));
        toolbar.setNavigationOnClickListener(v -> NavigationUI.navigateUp(navController, appBarConfiguration));
    }

    /**
     * The caller's navOptions pass straight to navigate and control how this transition is shown.
     */
    public final void navigateToTheorySection(NavOptions navOptions) {
        Fragment fragment = getBinding().navHostContainer.getFragment();
        NavController navController = ((NavHostFragment) fragment).getNavController();
        Bundle arg = new Bundle();
        // The destination reads the "section" argument; it is always "therapeutics" here.
        arg.putString("section", "therapeutics");
        navController.navigate(R.id.theory_section_nav_graph, arg, navOptions);
    }
}
