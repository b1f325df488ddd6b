/*
 * Base for a RecyclerView adapter shown as a paged calendar, with a fixed page count and one item
 * decoration shared by the day grids. Subclasses load their items, supply view holders that can
 * clear their own selection, and clear the selected day of a given page.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for calendar, which is shown as ViewPager
 */

public abstract class BaseCalendarViewPagerAdapter<VH extends BaseCalendarViewPagerAdapter.CalendarViewPagerVH>
        extends RecyclerView.Adapter<VH> {

    /**
     * getItemCount reports this fixed page count whatever the data holds.
     */
    public static final int CALENDAR_ITEMS_COUNT = 100;

    public Context context;
    public CalendarSpacesItemDecoration spacesDecoration;

    public BaseCalendarViewPagerAdapter(Context context) {
        this.context = context;
        // Runs inside this constructor, before a subclass's own field initializers have run.
        initCalendarItems();

        int verticalSpace = this.context.getResources()
                .getDimensionPixelSize(R.dimen.calendar_cell_margin_vertical);
        int horizontalSpace = this.context.getResources()
                .getDimensionPixelSize(R.dimen.calendar_cell_margin_horizontal);

        // One seven-column decoration, built from the dimension resources, is exposed through the
        // public field for subclasses to attach.
        spacesDecoration = new CalendarSpacesItemDecoration(7, verticalSpace, horizontalSpace);
    }

    public abstract void initCalendarItems();

    public abstract void clearSelectedDay(int page);

    @Override
    public int getItemCount() {
        return CALENDAR_ITEMS_COUNT;
    }

    public static abstract class CalendarViewPagerVH extends RecyclerView.ViewHolder {

        public CalendarViewPagerVH(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void clearSelection();
    }
}
