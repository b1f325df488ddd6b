/*
 * Abstract FrameLayout base for calendar cells that always measures square. onMeasure is final and
 * passes the width spec as both width and height, so a subclass cannot change the rule and each
 * cell ends up as tall as the width its parent offers it.
 */
package air.com.musclemotion.view.custom.workout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseCalendarCellView extends FrameLayout {
    public BaseCalendarCellView(@NonNull Context context) {
        super(context);
    }

    public BaseCalendarCellView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCalendarCellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseCalendarCellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Square cell: height follows the width spec.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
