/*
 * Three tissue categories, each with a plural display label such as "Muscles".
 */
package unnamed;

public enum TissueType {
    MUSCLE("Muscles"),
    BONE("Bones"),
    JOINT("Joints");

    public final String label;

    TissueType(String str) {
        this.label = str;
    }
}
