/*
 * Click handler for TheoryFragment whose behavior is picked by the action code: 0 opens the search
 * graph with a topic argument of "videos", and any other code navigates up.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.theory.TheoryFragment;

import android.view.View;

public final class TheoryClickListener implements View.OnClickListener {
    public final int action;
    public final TheoryFragment fragment;

    public TheoryClickListener(TheoryFragment theoryFragment, int i) {
        this.action = i;
        this.fragment = theoryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TheoryFragment theoryFragment = this.fragment;
        switch (i) {
            case 0:
                // The helper receives TheoryFragment's destination id alongside the target graph,
                // a one-entry argument map and a final null.
                NavigationHelpers.navigateIfCurrentDefaults(NavHostFragment.findNavController(theoryFragment), R.id.TheoryFragment, R.id.search_graph, IteratorUtil.mapOf("topic", "videos"), null);
                return;
            default:
                NavHostFragment.findNavController(theoryFragment).navigateUp();
                return;
        }
    }
}
