/*
 * Stateless UiAction subclass exposing one shared INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder2 extends UiAction {
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}
