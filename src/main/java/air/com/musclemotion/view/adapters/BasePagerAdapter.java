package air.com.musclemotion.view.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of a (first generation) ViewPager with one tab title each, from getTabTitles. The
 * fragments the pager holds are kept by position for getRegisteredFragment.
 */
public abstract class BasePagerAdapter extends FragmentStatePagerAdapter {

    protected final Context context;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public BasePagerAdapter(Context context, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public abstract int[] getTabTitles();

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        int[] titles = getTabTitles();
        return position < titles.length ? context.getString(titles[position]) : null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The fragment the pager holds at the position, or null. */
    @Nullable
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
