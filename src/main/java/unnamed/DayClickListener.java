/*
 * Handles a click on a month entry: builds the month at monthIndex in the year read from the
 * picker's W, clamps it into the picker's V bounds, passes it to N, calls O(1), and then asks f0,
 * when present, for an accessibility focus event.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

public final class DayClickListener implements View.OnClickListener {
    public final DayPickerOwner owner;
    public final int monthIndex;

    public DayClickListener(DayPickerOwner dayPickerOwner, int monthIndex) {
        this.owner = dayPickerOwner;
        this.monthIndex = monthIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.datepicker.c picker = this.owner.picker;
        int year = picker.W.year;
        CalendarMonth month = CalendarMonth.of(this.monthIndex, year);
        DateBounds bounds = picker.V;
        CalendarMonth start = bounds.start;
        CalendarMonth end = bounds.end;
        Calendar calendar = month.calendar;
        Calendar calendar2 = start.calendar;
        // Clamping example: with bounds from March to October of one year, a click on January
        // shows March and a click on December shows October.
        if (calendar.compareTo(calendar2) < 0) {
            month = start;
        } else {
            if (calendar.compareTo(end.calendar) > 0) {
                month = end;
            }
        }
        picker.N(month);
        picker.O(1);
        View view2 = picker.f0;
        if (view2 != null) {
            view2.sendAccessibilityEvent(8);
        }
    }
}
