package air.com.musclemotion.view.adapters;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager2 with one tab title each (string resources from getTabTitles, loaded by
 * initiateTabs). getFragment finds a page's fragment once the pager has created it.
 */
public abstract class BaseViewPagerAdapter extends FragmentStateAdapter {

    protected final Context context;
    private final FragmentManager fragmentManager;
    private final List<String> titles = new ArrayList<>();

    public BaseViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.context = fragmentActivity;
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    public BaseViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
        this.context = fragment.requireContext();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public abstract int[] getTabTitles();

    public void initiateTabs() {
        titles.clear();
        for (int title : getTabTitles()) {
            titles.add(context.getString(title));
        }
    }

    @Nullable
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /** The fragment shown at the position, or null while the pager has not created it. */
    @Nullable
    public Fragment getFragment(int position) {
        return fragmentManager.findFragmentByTag("f" + getItemId(position));
    }

    /** The pages' fragments the pager has created so far, by position. */
    public SparseArray<Fragment> getRegisteredFragments() {
        SparseArray<Fragment> fragments = new SparseArray<>();
        for (int position = 0; position < getItemCount(); position++) {
            Fragment fragment = getFragment(position);
            if (fragment != null) {
                fragments.put(position, fragment);
            }
        }
        return fragments;
    }
}
