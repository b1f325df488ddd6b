/*
 * Supplies the three pages of a muscle screen (origin and insertion, actions, more) and passes
 * screen-level events on to whichever of their fragments the base adapter returns. The constructor
 * calls initiateTabs after super. getTabTitles lists titles in the same order as the ORIGIN,
 * ACTIONS and MORE positions that createFragment switches on. Each forwarding method looks its
 * fragment up with getFragment and does nothing when that lookup gives null.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IMuscleChangeListener;
import air.com.musclemotion.view.fragments.MoreFragment;
import air.com.musclemotion.view.fragments.MuscularActionsFragment;
import air.com.musclemotion.view.fragments.OriginInsertionFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class MuscularPagerAdapter extends BaseViewPagerAdapter {
    public static final int ORIGIN = 0;
    public static final int ACTIONS = 1;
    public static final int MORE = 2;

    public MuscularPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initiateTabs();
    }

    @Override
    public final int[] getTabTitles() {
        return new int[] { R.string.origin_insertion, R.string.actions, R.string.more };
    }

    public void changeShowingMuscle() {
        for (int prosition = 0; prosition < this.getItemCount(); prosition++) {
            // The cast requires every page's fragment to implement IMuscleChangeListener. A null
            // from getFragment passes the cast and is then skipped.
            IMuscleChangeListener fragment = (IMuscleChangeListener) getFragment(prosition);
            if (fragment != null) {
                fragment.muscleChanged();
            }
        }
    }

    public void hideInfoLayout() {
        OriginInsertionFragment fragment = (OriginInsertionFragment) getFragment(ORIGIN);
        if (fragment != null) {
            fragment.infoLayoutHidden();
        }
    }

    public void refreshActions() {
        MuscularActionsFragment fragment = (MuscularActionsFragment) getFragment(ACTIONS);
        if (fragment != null) {
            fragment.refreshActions();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case ORIGIN: {
                return new OriginInsertionFragment();
            }
            case ACTIONS: {
                return new MuscularActionsFragment();
            }
            case MORE: {
                return new MoreFragment();
            }
            default: {
                // Only positions 0 to 2 have a page; any other position fails here.
                throw new RuntimeException("not supported position: " + position);
            }
        }
    }

}
