/*
 * Number backed by its decimal string, parsed again on every conversion rather than cached.
 * Equality and hashing use the string, so "1" and "1.0" are unequal.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;

public final class LazyNumber extends Number {

    public LazyNumber(String value) {
        this.value = value;
    }

    /**
     * Direct deserialization is refused; writeReplace writes the value from
     * AbstractHashFunction.parseDecimal in place of this object.
     */
    private void readObject(ObjectInputStream stream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private Object writeReplace() throws ObjectStreamException {
        return AbstractHashFunction.parseDecimal(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyNumber) {
            LazyNumber other = (LazyNumber) obj;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int intValue() {
        // Falls back in steps: int parse, then long parse cut to its low 32 bits, so "4294967297"
        // gives 1, then parseDecimal for any other text.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            long parsed;
            try {
                parsed = Long.parseLong(value);
            } catch (NumberFormatException e1) {
                return AbstractHashFunction.parseDecimal(value).intValue();
            }
            return (int) parsed;
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return AbstractHashFunction.parseDecimal(value).longValue();
        }
    }


    @Override
    public double doubleValue() {
        // Both floating conversions parse directly and throw NumberFormatException on text they
        // cannot read.
        return Double.parseDouble(value);
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public String toString() {
        return value;
    }

    public final String value;
}
