/*
 * Draws a centred row of dots for the pages of a ViewPager2, with the selected page filled and the
 * others outlined. setViewPager registers a page-change callback that stores the current page, and
 * a data observer on the pager's adapter. Both of these only request a redraw, and onDraw reads
 * the page count from the adapter each time.
 */
package air.com.musclemotion.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots under a ViewPager2: one per page, the current page filled.
 */
public class CirclePageIndicator extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager;
    private int currentPage;

    /**
     * Only onPageSelected is overridden, so the filled dot jumps when a page is selected rather
     * than sliding with the scroll.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    /**
     * Inserts, removals and full changes trigger a redraw, since onDraw recounts the pages. Other
     * notifications do not trigger a redraw here.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            invalidate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            invalidate();
        }
    };

    private RecyclerView.Adapter<?> observedAdapter;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.WHITE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The outline is one dp wide, since density is pixels per dp.
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewPager(@NonNull ViewPager2 pager) {
        // Detaches from the previous pager and adapter first, so calling this again leaves no
        // callbacks redrawing for the old pager.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        viewPager = pager;
        currentPage = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(pageChangeCallback);
        // An adapter set on the pager after this call is not observed, though onDraw still counts
        // its pages.
        if (pager.getAdapter() != null) {
            observedAdapter = pager.getAdapter();
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // No pager or no adapter counts as zero pages, and then nothing is drawn.
        int count = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getItemCount() : 0;
        if (count == 0) {
            return;
        }
        // The radius is 3 dp and the centres are 3 radii apart, which leaves one radius of space
        // between dots. Example at density 2: radius 6 and gap 18. With 4 pages in a 200 px view,
        // the first centre is at (200 - 54) / 2 = 73, then 91, 109 and 127.
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = 3 * radius;
        float start = (getWidth() - (count - 1) * gap) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * gap, y, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }
}
