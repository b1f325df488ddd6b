package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.PostureMainActivity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on the toolbar's profile avatar: opens the profile graph. (The 3D model screen's
 * sessions promo shown on the way, MultiActionRunnable kind 13, joins here once AnatomyFragment
 * is in the build.)
 */
public final class ProfileMenuAction implements Function0<Unit> {
    public final PostureMainActivity activity;
    public final NavHostFragment navHostFragment;
    public final NavController navController;

    public ProfileMenuAction(PostureMainActivity activity, NavHostFragment navHostFragment, NavController navController) {
        this.activity = activity;
        this.navHostFragment = navHostFragment;
        this.navController = navController;
    }

    @Override
    public Unit invoke() {
        navController.navigate(R.id.profile_graph, null, null);
        return Unit.INSTANCE;
    }
}
