/*
 * Holds one PlaceholderCallback, created at class load and shared through a static field.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final PlaceholderCallback instance = new PlaceholderCallback();
}
