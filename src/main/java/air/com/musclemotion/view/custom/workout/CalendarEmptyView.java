/*
 * A View with no content that holds a square slot in the calendar grid. Its final onMeasure reuses
 * the width spec as the height spec, so the blank space is exactly as tall as it is wide, matching
 * the cell views beside it.
 */
package air.com.musclemotion.view.custom.workout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CalendarEmptyView extends View {
    public CalendarEmptyView(Context context) {
        super(context);
    }

    public CalendarEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CalendarEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Square cell: height follows the width spec.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
