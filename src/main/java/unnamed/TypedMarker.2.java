package unnamed;

/**
 * Generic marker interface with no members. T appears in no method.
 */
public interface TypedMarker<T> {
}
