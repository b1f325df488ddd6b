/*
 * A stateless, serializable hash function object. Every instance is equal to every other and
 * shares one class-derived hash code, and its text form names murmur3_128 with seed 0.
 */
package unnamed;

import java.io.Serializable;

public final class MurmurHashFunction extends AbstractHashFunction implements Serializable {
    public static final int DEFAULT_SEED = 0;
    private static final long serialVersionUID = 0L;

    static {
        int marker = BuildConstants.MARKER;
    }

    @Override
    public final boolean equals(Object object) {
        // With no fields to compare, the type check alone decides equality.
        if (object instanceof MurmurHashFunction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return MurmurHashFunction.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
