/*
 * Three version kinds, each with an int code (0, 1 or 2) returned by getValue.
 */
package unnamed;

public enum VersionType implements ValueProvider {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);


    /**
     * Stored apart from ordinal, so reordering the constants does not change a code.
     */
    public final int value;

    private VersionType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
