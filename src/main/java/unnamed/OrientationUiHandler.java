/*
 * Reacts to values from the movement-list fragment, with classId choosing the reaction. Id 1 sets
 * the activity's requested orientation, id 0 applies a full-screen flag to the refresh container,
 * the list and its decorations, and any other id pauses pager playback when the value is true.
 * Each path returns Unit and skips any step whose adapter, activity or binding is null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import air.com.musclemotion.ui.custom.GestureFriendlyRecyclerView;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OrientationUiHandler implements Processor {
    public final int classId;
    public final JointMovementListFragment fragment;

    public OrientationUiHandler(final JointMovementListFragment fragment, final int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object process(Object o, final Continuation coroutineContinuation) {
        final int classId = this.classId;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final JointMovementListFragment fragment = this.fragment;
        switch (classId) {
            default: {
                // The value must be a Boolean here, and an integer-valued Number in case 1, or the
                // cast throws.
                if ((boolean)o) {
                    final MovementSubJointAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        final MovementPagerAdapter viewPagerAdapter = adapter.pagerAdapter;
                        if (viewPagerAdapter != null) {
                            viewPagerAdapter.pausePlayback();
                        }
                    }
                    return unit;
                }
                return unit;
            }
            case 1: {
                final int intValue = ((Number)o).intValue();
                final Activity activity = fragment.getActivity();
                if (activity == null) {
                    return unit;
                }
                activity.setRequestedOrientation(intValue);
                return unit;
            }
            case 0:
                // Falls out of the switch into the full-screen handling below.
                break;
        }
        final boolean booleanValue = (boolean)o;
        // Orientation value 2 is landscape in Android's Configuration.
        final boolean landscape = fragment.getResources().getConfiguration().orientation == 2;
        final ActionFragmentBinding binding = fragment.binding;
        // Touch interception is blocked in landscape or full screen, and pull-to-refresh is
        // enabled only in portrait with the flag false.
        if (binding != null) {
            ((SwipeRefreshLayout) binding.swipeContainer).requestDisallowInterceptTouchEvent(landscape || booleanValue);
        }
        // Example: portrait with the flag true gives disallow true, refresh disabled and
        // interception off; portrait with the flag false gives false, enabled and on.
        final ActionFragmentBinding binding2 = fragment.binding;
        if (binding2 != null) {
            ((SwipeRefreshLayout) binding2.swipeContainer).setEnabled(!booleanValue && !landscape);
        }
        final ActionFragmentBinding binding3 = fragment.binding;
        // landscape ^ true is !landscape, so the list allows interception only in portrait with
        // the flag false, matching the refresh layout above.
        if (binding3 != null) {
            ((GestureFriendlyRecyclerView) binding3.rvMovement).setAllowIntercept(landscape ^ true && !booleanValue);
        }
        // The rows whose videos are open follow the full-screen mode.
        final MovementSubJointAdapter movementAdapter = fragment.getAdapter();
        if (movementAdapter != null) {
            // run() is called directly, so the adapter update happens synchronously inside
            // process.
            new FilterCoroutine(movementAdapter, booleanValue, 0).run();
        }
        // Both branches end by laying out the decorations again. Only the portrait, flag-false branch restores dots and item
        // spacing.
        if (booleanValue || landscape) {
            final ActionFragmentBinding binding4 = fragment.binding;
            if (binding4 != null) {
                // Landscape strips the item spacing, as the fragment's own layout does.
                final GestureFriendlyRecyclerView recycler = (GestureFriendlyRecyclerView) binding4.rvMovement;
                // Removing at index 0 until the count reaches zero clears every decoration,
                // whatever was added earlier.
                while (recycler.getItemDecorationCount() > 0) {
                    recycler.removeItemDecorationAt(0);
                }
            }
            // Invalidating after the removal makes the list lay out again without the old
            // decoration offsets.
            final ActionFragmentBinding binding5 = fragment.binding;
            if (binding5 != null) {
                ((GestureFriendlyRecyclerView) binding5.rvMovement).invalidateItemDecorations();
            }
        }
        else {
            fragment.setDotsVisible(true);
            fragment.addItemSpacing();
            final ActionFragmentBinding binding6 = fragment.binding;
            if (binding6 != null) {
                ((GestureFriendlyRecyclerView) binding6.rvMovement).invalidateItemDecorations();
            }
        }
        return unit;
    }
}
