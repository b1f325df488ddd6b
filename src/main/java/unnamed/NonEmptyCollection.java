/*
 * Collection built on a CollectionSource whose isEmpty reports false whatever the source holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NonEmptyCollection extends CollectionBase {
    @Override
    public final boolean isEmpty() {
        return false;
    }

    public NonEmptyCollection(CollectionSource collectionSource, Function0 booleanType2) {
        super(collectionSource, booleanType2);
        collectionSource.getClass();
    }
}
