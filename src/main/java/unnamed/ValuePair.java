/*
 * Holder whose final fields pair a TypeKey with a ResultMapper.
 */
package unnamed;

public final class ValuePair {
    public final TypeKey first;
    public final ResultMapper second;

    public ValuePair(TypeKey base,
            ResultMapper second) {
        this.first = base;
        this.second = second;
    }
}
