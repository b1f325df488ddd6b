/*
 * Handles swipe refresh and a fragment result for MostViewedVideosFragment. A refresh launches
 * SettingsSyncCoroutine through the view model and stops the spinner at once, without waiting for
 * the coroutine. A result posts the view model's pendingNavigation to the fragment view only when
 * the result's flag is true, and clears pendingNavigation in every case.
 */
package unnamed;

import air.com.musclemotion.ui.theory.most_viewed.MostViewedVideosFragment;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MostViewedRefreshListener implements ActivityListener, SwipeRefreshLayout.OnRefreshListener {
    public final MostViewedVideosFragment fragment;

    public MostViewedRefreshListener(MostViewedVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        final MostViewedVideosFragment fragment = this.fragment;
        final MostViewedViewModel vm = fragment.getViewModel();
        vm.launch(new SettingsSyncCoroutine(vm, null, 2));

        final FragmentWelcomeBinding binding = fragment.binding;
        if (binding != null) {
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        }
    }

    @Override
    public void onFragmentResult(Bundle result, String str) {
        // Bundle.getBoolean gives false when the key is absent, so no navigation follows.
        final boolean isLocked = result.getBoolean("is_navigate_to_locked_item_key");

        final MostViewedVideosFragment fragment = this.fragment;
        final MostViewedViewModel vm = fragment.getViewModel();

        final ActionParams mostViewedVideoItem = vm.pendingNavigation;

        if (isLocked && mostViewedVideoItem != null) {
            final View view =fragment.getView();
            // With no fragment view, the pending item is dropped, because it is still cleared
            // below.
            if (view != null) {
                view.post(new DispatchTask(19, fragment, mostViewedVideoItem));

            }
        }

        vm.pendingNavigation = null;
    }
}
