/*
 * Serializable mutable container for one HeldValue, with serialization version 1.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {
    private static final long serialVersionUID = 1;
    public HeldValue value;
}
