/*
 * Serves a fixed list of fragments to a ViewPager2, one per page. Page i is the fragment at index
 * i, and the page count is the list size. The parent fragment must be non-null, and the list is
 * kept as given.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Objects;

public final class FragmentListAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final ArrayList fragments;
    public final Fragment parentFragment;

    public FragmentListAdapter(Fragment parentFragment,
                               ArrayList fragments) {
        super(Objects.requireNonNull(parentFragment));
        this.parentFragment = parentFragment;
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int i) {
        // The raw list is cast per element, so each element must be a Fragment.
        return (Fragment) fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
