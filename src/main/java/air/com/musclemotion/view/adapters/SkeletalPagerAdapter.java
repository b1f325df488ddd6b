/*
 * Two-page pager showing a skeletal image view and a skeletal actions list. getTabTitles gives
 * their titles in matching order, and the constructor calls initiateTabs after super.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.view.fragments.SkeletalActionsFragment;
import air.com.musclemotion.view.fragments.SkeletalImageFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SkeletalPagerAdapter extends BaseViewPagerAdapter {
    public static final int VIEW = 0;
    public static final int ACTIONS = 1;

    @Override
    public final int[] getTabTitles() {
        return new int[] { R.string.all, R.string.actions };
    }

    public SkeletalPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initiateTabs();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            // In the same order as the titles "all" and "actions".
            case VIEW: {
                fragment = new SkeletalImageFragment();
                break;
            }
            case ACTIONS: {
                fragment = new SkeletalActionsFragment();
                break;
            }
            default: {
                // Only positions 0 and 1 have a page; any other position fails here.
                throw new RuntimeException("not supported position: " + position);
            }
        }
        return fragment;
    }

}
