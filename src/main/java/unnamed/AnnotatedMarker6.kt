package unnamed

/**
 * Declares no members; only the ElementMarker annotation sets it apart.
 */
@ElementMarker
public interface AnnotatedMarker
