/*
 * Spaces RecyclerView items and, in mode 0 only, paints a drawable line per item. getItemOffsets
 * reserves room for each item, and onDraw paints beneath the items, so the two must agree: mode 0
 * reserves size on the right, and the line ends size short of the right padding.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/*
Mode 0 pads the right side by the size and draws the drawable payload above each child and below the last one.
Other modes pad the top of every item after the first and take the right padding from the payload.
 */

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

	public final int mode;
	public final int size;
	/**
	 * Must be a Drawable or null in mode 0 and an Integer in other modes; the casts below throw
	 * otherwise.
	 */
	public final Object payload;

	public SpacingItemDecoration(int size, int mode, Object payload) {
		this.mode = mode;
		this.size = size;
		this.payload = payload;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                outRect.left = 0;
                outRect.right = this.size;
                return;
            default:
                // Position -1 means the view has no adapter position. Such views, and holders that
                // are not DecoratedViewHolder, leave outRect unchanged.
                int position = parent.getChildAdapterPosition(view);
                Object obj = this.payload;
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                if (position != -1 && holder instanceof DecoratedViewHolder) {
                    // Example with size 12: position 0 gets top 0, and position 5 gets top 12.
                    int i = (position != 0 ? 1 : 0) * this.size;
                    outRect.top = i;
                    outRect.right = ((Integer) obj).intValue();
                }

                return;
        }
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
		if (this.mode != 0) {
			return;
		}

		Drawable drawable = (Drawable) this.payload;
        int paddingLeft = recyclerView.getPaddingLeft();
        // Example: width 400, both paddings 8 and size 16 give a line from x 8 to x 376, which
        // stops before the reserved right offset.
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight() - this.size;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            // Every child must carry RecyclerView layout params, or this cast throws.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            int top = childAt.getTop() + params.topMargin;
            // The line is one intrinsic-height tall, starting at the child's top edge plus its top
            // margin. The fallback 1 is computed, but nothing is drawn when the drawable is null.
            int intrinsicHeight = (drawable != null ? drawable.getIntrinsicHeight() : 1) + top;
            if (drawable != null) {
                drawable.setBounds(paddingLeft, top, width, intrinsicHeight);
            }
            if (drawable != null) {
                drawable.draw(canvas);
            }
            // The last attached child also gets a line just below its bottom margin, so the
            // visible list ends with a line.
            if (i == recyclerView.getChildCount() - 1) {
                int bottom = childAt.getBottom() + params.bottomMargin;
                int intrinsicHeight2 = (drawable != null ? drawable.getIntrinsicHeight() : 1) + bottom;
                if (drawable != null) {
                    drawable.setBounds(paddingLeft, bottom, width, intrinsicHeight2);
                }
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }
        }
	}
}
