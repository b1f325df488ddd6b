/*
 * Reacts to values handed to process on behalf of an ActionFragment, with kind choosing the
 * reaction. Kind 0 treats the value as a Boolean flag and, together with landscape orientation,
 * switches pull-to-refresh and list touch interception, starts view-model collection with the flag
 * and adjusts the list layout. Kind 1 applies an int as the activity's requested orientation, and
 * any other kind refreshes the pager adapter when given true. Every branch returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import air.com.musclemotion.ui.custom.GestureFriendlyRecyclerView;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ContentCallback implements Processor {
    /**
     * Selects the branch in process; all values other than 0 and 1 take the default branch.
     */
    public final int kind;
    public final ActionFragment fragment;

    public ContentCallback(ActionFragment actionFragment, int kind) {
        this.kind = kind;
        this.fragment = actionFragment;
    }

    @Override
    public final Object process(Object obj, Continuation coroutineContinuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                boolean landscape = false;
                // Orientation 2 is the platform's landscape constant; for touch handling,
                // landscape is treated like a true flag.
                if (this.fragment.getResources().getConfiguration().orientation == 2) {
                    landscape = true;
                }
                ActionFragmentBinding actionFragmentBinding = this.fragment.binding;
                // The binding is re-read and null-checked before every view access, so each step
                // is skipped when the fragment has no binding. Example: flag false in portrait
                // gives disallow false, refresh enabled and interception allowed; flag true or
                // landscape gives the opposite of each.
                if (actionFragmentBinding != null) {
                    ((SwipeRefreshLayout) actionFragmentBinding.refreshLayout).requestDisallowInterceptTouchEvent(landscape || booleanValue);
                }
                ActionFragmentBinding actionFragmentBinding2 = this.fragment.binding;
                if (actionFragmentBinding2 != null) {
                    ((SwipeRefreshLayout) actionFragmentBinding2.refreshLayout).setEnabled(!landscape && !booleanValue);
                }
                ActionFragmentBinding actionFragmentBinding3 = this.fragment.binding;
                if (actionFragmentBinding3 != null) {
                    ((GestureFriendlyRecyclerView) actionFragmentBinding3.recyclerView).setAllowIntercept(!landscape && !booleanValue);
                }
                ActionViewModel viewModel = this.fragment.getViewModel();
                // Runs with the raw flag in every case, regardless of orientation.
                BaseRequestViewModel.startFlowCollection(viewModel, new ListFilterContinuation(viewModel, booleanValue, null, 0));
                // Only portrait with the flag false restores the dots and spacing; both paths end
                // by resetting the list's touch state.
                if (!booleanValue && !landscape) {
                    this.fragment.setDotsVisible(true);
                    this.fragment.addSpacingDecoration();
                    ActionFragmentBinding actionFragmentBinding4 = this.fragment.binding;
                    if (actionFragmentBinding4 != null) {
                        ((GestureFriendlyRecyclerView) actionFragmentBinding4.recyclerView).resetTouchState();
                    }
                } else {
                    ActionFragmentBinding actionFragmentBinding5 = this.fragment.binding;
                    if (actionFragmentBinding5 != null) {
                        CoroutineIntrinsics.resetLayout((GestureFriendlyRecyclerView) actionFragmentBinding5.recyclerView);
                    }
                    ActionFragmentBinding actionFragmentBinding6 = this.fragment.binding;
                    if (actionFragmentBinding6 != null) {
                        ((GestureFriendlyRecyclerView) actionFragmentBinding6.recyclerView).resetTouchState();
                    }
                }
                return unit;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                // getActivity returns null once the fragment is detached, and the orientation
                // request is then dropped.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.setRequestedOrientation(intValue);
                }
                return unit;
            }
            default:
                // False does nothing; true refreshes the pager only if both the adapter and its
                // pager adapter exist.
                if ((Boolean) obj) {
                    ExpandableVideoAdapter expandableVideoAdapter = this.fragment.adapter;
                    if (expandableVideoAdapter != null) {
                        VideoPagerAdapter pagerAdapter = expandableVideoAdapter.pagerAdapter;
                        if (pagerAdapter != null) {
                            pagerAdapter.refresh();
                        }
                    }
                }
                return unit;
        }
    }
}
