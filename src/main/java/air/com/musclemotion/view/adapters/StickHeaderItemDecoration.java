/*
 * Draws a copy of the current section's header over the top of a RecyclerView. On every draw it
 * finds the first visible row and asks the StickyHeaderInterface for that row's header position.
 * It then inflates and binds a fresh header view, measures it to the list's width, and shifts it
 * up by as much as the next header has entered its area. Each row also gets the spacing below it.
 */
package air.com.musclemotion.view.adapters;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section at the top of the list drawn over the rows (a sticky header);
 * the next section's header pushes it up as it arrives. Rows are spaced by the given pixels.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    public interface StickyHeaderInterface {
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    private final int spacing;
    private final StickyHeaderInterface listener;

    public StickHeaderItemDecoration(int spacing, @NonNull StickyHeaderInterface listener) {
        this.spacing = spacing;
        this.listener = listener;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom gets spacing, so the gap falls between rows and after the last one.
        outRect.bottom = spacing;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getChildAt(0) is the top child in layout order; an empty list draws nothing.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        // A child being removed or animated has no adapter position, so that frame draws no
        // header.
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = listener.getHeaderPositionForItem(topPosition);
        // When the listener's answer is not a header position, nothing is drawn.
        if (!listener.isHeader(headerPosition)) {
            return;
        }
        // A new header view is inflated and bound on every draw. It is never attached to the list;
        // it is only measured, laid out and drawn onto the canvas.
        View header = LayoutInflater.from(parent.getContext())
                .inflate(listener.getHeaderLayout(headerPosition), parent, false);
        listener.bindHeaderData(header, headerPosition);
        fixLayoutSize(parent, header);

        // The next section's header, when it reaches the sticky one, pushes it up.
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only the first header below the very top counts. getTop() > 0 skips a header sitting
            // at or above the top edge.
            if (child.getTop() > 0 && position != RecyclerView.NO_POSITION && listener.isHeader(position)) {
                if (child.getTop() < header.getHeight()) {
                    // Example: with a 60 px header and the next header's top at 40, offset is -20,
                    // so the sticky header is drawn 20 px higher. Once that top is 60 or more, the
                    // offset stays 0.
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        // The width is forced to the list's width and the height is left unconstrained, so the
        // header takes its own height. The layout params then give the final specs, with the
        // list's padding taken off.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        // Laying the view out at 0,0 gives it a size, so draw works without attaching it.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
