/*
 * A read-only list backed by a fixed enum array, whose size is the array length. For contains,
 * indexOf and lastIndexOf, the element's ordinal is used to go straight to one slot, and the entry
 * found there is compared by identity. Serialization goes through a q43 proxy made in
 * writeReplace, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends c2 implements o43, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    /**
     * Refusing readObject ensures an instance can only be rebuilt through the proxy that
     * writeReplace produces.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new q43(this.entries);
    }

    @Override
    public final int b() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        // The == check rejects a constant of a different enum type whose ordinal happens to land
        // on a filled slot.
        return ((Enum) ly.o0(element.ordinal(), this.entries)) == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] entries = this.entries;
        int length = entries.length;
        // For an out-of-range index, such as 5 on a 3-entry list, the message built from "index:
        // ", ", size: ", 5 and 3 goes to hg5.m. Null is returned if that call comes back.
        if (i >= 0 && i < length) {
            return entries[i];
        }
        hg5.m(StringUtils.concatCounts("index: ", ", size: ", i, length));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        if (((Enum) ly.o0(ordinal, this.entries)) == element) {
            return ordinal;
        }
        return -1;
    }

    /**
     * This is the same lookup as indexOf, so both return the element's ordinal or -1.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        if (((Enum) ly.o0(ordinal, this.entries)) == element) {
            return ordinal;
        }
        return -1;
    }
}
