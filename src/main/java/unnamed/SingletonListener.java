/*
 * Stateless listener exposed as one shared instance through INSTANCE.
 */
package unnamed;

public final class SingletonListener implements ListenerHost.Listener {
    public static final SingletonListener INSTANCE = new SingletonListener();
}
