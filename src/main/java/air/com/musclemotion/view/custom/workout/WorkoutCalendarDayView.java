/*
 * Draws one day cell of the workout calendar. The day label's color marks the current or another
 * month, a today highlight can sit behind the label, a selection background can cover the whole
 * cell, and a row of up to four yellow dots shows the day's workouts. Colors and drawables are
 * loaded on first use and kept in fields. Dot size and spacing come from the measured width, so
 * showWorkouts posts itself again until that width is known.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class WorkoutCalendarDayView extends BaseCalendarCellView {

    private TextView dayNameView;
    private LinearLayout workoutsContainer;
    private View dayNameContainer;
    private RelativeLayout mainContainer;

    @Nullable
    private GradientDrawable workoutCircle;
    /**
     * -1 marks a color not yet loaded. Opaque white is 0xFFFFFFFF, which is also -1 as an int, so
     * a white resource is looked up again on each call, with the same result.
     */
    @ColorInt
    private int anotherMonthColor = -1;
    @ColorInt
    private int whiteColor = -1;
    /**
     * Measured width used for the dot size. 0 means unknown, so the dot drawable is built once a
     * width is available.
     */
    private int viewWidth = 0;

    private Drawable todayBackground;
    private Drawable selectedDayBackground;

    public WorkoutCalendarDayView(@NonNull final Context context) {
        super(context);
        initViews();
    }

    public WorkoutCalendarDayView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WorkoutCalendarDayView(@NonNull final Context context, @Nullable final AttributeSet attrs,
                                  final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public WorkoutCalendarDayView(@NonNull final Context context, @Nullable final AttributeSet attrs,
                                  final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this cell, then
     * keeps the four views the public methods change. Every constructor calls it.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.workout_calendar_day_layout, this, true);

        dayNameView = findViewById(R.id.dayName);
        workoutsContainer = findViewById(R.id.workoutsContainer);
        dayNameContainer = findViewById(R.id.dayNameContainer);
        mainContainer = findViewById(R.id.mainContainer);
    }

    /**
     * Removes only the label's today background; a selection background on the main container
     * stays.
     */
    public void clearToday() {
        dayNameContainer.setBackground(null);
    }

    public void clearWorkouts() {
        workoutsContainer.removeAllViews();
    }

    public void colorAnotherMonth() {
        if (anotherMonthColor == -1) {
            anotherMonthColor = ContextCompat.getColor(getContext(), R.color.calendar_weeks_name);
        }
        dayNameView.setTextColor(anotherMonthColor);
    }

    public void colorCurrentMonth() {
        if (whiteColor == -1) {
            whiteColor = ContextCompat.getColor(getContext(), R.color.white);
        }
        dayNameView.setTextColor(whiteColor);
    }

    public void displayToday() {
        if (todayBackground == null) {
            todayBackground = ContextCompat.getDrawable(getContext(), R.drawable.today_background);
        }
        dayNameContainer.setBackground(todayBackground);
    }

    public void selectView() {
        if (selectedDayBackground == null) {
            selectedDayBackground = ContextCompat.getDrawable(getContext(), R.drawable.selected_day_bg);
        }
        mainContainer.setBackground(selectedDayBackground);
    }

    public void setText(final String text) {
        dayNameView.setText(text);
    }

    private void invokeShowWorkouts(final int workoutsCount) {
        showWorkouts(workoutsCount);
    }

    /**
     * Builds the shared dot drawable on first use, then replaces the dots. Example: width 140
     * gives a 20 by 20 dot (140 / 7 is used as both width and height, so it is the diameter) and a
     * spacing of 140 / 7 * 3 / 5 = 12. Three workouts then lay out as 12, dot, 12, dot, 12, dot,
     * 12.
     */
    public void showWorkouts(final int workoutsCount) {
        if (workoutCircle == null || viewWidth <= 0) {
            viewWidth = getMeasuredWidth();
            if (viewWidth <= 0) {
                // Not measured yet: retry once the view has been laid out
                post(() -> invokeShowWorkouts(workoutsCount));
                return;
            }
            final int circleRadius = viewWidth / 7;
            workoutCircle = new GradientDrawable();
            workoutCircle.setSize(circleRadius, circleRadius);
            workoutCircle.setColor(ContextCompat.getColor(getContext(), R.color.workout_yellow));
            workoutCircle.setShape(GradientDrawable.OVAL);
        }

        if (workoutCircle == null) {
            return;
        }

        // Clearing first means repeated calls replace the dots rather than add to them.
        workoutsContainer.removeAllViews();
        // At most four dots are shown; a count of zero or less leaves the row empty.
        final int workouts = workoutsCount > 4 ? 4 : workoutsCount;

        // Int division runs left to right, so a width of 100 gives 100 / 7 = 14, then 14 * 3 = 42,
        // then 42 / 5 = 8.
        final int workoutSpace = viewWidth / 7 * 3 / 5;
        for (int i = 0; i < workouts; i++) {
            final ImageView circleView = new ImageView(getContext());
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            circleView.setImageDrawable(workoutCircle);
            if (i == 0) {
                layoutParams.leftMargin = workoutSpace;
            }
            layoutParams.rightMargin = workoutSpace;
            circleView.setLayoutParams(layoutParams);
            workoutsContainer.addView(circleView);
        }
    }

    /**
     * Clears only the selection background; the today highlight on the label is left as it is.
     */
    public void unselectView() {
        mainContainer.setBackground(null);
    }
}
