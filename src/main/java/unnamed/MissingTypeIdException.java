/*
 * Wraps a StringPairKey and reports that key's name, captured once in the constructor, as its
 * detail text.
 */
package unnamed;

public final class MissingTypeIdException
        extends ObservableStateFlow {
    public final StringPairKey key;
    public final String typeName;

    public MissingTypeIdException(StringPairKey key) {
        super(0);
        this.key = key;
        this.typeName = key.getName();
    }

    @Override
    public final String getDetail() {
        return this.typeName;
    }
}
