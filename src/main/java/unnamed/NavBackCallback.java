package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Enabled on every screen but the main ones: back goes up one step in the nav host.
 */
public final class NavBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final NavHostFragment navHostFragment;

    public NavBackCallback(int kind, NavHostFragment navHostFragment, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public void handleOnBackPressed() {
        navHostFragment.getNavController().navigateUp();
    }
}
