/*
 * View model for a custom exercise details screen; it keeps the exercise history source and the
 * filter repository and identifies its requests to the base class by a fixed tag.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CustomExerciseDetailsViewModel extends BaseRequestViewModel {
    public final ExerciseHistoryDataSource exerciseSource;
    public final FilterRepository exerciseRepository;
    public final String viewModelName;

    public CustomExerciseDetailsViewModel(LogManager log, SavedStateHandle args, ResourceProvider resourceProvider, DataSource4 appPreferencesRepository, ExerciseHistoryDataSource examRepository, FilterRepository exerciseRepository) {
        super(log);
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is assigned.
        log.getClass();
        args.getClass();
        resourceProvider.getClass();
        examRepository.getClass();
        exerciseRepository.getClass();
        this.exerciseSource = examRepository;
        this.exerciseRepository = exerciseRepository;
        this.viewModelName = "CustomExerciseDetailsViewModel";
        // SavedStateHandle.get returns null for a missing key, and each cast throws
        // ClassCastException if the stored value has another type.
        String customExerciseId = (String) args.get("custom_exercise_id");
        Boolean isEditEnabled = (Boolean) args.get("is_edit_enabled");
        Boolean isModePickExercise = (Boolean) args.get("is_mode_pick_exercise");
        StateFlowKt.MutableStateFlow(null);
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        StateFlowKt.MutableStateFlow(1);
    }

    @Override
    public final String getRequestTag() {
        // Returns the fixed name set in the constructor, so every instance shares the same tag.
        return this.viewModelName;
    }
}
