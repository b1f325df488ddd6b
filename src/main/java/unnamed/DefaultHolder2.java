package unnamed;

/**
 * Holds a static TheoryViewModel reference and a constant zero default.
 */
public final class DefaultHolder2 {
    public static final int defaultValue = 0;
    static TheoryViewModel instance;
}
