/*
 * One node of an immutable linked map keyed by TypeKey. put never changes an existing node: it
 * returns a new chain that shares unchanged nodes, and a null value removes the key. get walks the
 * chain until a node's key equals the requested key.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class PersistentMapEntry extends CursorUtil {
    public final TypeKey key;
    public final Object value;
    public final CursorUtil next;

    public PersistentMapEntry(TypeKey key, Object value, CursorUtil next) {
        super();
        this.key = key;
        this.value = value;
        this.next = next;
    }

    @Override
    public final CursorUtil put(TypeKey key, Object value) {
        CursorUtil newNext;
        CursorUtil result;
        TypeKey ownKey = this.key;
        // On the same key, this node is dropped and its tail becomes the base for the replacement.
        if (key.equals(ownKey)) {
            newNext = this.next;
        } else {
            CursorUtil next = this.next;
            // Otherwise the key is removed from the tail by putting null. If the same tail object
            // comes back, this node is reused without copying; otherwise this node is copied over
            // the new tail.
            newNext = next.put(key, null);
            if (newNext == next) {
                newNext = this;
            } else {
                newNext = new PersistentMapEntry(ownKey, this.value, newNext);
            }
        }
        // The new entry goes at the head, and a null value adds nothing. For example, put(B, 2) on
        // A->B(1)->end gives B(2)->A->end.
        if (value != null) {
            result = new PersistentMapEntry(key, value, newNext);
        } else {
            result = newNext;
        }
        return result;
    }

    @Override
    public final Object get(TypeKey key) {
        if (key.equals(this.key)) {
            // The value is cast through the class obtained from the key before it is returned.
            return CursorUtil.getJavaClass(key).cast(this.value);
        }
        return this.next.get(key);
    }

    @Override
    public final String toString() {

        return CollectionUtils.joinToString(CollectionsKt.toList(
                        SequenceUtils.asSequence(
                                SequenceUtils.generate(
                                        new DispatchFunctionLibraryRoles(
                                                0),
                                        this)
                        )
                ),
                null,
                "{",
                "}",
                new DispatchFunctionLibraryRoles(1),
                25
        );
    }
}
