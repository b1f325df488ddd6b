package unnamed;

/**
 * The component's application module: the bindings built from the app context (preferences, the
 * logger, connectivity, remote config, media caches). It holds no state; the component keeps it only
 * as the owner of those bindings.
 */
public final class AppContainer {
}
