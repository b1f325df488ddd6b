/*
 * Three categories, each tied to a readable label such as "Muscle Part".
 */
package unnamed;

public enum MuscleCategory {
    MUSCLE("Muscle"),
    MUSCLE_PART("Muscle Part"),
    JOINT("Joint");

    public final String label;

    MuscleCategory(String label) {
        this.label = label;
    }
}
