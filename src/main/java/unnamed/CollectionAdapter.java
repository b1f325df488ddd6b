/*
 * Adapts a collection serializer to one of two concrete collection kinds, chosen by mode. Mode 0
 * is built from an ObservableValue and uses ArrayList, while mode 1 is built from an
 * ElementSerializer and uses LinkedHashSet. Each constructor builds a CollectionDescriptor from
 * the element's a() with the same mode number. e() creates an empty builder, m() adds elements to
 * it, f() and h() report sizes, and l() returns the builder itself as the result.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class CollectionAdapter extends CollectionSerializerBase {
    public final int mode;
    public final DescriptorBase container;

    public CollectionAdapter(ObservableValue observableValue) {
        super(observableValue);
        this.mode = 0;
        // getClass() throws NullPointerException on a null argument.
        observableValue.getClass();
        // requireNonNull makes a null element descriptor fail here and not later.
        this.container = new CollectionDescriptor(Objects.requireNonNull(observableValue.a()), 0);
    }

    public CollectionAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
        this.mode = 1;
        this.container = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.a()), 1);
    }

    @Override
    public final NameTable a() {
        // Both branches return the same descriptor; the mode only matters where the concrete
        // collection is touched.
        switch (this.mode) {
            case 0:
                return (CollectionDescriptor) this.container;
            default:
                return (CollectionDescriptor) this.container;
        }
    }

    @Override
    public final Object e() {
        switch (this.mode) {
            case 0:
                // Mode 0 keeps insertion order and duplicates. Mode 1 keeps insertion order but
                // drops duplicates.
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final int f(Object obj) {
        // The cast must match the mode: an object of the other kind fails with ClassCastException.
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                return arrayList.size();
            default:
                AbstractCollection collection = (LinkedHashSet) obj;
                collection.getClass();
                return collection.size();
        }
    }

    @Override
    public final Iterator g(Object obj) {
        // g and h accept any Collection, whatever the mode.
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.iterator();
    }

    @Override
    public final int h(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    @Override
    public final Object k(Object obj) {
        switch (this.mode) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public final Object l(Object obj) {
        // The builder object itself becomes the result, with no copy made.
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                return arrayList;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                return linkedHashSet;
        }
    }

    @Override
    public final void m(int i, Object obj, Object obj2) {
        // In mode 0, i must lie between 0 and the current size, or ArrayList throws
        // IndexOutOfBoundsException; for example, m(1, [a, b], c) gives [a, c, b]. Mode 1 ignores
        // i and appends, and an element already present is not added again.
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                arrayList.add(i, obj2);
                return;
            default:
                AbstractCollection collection = (LinkedHashSet) obj;
                collection.getClass();
                collection.add(obj2);
                return;
        }
    }
}
