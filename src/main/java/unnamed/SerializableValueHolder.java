/*
 * Serializable mutable box whose toString prints its value, or null.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
