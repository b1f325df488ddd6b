/*
 * Stateless LoadingEvent subclass shared through its single INSTANCE constant.
 */
package unnamed;

public final class EmptyOptions extends LoadingEvent {
    public static final EmptyOptions INSTANCE = new EmptyOptions();
}
