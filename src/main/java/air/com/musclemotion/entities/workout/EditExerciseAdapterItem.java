/*
 * Row model for a list that edits one workout exercise, with type constants for header, set,
 * add-button and footer rows. Set rows track which input fields are shown (repetitions, loads,
 * time, distance and notes). Turning a field off also clears that value on the attached set. The
 * visibility captured at creation or cloning is a baseline that isChanged compares against. clone
 * closes the options menu, retakes the baseline and gives the copy its own clone of the set.
 */
package air.com.musclemotion.entities.workout;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditExerciseAdapterItem implements Cloneable {
    public static final int HEADER = 0;
    public static final int SET_TYPE = 1;
    public static final int ADD_BUTTON_TYPE = 3;
    public static final int FOOTER = 4;
    /**
     * The factories set it to HEADER, SET_TYPE or ADD_BUTTON_TYPE, but setType accepts any int.
     */
    private int type;
    @Nullable
    private SetEntity setEntity;
    @Nullable
    private String name;
    @NonNull
    private WorkoutItemEntity workoutItemEntity;
    private boolean optionsMenuOpened;
    /**
     * Repetitions and loads start visible. Time, distance and notes start hidden unless the set
     * already holds values for them.
     */
    private boolean showRepetitionsView = true;
    private boolean showLoadsView = true;
    private boolean showTimeView;
    private boolean showDistanceView;
    private boolean showNotesView;

    // visibility states captured when the item is created or cloned
    private boolean showRepetitionsByDefault;
    private boolean showLoadsByDefault;
    private boolean showTimeByDefault;
    private boolean showDistanceByDefault;
    private boolean showNotesByDefault;


    private EditExerciseAdapterItem(int type) {
        this.type = type;
    }

    private EditExerciseAdapterItem(int type, @NonNull WorkoutItemEntity workoutItemEntity) {
        this.type = type;
        this.workoutItemEntity = workoutItemEntity;
    }

    /**
     * Only this constructor takes baselines, so header and add-button items keep every baseline
     * flag false.
     */
    private EditExerciseAdapterItem(int type, @NonNull WorkoutItemEntity workoutItemEntity, @Nullable SetEntity setEntity) {
        this.type = type;
        this.workoutItemEntity = workoutItemEntity;
        this.setEntity = setEntity;
        // Must run after setEntity is assigned, because the time, distance and notes getters read
        // the set's values.
        initDefaultStates();
    }


    public static EditExerciseAdapterItem createHeaderItem(@NonNull WorkoutItemEntity workoutItemEntity) {
        return new EditExerciseAdapterItem(HEADER, workoutItemEntity);
    }

    public static EditExerciseAdapterItem createSetItem(@NonNull String name, @NonNull WorkoutItemEntity workoutItemEntity, @Nullable SetEntity setEntity) {
        // setName returns this, so the item handed back already carries its name.
        return new EditExerciseAdapterItem(SET_TYPE, workoutItemEntity, setEntity).setName(name);
    }

    public static EditExerciseAdapterItem createDefaultItem(@NonNull String name, @NonNull WorkoutItemEntity workoutItemEntity) {
        // A set row with no set attached, so the time, distance and notes fields depend only on
        // their flags.
        return createSetItem(name, workoutItemEntity, null);
    }

    public static EditExerciseAdapterItem createAddButtonItem() {
        return new EditExerciseAdapterItem(ADD_BUTTON_TYPE);
    }

    /**
     * Records the current visibility as the reference point for isChanged.
     */
    private void initDefaultStates() {
        showRepetitionsByDefault = isShowRepetitionsView();
        showLoadsByDefault = isShowLoadsView();
        showTimeByDefault = isShowTimeView();
        showDistanceByDefault = isShowDistanceView();
        showNotesByDefault = isShowNotesView();
    }


    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public SetEntity getSetEntity() {
        return setEntity;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public WorkoutItemEntity getWorkoutItemEntity() {
        return workoutItemEntity;
    }

    /**
     * Example: a row built with a set whose time is 30 has showTimeByDefault true. After
     * setShowTimeView(false) zeroes the time, isShowTimeView is false, so this returns true.
     */
    public boolean isChanged() {
        return showRepetitionsByDefault != isShowRepetitionsView() ||
                showLoadsByDefault != isShowLoadsView() ||
                showTimeByDefault != isShowTimeView() ||
                showDistanceByDefault != isShowDistanceView() ||
                showNotesByDefault != isShowNotesView();
    }

    public boolean isOptionsMenuOpened() {
        return optionsMenuOpened;
    }


    //show section
    public boolean isShowDistanceView() {
        // && binds tighter than ||, so this means (set present and distance > 0) or flag. A stored
        // positive distance shows the field even when the flag is false.
        return setEntity != null && setEntity.getDistance() > 0 || showDistanceView;
    }

    public boolean isShowLoadsView() {
        return showLoadsView;
    }

    public boolean isShowNotesView() {
        // Non-empty set text forces the notes field visible regardless of the flag.
        return setEntity != null && !TextUtils.isEmpty(setEntity.getText()) || showNotesView;
    }

    public boolean isShowRepetitionsView() {
        return showRepetitionsView;
    }

    public boolean isShowTimeView() {
        return setEntity != null && setEntity.getTime() > 0 || showTimeView;
    }

    public EditExerciseAdapterItem setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public void setOptionsMenuOpened(boolean optionsMenuOpened) {
        this.optionsMenuOpened = optionsMenuOpened;
    }

    public void setSetEntity(@Nullable SetEntity setEntity) {
        this.setEntity = setEntity;
    }

    /**
     * Clearing the distance to 0 is what lets isShowDistanceView return false afterwards. Showing
     * the field leaves the set's value untouched.
     */
    public void setShowDistanceView(boolean showDistanceView) {
        this.showDistanceView = showDistanceView;
        if (!showDistanceView && setEntity != null) {
            setEntity.setDistance(0);
        }
    }

    public void setShowLoadsView(boolean showLoadsView) {
        this.showLoadsView = showLoadsView;
        // Load visibility reads only the flag, so zeroing the load here only resets the data.
        if (!showLoadsView && setEntity != null) {
            setEntity.setLoad(0.0F);
        }
    }

    public void setShowNotesView(boolean showNotesView) {
        this.showNotesView = showNotesView;
        if (!showNotesView && setEntity != null) {
            // A null text makes TextUtils.isEmpty true, so the notes getter then follows the flag
            // alone.
            setEntity.setText(null);
        }
    }

    public void setShowRepetitionsView(boolean showRepetitionsView) {
        this.showRepetitionsView = showRepetitionsView;
        if (!showRepetitionsView && setEntity != null) {
            // Repetition visibility depends only on the flag; the set's reps are reset to 0.
            setEntity.setReps(0);
        }
    }

    public void setShowTimeView(boolean showTimeView) {
        this.showTimeView = showTimeView;
        if (!showTimeView && setEntity != null) {
            // Zeroing the time lets isShowTimeView drop back to the flag's false value.
            setEntity.setTime(0);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkoutItemEntity(@NonNull WorkoutItemEntity workoutItemEntity) {
        this.workoutItemEntity = workoutItemEntity;
    }


    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The shallow copy still shares workoutItemEntity and the set with the original at this
        // point.
        EditExerciseAdapterItem clone = (EditExerciseAdapterItem) super.clone();
        // A copy always starts with its options menu closed.
        clone.setOptionsMenuOpened(false);
        // Retakes the baselines from the copy's current state, so isChanged on the copy measures
        // only edits made after cloning.
        clone.initDefaultStates();

        // The copy gets its own clone of the set, while workoutItemEntity stays shared with the
        // original.
        if (clone.getSetEntity() != null)
            clone.setSetEntity((SetEntity) clone.getSetEntity().clone());

        return clone;
    }
}
