/*
 * ViewPager2 adapter whose pages come from items, handled according to kind. Kinds 0 and 2 treat
 * items as an ArrayList of ready Fragment instances. Kind 1 treats items as an ArrayList of
 * numbers and builds a new fragment for each page, passing the number under key_index. Every kind
 * reports items.size() as the page count.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PagerScreenAdapter extends FragmentStateAdapter {

    public final int kind;
    public List items;

    public PagerScreenAdapter(Fragment fragment, List items, int kind) {
        super(fragment);

        this.kind = kind;
        this.items = items;
    }

    /**
     * Sets kind 2 but does not assign items, so items must be set before any page or count is
     * requested.
     */
    public PagerScreenAdapter(Fragment fragmentManager) {
        super(fragmentManager);

        this.kind = 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.kind) {
            case 0: {
                return (Fragment)((ArrayList)this.items).get(position);
            }
            case 1: {
                final ArrayList list = (ArrayList)this.items;
                Fragment instance;
                // Positions 2 and 4 get OneTimeOfferVideoFragment and every other position gets
                // OneTimeOfferTabFragment. For example, position 4 holding 7 gives a video
                // fragment with key_index 7.
                if (position != 2 && position != 4) {
                    final int intValue = ((Number)list.get(position)).intValue();
                    instance = new OneTimeOfferTabFragment();
                    final Bundle arguments = new Bundle();
                    arguments.putInt("key_index", intValue);
                    instance.setArguments(arguments);
                }
                else {
                    final int intValue2 = ((Number)list.get(position)).intValue();
                    instance = new OneTimeOfferVideoFragment();
                    final Bundle arguments2 = new Bundle();
                    arguments2.putInt("key_index", intValue2);
                    instance.setArguments(arguments2);
                }
                return instance;
            }
            case 2: {
                return (Fragment)((ArrayList)this.items).get(position);
            }
            default: {
                // Any kind other than 0, 1 or 2 uses items only through the List interface,
                // without the ArrayList cast.
                return (Fragment)this.items.get(position);
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0: {
                return ((ArrayList)this.items).size();
            }
            case 1: {
                return ((ArrayList)this.items).size();
            }
            case 2: {
                return ((ArrayList)this.items).size();
            }
            default: {
                return this.items.size();
            }
        }
    }
}
