/*
 * Rows for a bottom-sheet list, built on the workout adapter's item type. Three factories create
 * the rows: a header with a workout name, an optional time and a description; a title row with
 * text; and a yellow-line row carrying no data. Each factory fills only its own row's fields and
 * leaves the rest null. The two-argument constructor passes a WorkoutItemEntity on to the
 * superclass.
 */
package air.com.musclemotion.entities.workout;

import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutsBottomSheetAdapter;

import androidx.annotation.Nullable;

/**
 * The int passed to the superclass picks the row kind: the header, a title or the yellow line.
 */
public class WorkoutBottomSheetItem extends WorkoutItemsAdapter.WorkoutAdapterItem {

    private String title;
    /**
     * These public fields are set directly by createHeaderItem rather than through setters.
     */
    public String workoutName;
    /**
     * Null when the header has no time to show.
     */
    @Nullable
    public String generalTime;
    public String workoutDescription;

    public String getWorkoutName() {
        return workoutName;
    }

    @Nullable
    public String getGeneralTime() {
        return generalTime;
    }

    public String getWorkoutDescription() {
        return workoutDescription;
    }

    public WorkoutBottomSheetItem(int type) {
        super(type);
    }

    public WorkoutBottomSheetItem(int type, WorkoutItemEntity entity) {
        super(type, entity);
    }

    public static WorkoutBottomSheetItem createYellowLineItem() {
        return new WorkoutBottomSheetItem(WorkoutsBottomSheetAdapter.YELLOW_LINE_TYPE);
    }

    public static WorkoutBottomSheetItem createHeaderItem(String workoutName, @Nullable String generalTime, String workoutDescription) {
        WorkoutBottomSheetItem workoutBottomSheetItem = new WorkoutBottomSheetItem(WorkoutItemsAdapter.HEADER);
        workoutBottomSheetItem.workoutName = workoutName;
        workoutBottomSheetItem.generalTime = generalTime;
        workoutBottomSheetItem.workoutDescription = workoutDescription;
        return workoutBottomSheetItem;
    }

    public static WorkoutBottomSheetItem createTitleItem(String title) {
        WorkoutBottomSheetItem bottomSheetItem = new WorkoutBottomSheetItem(WorkoutsBottomSheetAdapter.TITLE_TYPE);
        bottomSheetItem.title = title;
        return bottomSheetItem;
    }

    public String getTitle() {
        return title;
    }
}
