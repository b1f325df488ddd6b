package unnamed;

/**
 * Adds no members of its own beyond BaseHandle.
 */
public interface Cancellable extends BaseHandle {}
