/*
 * Serves an exercises fragment both as its pull-to-refresh listener and as a fragment-result
 * listener. The action value chosen at construction selects the branch in onResult. onRefresh
 * ignores that value: it reloads filters through the fragment's view model and resets the refresh
 * indicator. onResult either opens a pending locked item (action 1) or, for any other action,
 * clears the pending navigation event and may open the anatomy graph.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AnatomyFragmentListener2
    implements SwipeRefreshLayout.OnRefreshListener, ResultListener
{

    /**
     * Value 1 routes results to the locked-item branch; any other value routes them to the
     * model-navigation branch.
     */
    public final int action;
    public final ExercisesFragment fragment;

    public AnatomyFragmentListener2(ExercisesFragment anatomyfragment, int i)
    {
        action = i;
        fragment = anatomyfragment;
    }

    @Override
    public void onRefresh()
    {
        ExercisesFragment anatomyfragment = fragment;
        ExercisesSharedViewModel anatomysharedviewmodel = anatomyfragment.getViewModel();
        // The filter-loading coroutine is only launched here, and the indicator is switched off
        // straight after, without waiting for loading to finish.
        anatomysharedviewmodel.launch(new LoadFiltersCoroutine(anatomysharedviewmodel, null, 2));
        ModelSearchController modelsearchcontroller = anatomyfragment.binding;
        // The binding field can be null, and the indicator is reset only when a binding exists.
        if (modelsearchcontroller != null)
        {
            ((SwipeRefreshLayout)modelsearchcontroller.refreshLayout).setRefreshing(false);
        }
    }

    @Override
    public void onResult(Bundle bundle, String s)
    {
        int i = action;
        ExercisesFragment anatomyfragment = fragment;
        switch (i)
        {
        default:
            // The event is cleared before the bundle is checked, so it is cleared even when no
            // navigation follows.
            anatomyfragment.getViewModel().navigationEvent.clear();
            if (Intrinsics.K(bundle.getString("key_bundle", ""), "navigate_to_model"))
            {
                // The static pending source is set before the navigation call, ahead of the
                // anatomy screen being created.
                AnatomyFragment.pendingSource = OpenedFrom.MENU;
                NavController navcontroller = NavHostFragment.findNavController(anatomyfragment);
                Bundle args = new Bundle();
                // No selected item and no initial mode are passed, and the entry point is marked
                // EXTERNAL.
                args.putString("selected_item_id", null);
                args.putBoolean("isOpenedFromVideoPreview", false);
                args.putSerializable("initial_mode_arg", null);
                args.putSerializable("fragment_entry_point_arg", EntryPoint.EXTERNAL);
                navcontroller.c(R.id.anatomy_graph, args, null);
            }
            return;

        case 1:
            boolean flag = bundle.getBoolean("is_navigate_to_locked_item_key");
            String itemId = anatomyfragment.getViewModel().lockedItemId;
            // The result is ignored unless the flag is set and the view model holds a non-empty
            // locked item id.
            if (!flag || itemId == null || itemId.length() == 0)
            {
                break;
            }
            View view = anatomyfragment.getView();
            if (view != null)
            {
                // The work is posted to the view rather than run inline; when the fragment has no
                // view, the result is dropped.
                view.post(new TaggedDispatchRunnable(25, anatomyfragment, itemId));
                return;
            }
            break;
        }
    }
}
