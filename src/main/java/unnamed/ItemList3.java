/*
 * Accessors for an item list's items, metadata, cursor, range and emptiness.
 */
package unnamed;

import java.util.List;

public interface ItemList3 extends Serializer {
    List getItems();

    AnnotationTarget getMetadata();

    boolean isEmpty();

    ValueParameterDecl getCursor();

    TypeConstructor getRange();
}
