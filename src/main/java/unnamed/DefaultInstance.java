package unnamed;

/**
 * A single shared instance that carries no per-use state.
 */
public final class DefaultInstance extends BaseInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
