/*
 * FrameLayout that inflates the calendar_day_name layout into itself from every constructor and
 * always measures square. The final onMeasure passes the width spec as the height spec too, so the
 * view's height matches whatever width its parent gives it.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarDayNameView extends FrameLayout {
    public CalendarDayNameView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CalendarDayNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CalendarDayNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public CalendarDayNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }


    // Square cell: height follows the width spec.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    private void initViews() {
        // attachToRoot is true, so the inflated layout becomes this frame's own child instead of
        // being returned for the caller to add.
        LayoutInflater.from(getContext()).inflate(R.layout.calendar_day_name, this, true);
    }

}
