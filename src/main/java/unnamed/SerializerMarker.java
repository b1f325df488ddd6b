package unnamed;

/**
 * Extends Serializer without adding any members of its own.
 */
public interface SerializerMarker extends Serializer {
}
