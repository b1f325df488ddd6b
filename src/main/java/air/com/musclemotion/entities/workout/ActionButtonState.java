/*
 * Lists the combinations of action buttons a workout screen can show; each name spells out its
 * buttons, with Disabled marking a button shown but inactive.
 */
package air.com.musclemotion.entities.workout;

public enum ActionButtonState {
    SimpleButtonName, SimpleButtonNameAndPast,
    DeletePastCopyEditButtons, DeletePastDisabledCopyEditButtons,
    DeleteEditWorkoutButtons, MakeCircuitMakeSupersetDeleteEditExerciseButtons,
    MakeCircuitMakeSupersetDeleteEditSetsButtons, MakeCircuitMakeSupersetDeleteButtons,
    MakeCircuitDisabledMakeSupersetDisabledDeleteButtons,  DeleteEditRest,
    DeleteEditExerciseButton, DeleteButton, UngroupDelete, UngroupDeleteEditSuperset, UngroupDeleteEditCircuit
}
