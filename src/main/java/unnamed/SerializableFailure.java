/*
 * Serializable BaseSerializable subclass that adds only a fixed serialVersionUID.
 */
package unnamed;

public final class SerializableFailure extends BaseSerializable {
    private static final long serialVersionUID = 1;
}
