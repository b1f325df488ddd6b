/*
 * Feeds an introduction ViewPager2 with a fixed set of four slides, each built by
 * BaseSlideFragment.newInstance from its position.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.view.fragments.BaseSlideFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class IntroductionAdapter extends FragmentStateAdapter {
    public IntroductionAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return BaseSlideFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // Positions 0 to 3 are requested, so changing this count changes which slide indices
        // newInstance receives.
        return 4;
    }
}
