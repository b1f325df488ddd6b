/*
 * Immutable rule path that wraps a raw list of elements; equality and hashing both delegate to
 * that list, so two instances holding equal lists are interchangeable as map keys or set members.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayRule implements RulePath {
    public final ArrayList elements;

    public ArrayRule(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ArrayRule) && elements.equals(((ArrayRule) obj).elements));
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sB = new StringBuilder("ArrayRule(elements=");
        sB.append(this.elements);
        sB.append(")");
        return sB.toString();
    }
}
