package unnamed

/**
 * Adds nothing to ao beyond fixing its element type T.
 */
public interface FlowSource<T> : ao<T>
