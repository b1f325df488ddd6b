/*
 * An abstract list that is also a Realm ordered collection, with no members of its own.
 */
package unnamed;

import io.realm.OrderedRealmCollection;

import java.util.AbstractList;

public abstract class RealmOrderedList extends AbstractList implements OrderedRealmCollection {
}
