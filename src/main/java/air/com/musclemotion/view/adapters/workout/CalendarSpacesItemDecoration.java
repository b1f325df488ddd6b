/*
 * Spreads a fixed horizontal gap across a grid so that every pair of neighbouring cells is
 * separated by horizontalSpacing, with no space at the outer edges. It also puts verticalSpacing
 * above every row except the first.
 */
package air.com.musclemotion.view.adapters.workout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int columnsCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public CalendarSpacesItemDecoration(int columnsCount, int verticalSpacing, int horizontalSpacing) {
        this.columnsCount = columnsCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               @NonNull View view,
                               RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % columnsCount;

        // With 7 columns and 14 px, column 0 gets left 0 and right 12, column 1 gets left 2 and
        // right 10, and column 6 gets left 12 and right 0, so each right plus the next left adds
        // up to 14.
        outRect.left = column * horizontalSpacing / columnsCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / columnsCount;
        // The first row, positions 0 to columnsCount-1, gets no top offset.
        if (position >= columnsCount) {
            outRect.top = verticalSpacing;
        }
    }

}
