/*
 * Base node whose accessors return neutral defaults: zero for numbers, null for bytes, number and
 * string value, false for isEmpty, and s81.c as iterator. Subclasses must supply asString, size2
 * and toString, and override the rest where they apply.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

public abstract class ValueNode implements l5b, Iterable, zg5 {
    @Override
    public int a() {
        return 0;
    }

    public BigInteger asBigInteger() {
        return BigInteger.ZERO;
    }

    public boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return createIterator();
    }

    public byte[] asByteArray() {
        return null;
    }

    abstract public String asString();

    public BigDecimal asBigDecimal() {
        return BigDecimal.ZERO;
    }

    public double asDouble() {
        return 0.0;
    }

    public abstract int size2();

    public Iterator createIterator() {
        return s81.c;
    }

    @Override
    abstract public String toString();

    public int asInt() {
        return 0;
    }

    public long asLong() {
        return 0L;
    }

    public Number asNumber() {
        return null;
    }

    public String stringValue() {
        return null;
    }
}
