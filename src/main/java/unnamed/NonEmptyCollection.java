package unnamed;

public final class NonEmptyCollection extends CollectionBase {
    @Override
    public final boolean isEmpty() {
        // Reports non-empty whatever its contents are.
        return false;
    }

    public NonEmptyCollection(CollectionSource collectionSource, BooleanType2 booleanType2) {
        super(collectionSource, booleanType2);
        // Throws on a null source, but only after the super constructor has received it.
        collectionSource.getClass();
    }
}
