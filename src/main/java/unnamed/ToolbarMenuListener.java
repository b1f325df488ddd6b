/*
 * Maps two menu item ids to navigation graphs and tells the toolbar whether the click was
 * consumed.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.PostureMainActivity;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The main toolbar's menu: search and my collections (the profile item has its own action view,
 * see ProfileMenuAction). Navigation failures are recorded to Crashlytics and logged.
 */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final NavController navController;
    public final PostureMainActivity activity;

    public ToolbarMenuListener(int kind, NavController navController, PostureMainActivity activity) {
        this.kind = kind;
        this.navController = navController;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            int itemId = menuItem.getItemId();
            // The search item opens the search graph rather than a destination of its own id.
            if (itemId != R.id.searchFragment) {
                if (itemId != R.id.my_collections_graph) {
                    // Any other id is reported as not handled.
                    return false;
                }
                navController.navigate(R.id.my_collections_graph, null, null);
                return true;
            }
            navController.navigate(R.id.search_graph, null, null);
            return true;
        } catch (IllegalArgumentException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // The log keeps the activity's tag, so these failures appear among the main screen's
            // messages.
            activity.getLogger().logMessage("PostureMainActivity", "Navigation to tab | Failed | Cause: " + e, null);
            return false;
        }
    }
}
