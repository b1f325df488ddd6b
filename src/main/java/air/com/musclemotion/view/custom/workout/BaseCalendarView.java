/*
 * Calendar widget built on a horizontal, page-snapping RecyclerView, with a period title and
 * left/right arrows; the subclass supplies the adapter, the current position, selection handling
 * and week shifting. Each constructor calls initViews, which inflates the layout, creates the
 * adapter, attaches the snap helper and posts an instant jump to getCalendarPosition once laid
 * out. When a scroll comes to rest, the snapped page index goes to setSelectedPosition and the
 * title is rebuilt by updateWeekPeriodName. createAdapter and updateWeekPeriodName first run
 * inside this base constructor, before any subclass field initializers have run.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.workout.BaseCalendarViewPagerAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutCalendarViewPagerAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.Objects;

public abstract class BaseCalendarView<A extends BaseCalendarViewPagerAdapter> extends ConstraintLayout {
    public TextView periodNameView;
    public RecyclerView calendarPager;
    public A adapter;

    /**
     * Field initializers run right after super() and before the constructor body, so this helper
     * already exists when initViews attaches it.
     */
    private SnapHelper snapHelper = new PagerSnapHelper();


    /**
     * A single scroller instance shared by every smoothScrollToCurrent call; each call only
     * retargets it before starting it again.
     */
    private RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {

        @Override
        public final int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    };

    public BaseCalendarView(Context context) {
        super(context);
        initViews(null);
    }

    public BaseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public BaseCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public abstract WorkoutCalendarViewPagerAdapter createAdapter();

    public abstract int getCalendarPosition();

    public abstract void setSelectedPosition(int position);

    public abstract void shiftWeek(boolean next);

    public abstract void updateWeekPeriodName();

    /**
     * Clears the selection on the first visible page, both in its bound view holder and in the
     * adapter's stored state; nothing happens if no layout manager is set.
     */
    public void clearSelection() {
        LinearLayoutManager llm = (LinearLayoutManager) calendarPager.getLayoutManager();
        if (llm != null) {
            int position = llm.findFirstVisibleItemPosition();
            // findViewHolderForAdapterPosition returns null for a page that is not bound, and
            // clearSelectionInHolder skips that case.
            clearSelectionInHolder((BaseCalendarViewPagerAdapter.CalendarViewPagerVH) calendarPager.findViewHolderForAdapterPosition(position));
            adapter.clearSelectedDay(position);
        }
    }

    private void clearSelectionInHolder(@Nullable BaseCalendarViewPagerAdapter.CalendarViewPagerVH holder) {
        if (holder != null) {
            holder.clearSelection();
        }
    }

    /**
     * Returns -1, the same value as RecyclerView.NO_POSITION, when there is no layout manager or
     * no view to snap to; the scroll listener checks for exactly that value.
     */
    private int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return -1;
        } else {
            View view = snapHelper.findSnapView(layoutManager);
            return view == null ? -1 : layoutManager.getPosition(view);
        }
    }


    public void initViews(@Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.calendar_view_layout, this, true);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseCalendarView, 0, 0);
            a.getBoolean(R.styleable.BaseCalendarView_baseCalendarShowWeekNames, true);

            a.recycle();
        }

        // createAdapter is declared to return WorkoutCalendarViewPagerAdapter, and this unchecked
        // cast stores it as the class type parameter A.
        adapter = (A) createAdapter();

        calendarPager = findViewById(R.id.calendarViewPager);

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        calendarPager.setLayoutManager(llm);

        // With a PagerSnapHelper, every fling or drag settles on exactly one full page.
        snapHelper.attachToRecyclerView(calendarPager);

        // Jump to the current week once the pager has been laid out.
        calendarPager.post(() -> invokeScrollToCurrent());

        calendarPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Selection is updated only once the pager is idle, so pages that pass by during a
                // drag or while settling are never selected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int snapPos = getSnapPosition(recyclerView);
                    if (snapPos != RecyclerView.NO_POSITION) {
                        setSelectedPosition(snapPos);
                        updateWeekPeriodName();
                    }

                }
            }
        });

        // The adapter is attached only after the scroll listener, so settle events from the first
        // layout are already observed.
        calendarPager.setAdapter(adapter);

        periodNameView = findViewById(R.id.weeksPeriodName);
        // Sets the title once at build time, before any scroll has produced a selection.
        updateWeekPeriodName();

        ImageView arrowLeft = findViewById(R.id.arrowLeft);
        // The two arrows only request a one-page shift; shiftWeek decides how the pager and
        // selection move.
        arrowLeft.setOnClickListener(v -> invokePrevArrow(v));

        ImageView arrowRight = findViewById(R.id.arrowRight);
        arrowRight.setOnClickListener(v -> invokeNextArrow(v));
    }

    private void invokePrevArrow(View view) {
        shiftWeek(false);
    }

    private void invokeNextArrow(View view) {
        shiftWeek(true);
    }

    /**
     * Jumps with no animation; smoothScrollToCurrent is the animated path to the same position.
     */
    private void invokeScrollToCurrent() {
        calendarPager.scrollToPosition(getCalendarPosition());
    }


    public final void smoothScrollToCurrent() {
        this.smoothScroller.setTargetPosition(getCalendarPosition());
        RecyclerView.LayoutManager layoutManager = calendarPager.getLayoutManager();
        // Throws a NullPointerException if no layout manager is set; initViews always sets one
        // during construction.
        Objects.requireNonNull(layoutManager);
        layoutManager.startSmoothScroll(this.smoothScroller);
    }
}
