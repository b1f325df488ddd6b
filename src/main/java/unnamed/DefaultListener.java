package unnamed;

/**
 * Declares no members, so every method comes from dv1.b.
 */
public final class DefaultListener implements dv1.b {}
