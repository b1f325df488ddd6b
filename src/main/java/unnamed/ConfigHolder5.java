/*
 * Package-wide static slot for one PreviewController; null until some code assigns it.
 */
package unnamed;

public final class ConfigHolder5 {
    public static final int DEFAULT_FLAGS = 0;
    static PreviewController instance;
}
