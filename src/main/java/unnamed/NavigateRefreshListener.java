/*
 * Connects the fragment's swipe-to-refresh gesture and a fragment result to its view model's
 * loading. Both paths cancel any running loadJob before storing the new one in the same field.
 * Refresh launches through launchJob with MigrationCoroutine mode 1. The result path uses
 * startFlowCollection with mode 0 and then posts a navigation task to the fragment's view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NavigateRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityListener {
    public final MuscleExercisesFragment fragment;

    public NavigateRefreshListener(MuscleExercisesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MuscleExercisesFragment fragment = this.fragment;
        MuscleExercisesViewModel viewModel = fragment.getViewModel();
        CoroutineJob loadJob = viewModel.loadJob;

        if (loadJob != null) {
            loadJob.cancel(null);
        }
        viewModel.loadJob = viewModel.launchJob(new MigrationCoroutine(viewModel, null, 1));

        DownloadsOfflineBinding binding = fragment.binding;
        if (binding != null) {
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding.refreshLayout;
            // The spinner is hidden right away, not when the new load finishes, and nothing is
            // done when there is no binding.
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onFragmentResult(Bundle result, String requestKey) {
        boolean isNavigateToLockedItem = result.getBoolean("is_navigate_to_locked_item_key");
        MuscleExercisesFragment fragment = this.fragment;
        String exerciseToNavigateOverride = fragment.getViewModel().itemToNavigate;
        // Acts only when the result asks to navigate to a locked item and the view model holds a
        // non-empty target, e.g. a true flag with itemToNavigate "" does nothing.
        if (isNavigateToLockedItem && exerciseToNavigateOverride != null && exerciseToNavigateOverride.length() != 0) {
            MuscleExercisesViewModel viewModel = fragment.getViewModel();
            CoroutineJob loadJob = viewModel.loadJob;
            if (loadJob != null) {
                loadJob.cancel(null);
            }

            viewModel.loadJob = BaseRequestViewModel.startFlowCollection(viewModel, new MigrationCoroutine(viewModel, null, 0));

            View view = fragment.getView();
            if (view != null) {
                // The navigation task runs later on the view's thread and is skipped entirely when
                // the fragment has no view.
                view.post(new DispatchTask(20, fragment, exerciseToNavigateOverride));
            }
        }
    }
}
