/*
 * Gives every RecyclerView item top and bottom offsets of half the spacing, so adjacent items end
 * up about one full spacing apart.
 */
package air.com.musclemotion.view.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacesItemDecoration(int space) {
        this.spacing = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: a spacing of 15 gives 7 on each side, so the gap between items is 14.
        outRect.top = spacing / 2;
        outRect.bottom = spacing / 2;
    }

}
