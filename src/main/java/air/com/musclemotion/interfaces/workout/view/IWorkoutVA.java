/*
 * View contract for a workout screen. Launch calls open dialogs or screens that add, edit or
 * delete rests, text items, exercises, supersets and circuits. Most of them take a trainee id plus
 * an item id, or a list position for rests. Display calls push the workout, its name, description
 * and adapter items. Notify calls refresh a single row, identified by workout id together with a
 * position or an item id. The view reports item taps and the auto-loads button press, and exposes
 * its current selection through getSelectedItems.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface IWorkoutVA extends IBaseVA {

    void launchAutoLoadsActivity();

    void launchExercisesScreen(Bundle bundle);

    void launchEditWorkoutDialog(String traineeId, String workoutId);

    void launchAddRestDialog();

    void launchAddTextExerciseDialog();

    /**
     * Rest items are addressed by list position, while text and exercise items use a string item
     * id.
     */
    void launchEditRestDialog(String traineeId, int position);

    void launchEditTextExerciseDialog(String traineeId, String itemId);

    void launchDeleteRestDialog(String traineeId, int position);

    void launchDeleteTextDialog(String itemId);

    void launchEditExerciseScreen(String traineeId, String itemId);

    void launchDeleteMultipleExercisesDialog(List<String> itemIds);

    void launchMakeSupersetDialog(List<WorkoutItemEntity> selectedItems);

    void launchDeleteSupersetDialog(List<String> itemIds);

    void launchMakeCircuitDialog(List<WorkoutItemEntity> selectedItems);

    /**
     * Editing a circuit takes a whole adapter item, whereas making one takes the selected
     * WorkoutItemEntity list.
     */
    void launchEditCircuitDialog(WorkoutItemsAdapter.WorkoutAdapterItem workoutAdapterItem);

    void launchDeleteCircuitDialog(List<String> itemIds);

    void displayWorkoutName(String name);

    /**
     * The parameter is the workout comment text, which this call shows as the description.
     */
    void displayWorkoutDescription(String comment);

    void displayWorkout(WorkoutEntity result);

    void refreshAdapter();

    void launchDeleteExerciseDialog(String traineeId, String itemId);

    void onExerciseItemSelected(WorkoutItemEntity exercise);

    void onRestItemSelected(WorkoutItemEntity item);

    void onTextItemSelected(WorkoutItemEntity item);

    void onSetAutoLoadsBtnClicked();

    void showEmptyWorkoutDialog();

    void launchRestContainsSupersetDialog(List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedSupersets);

    void launchRestContainsCircuitDialog(List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedCircuits);

    void launchPlanScreen(String planId);

    void launchWorkoutWithoutSetsDialog();

    /**
     * Selection is returned as adapter items, the same type that displayWorkoutItems and the
     * rest-contains dialogs receive.
     */
    List<WorkoutItemsAdapter.WorkoutAdapterItem> getSelectedItems();

    void launchSetLoadsPopup();

    /**
     * The single-exercise form takes one workout id together with lists of workout names and ids.
     */
    void showAlreadyAddedSingleExerciseDialog(String workoutId, List<String> workoutNames, List<String> workoutIds);

    /**
     * Unlike the single form, this takes the workout ids as a list and has no separate id list.
     */
    void showAlreadyAddedMultipleExercisesDialog(List<String> workoutId, List<String> workoutNames);

    /**
     * Rest rows are located by workout id and list position.
     */
    void notifyRestItem(String workoutId, int position);

    void displayWorkoutItems(List<WorkoutItemsAdapter.WorkoutAdapterItem> items);

    /**
     * Receives the RecyclerView holder of the row to start dragging.
     */
    void startDragging(RecyclerView.ViewHolder viewHolder);

    /**
     * Text rows are located by workout id and the changed item id, not by position.
     */
    void notifyTextExerciseItem(String workoutId, String changedItemId);

    void invalidateLayout();

    /**
     * Takes an ActionButtonState, the same type IBasePlanVA.displayPlanEntity receives.
     */
    void updateActionButtonState(ActionButtonState buttonDrawableState);

    void showFABandHideActionButton();
}
