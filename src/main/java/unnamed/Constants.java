package unnamed;

/**
 * Holds a package-private shared LocalSection, null until assigned, and a zero flags value.
 */
public final class Constants {
    static LocalSection sharedInstance;

    public static final int DEFAULT_FLAGS = 0;
}
