package unnamed;

public final class CustomExerciseDetailsViewModel extends BaseRepository {
    public final DataSource exerciseSource;
    public final FilterRepository exerciseRepository;
    public final String viewModelName;

    public CustomExerciseDetailsViewModel(LogManager log, ScreenArguments args, ResourceProvider resourceProvider, DataSource4 appPreferencesRepository, DataSource examRepository, FilterRepository exerciseRepository) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set.
        log.getClass();
        args.getClass();
        resourceProvider.getClass();
        examRepository.getClass();
        exerciseRepository.getClass();
        super(log);
        this.exerciseSource = examRepository;
        this.exerciseRepository = exerciseRepository;
        this.viewModelName = "CustomExerciseDetailsViewModel";
        // Each argument is cast on read, so a value of another type throws ClassCastException.
        String customExerciseId = (String) args.get("custom_exercise_id");
        Boolean isEditEnabled = (Boolean) args.get("is_edit_enabled");
        Boolean isModePickExercise = (Boolean) args.get("is_mode_pick_exercise");
        StateFlows.create(null);
        StateFlows.create(Boolean.FALSE);
        StateFlows.create(1);
    }

    @Override
    public final String getRequestTag() {
        return this.viewModelName;
    }
}
