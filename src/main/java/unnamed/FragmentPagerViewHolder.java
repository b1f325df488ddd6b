/*
 * Recycler row holder in which both the whole row and one image view forward clicks to an
 * ExpandableVideoAdapter through ItemClickListener, told apart by tags 0 and 1. It also finds the
 * fragment on the current page of the row's ViewPager2. It also measures the height available to
 * the row's content, taken from the nearest ancestor container or, failing that, from the usable
 * screen height.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class FragmentPagerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public MuscleMovementItem cache;
    public final ExpandableVideoAdapter callback;
    public final ItemViewBinding binding;

    public FragmentPagerViewHolder(ExpandableVideoAdapter adapterCallback, ItemViewBinding viewBinding) {
        // The binding's first view must be a LinearLayout, since it is cast and used as the row's
        // root item view.
        super((LinearLayout) viewBinding.first);
        this.callback = adapterCallback;
        this.binding = viewBinding;
        this.itemView.setOnClickListener(new ItemClickListener(this, adapterCallback, 0));
        ((ImageView) viewBinding.third).setOnClickListener(new ItemClickListener(this, adapterCallback, 1));
    }

    public final androidx.fragment.app.Fragment getCurrentFragment() {
        // Returns null whenever the pager has no adapter or one of another type, so callers must
        // handle a missing fragment.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((ViewPager2) binding.seventh).getAdapter();
        MovementPagerAdapter pagerAdapter = null;
        if (adapter instanceof MovementPagerAdapter) {
            pagerAdapter = (MovementPagerAdapter) adapter;
        }
        if (pagerAdapter != null) {
            return pagerAdapter.getFragmentAt(((ViewPager2) binding.seventh).getCurrentItem());
        }
        return null;
    }

    public final int getContainerHeight() {
        ViewParent parent = ((LinearLayout) binding.ninth).getParent();
        ViewGroup frag;
        // Walk up the hierarchy until the fragment container is found
        while (true) {
            // Reaching the top of the hierarchy without a match leaves frag null and selects the
            // screen-height fallback.
            if (parent == null) {
                frag = null;
                break;
            }
            if (parent instanceof ViewGroup) {
                frag = (ViewGroup) parent;
                if (frag.getId() == R.id.fragment_container) {
                    break;
                }
            }
            parent = parent.getParent();
        }
        if (frag != null) {
            return frag.getHeight();
        }
        Context ctx = this.itemView.getContext();
        // getClass() only forces a NullPointerException if the view has no context.
        ctx.getClass();
        return SystemUtils.getUsableScreenHeight(ctx);
    }
}
