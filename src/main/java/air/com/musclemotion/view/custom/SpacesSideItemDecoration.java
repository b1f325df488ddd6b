package air.com.musclemotion.view.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesSideItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesSideItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        // Add left space only for items which are not first
        if (parent.getChildAdapterPosition(view) != 0) {
            // Neighbours each add half, so the gap between items is space. Odd values lose a
            // pixel: 5 gives 2 + 2.
            outRect.left = space / 2;
        }

        // Needs an adapter attached. A position of -1, for a view being removed, is treated as
        // neither first nor last.
        if (parent.getChildAdapterPosition(view) !=
                parent.getAdapter().getItemCount() - 1) {

            // Add right space only for items which are not last
            outRect.right = space / 2;
        }

        // Add bottom space for all items
        outRect.bottom = space * 2;
    }
}
