/*
 * Binds one RecyclerView item for a MovementSubJointAdapter: the constructor wires a nested list
 * with spacing and a divider, plus click listeners on four views. getCurrentFragment reads the
 * fragment shown by the item's ViewPager2, and getContainerHeight measures the enclosing
 * fragment_container, falling back to the usable screen height.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final FragmentBinding binding;

    public final MovementSubJointAdapter adapter;

    public ViewPagerItemHolder(MovementSubJointAdapter movementSubJointAdapter, FragmentBinding viewPagerItemBinding) {
        // The binding's firstView becomes itemView, which view below refers to.
        super((View) viewPagerItemBinding.firstView);
        View view = itemView;
        this.adapter = movementSubJointAdapter;
        this.binding = viewPagerItemBinding;
        RecyclerView recyclerView = (RecyclerView) viewPagerItemBinding.leftImage;
        // A tapped muscle opens like any anatomy item the adapter lists.
        recyclerView.setAdapter(new NestedItemAdapter(movementSubJointAdapter.getListener(), movementSubJointAdapter::muscleName));
        // Items are spaced by the _9sdp dimension converted to pixels, with 6 passed alongside to
        // SpacingDecoration.
        recyclerView.addItemDecoration(new SpacingDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen._9sdp), 6));
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration =
                new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        Drawable drawable = recyclerView.getContext().getDrawable(R.drawable.bg_divider);
        // Without the bg_divider drawable the divider keeps DividerItemDecoration's default
        // drawable.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(itemDecoration);
        // The last argument tells the four HolderClickListener instances apart: 1 for the item
        // view, 2 for secondImage, 3 for firstImage and 0 for rootLayout.
        view.setOnClickListener(new HolderClickListener(this, movementSubJointAdapter, 1));
        ((ImageView) viewPagerItemBinding.secondImage).setOnClickListener(new HolderClickListener(this, movementSubJointAdapter, 2));
        ((ImageView) viewPagerItemBinding.firstImage).setOnClickListener(new HolderClickListener(this, movementSubJointAdapter, 3));
        ((ConstraintLayout) viewPagerItemBinding.rootLayout).setOnClickListener(new HolderClickListener(this, movementSubJointAdapter, 0));
    }

    public final androidx.fragment.app.Fragment getCurrentFragment() {
        MovementPagerAdapter pagerAdapter;
        FragmentBinding binding = this.binding;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((ViewPager2) binding.zoomImage).getAdapter();
        // Any other adapter, or none, yields null rather than a fragment.
        if (adapter instanceof MovementPagerAdapter) {
            pagerAdapter = (MovementPagerAdapter) adapter;
        } else {
            pagerAdapter = null;
        }
        if (pagerAdapter != null) {
            return pagerAdapter.getFragmentAt(((ViewPager2) binding.zoomImage).getCurrentItem());
        }
        return null;
    }

    public final int getContainerHeight() {
        View view = null;
        // Walks up from secondView and stops at the first ViewGroup whose id is
        // fragment_container.
        for (ViewParent parent = ((View) binding.secondView).getParent(); parent != null; parent = parent.getParent()) {
            if ((parent instanceof ViewGroup) && ((ViewGroup) parent).getId() == R.id.fragment_container) {
                view = (ViewGroup) parent;
                break;
            }
        }
        // A container found before layout reports height 0, which is returned unchanged; only when
        // none is found does the usable screen height from SystemUtils apply.
        if (view != null) {
            return view.getHeight();
        }
        Context context = itemView.getContext();
        context.getClass();
        return SystemUtils.getUsableScreenHeight(context);
    }
    /**
     * Starts null; nothing in this class assigns it.
     */
    public SubJointMovementItem item;
}
