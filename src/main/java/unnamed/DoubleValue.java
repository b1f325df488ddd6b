/*
 * Mutable serializable holder for one double that prints as that double's decimal text.
 */
package unnamed;

import java.io.Serializable;

public final class DoubleValue implements Serializable {

    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

}
