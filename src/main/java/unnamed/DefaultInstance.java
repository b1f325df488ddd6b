package unnamed;

/**
 * A single shared instance that carries no per-use state: the profile's auto-renewal button
 * hidden (no web or store subscription to cancel).
 */
public final class DefaultInstance implements BaseHolder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
