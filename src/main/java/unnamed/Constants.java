package unnamed;

/**
 * Holds a package-private shared TheoryViewModel, null until assigned, and a zero flags value.
 */
public final class Constants {
    static TheoryViewModel sharedInstance;

    public static final int DEFAULT_FLAGS = 0;
}
