package unnamed;

/**
 * Whether a workout plan is one of the app's own plans or one the user made; value is what analytics records.
 */
public enum WorkoutPlanType {
    MM_PLAN("MM Plan"),
    CUSTOM_PLAN("Custom Plan");

    public final String value;

    WorkoutPlanType(String value) {
        this.value = value;
    }

    public final String getAnalyticsName() {
        return value;
    }
}
