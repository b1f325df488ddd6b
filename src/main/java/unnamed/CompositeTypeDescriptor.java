/*
 * Describes a composite type as its name, its kind, its type arguments, its own annotations and a
 * list of elements, where each element has a name, a child descriptor, an annotation list and an
 * optional flag. The constructor copies the builder's parallel lists into arrays that share one
 * index, and builds a set and a name-to-position map from the element names. Lookups by name go
 * through the map, and lookups by position read the arrays directly. Equality and the lazily
 * cached hash both use the name, the type arguments and each child's name and kind.
 */
package unnamed;

import kotlin.collections.IndexingIterator;
import kotlin.sequences.IndexingSequence;
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Descriptor built from a list of named elements, each with its own
 * descriptor, annotations and optional flag.
 */
public final class CompositeTypeDescriptor implements NameTable, ItemSource {
    /**
     * Value returned by getPackageName; equals compares it first.
     */
    public final String name;
    public final AppUtils3 source;
    /**
     * Given by the caller and kept apart from the arrays' lengths; size, equals and toString all
     * use this count.
     */
    public final int elementCount;
    public final List annotations;
    /**
     * Same names as elementNameArray, in a set; getItems returns it.
     */
    public final HashSet elementNames;
    /**
     * The arrays from here to elementOptional are parallel: position i in each one belongs to the
     * same element.
     */
    public final String[] elementNameArray;
    public final NameTable[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Maps each element name to its position, which is what indexOf reads.
     */
    public final Map elementIndices;
    public final NameTable[] typeArguments;
    public final kotlin.Lazy lazyHash;

    public CompositeTypeDescriptor(String name,
                                   AppUtils3 source,
                                   int elementCount,
                                   List typeArguments,
                                   TypeRegistry builder) {
        this.name = name;
        this.source = source;
        this.elementCount = elementCount;
        this.annotations = builder.annotations;
        ArrayList names = builder.elementNames;
        // The set is sized from the number of names, falling back to 12 when that count is not
        // available.
        HashSet nameSet = new HashSet<>(CapacityCalculator.mapCapacity(CollectionUtils2.collectionSizeOrDefault(names, 12)));
        CollectionUtils.toCollection(names, nameSet);
        this.elementNames = nameSet;
        this.elementNameArray = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = (NameTable[]) builder.elementDescriptors.toArray(new NameTable[0]);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptional = CollectionUtils.toBooleanArray(builder.elementOptional);

        // map each element name to its position
        IndexingSequence indexedNames = new IndexingSequence(new CallableDispatcherLibraryRoles(this.elementNameArray, 2), 1);
        // Each pair holds a name and its position, so for the names ["a", "b"] the pairs are ("a",
        // 0) and ("b", 1).
        ArrayList entries = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(indexedNames, 10));
        Iterator iterator = indexedNames.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedValue item = (IndexedValue) indexingIterator.next();
            Object value = item.value;
            Integer index = item.index;
            entries.add(new ValuePair(value, index));
        }
        this.elementIndices = CapacityCalculator.toMap(entries);
        this.typeArguments = (NameTable[]) typeArguments.toArray(new NameTable[0]);
        // hashCode() reads its value from lazyHash instead of recomputing it on each call.
        // It hashes what equals compares: the name, the type arguments and each element's name and kind.
        this.lazyHash = kotlin.LazyKt.lazy(() -> {
            int hash = 31 * this.name.hashCode() + Arrays.hashCode(this.typeArguments);
            for (NameTable element : this.elementDescriptors) {
                hash = 31 * hash + java.util.Objects.hash(element.getPackageName(), element.getKind());
            }
            return hash;
        });
    }

    @Override
    public final Set getItems() {
        return this.elementNames;
    }

    @Override
    public final boolean hasLocalName() {
        return false;
    }

    @Override
    public final int indexOf(String name) {
        // Throws NullPointerException on a null name before the map is read.
        name.getClass();
        Integer index = (Integer) this.elementIndices.get(name);

        if (index != null) {
            return index;
        }

        // An unknown name gives -3 rather than an exception.
        return -3;
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public final String getString(int index) {
        // Reads the array directly, so an index outside the element range throws.
        return this.elementNameArray[index];
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another CompositeTypeDescriptor with the same name, equal type arguments,
        // the same size and, at every position, a child with the same name and kind. Annotations
        // and optional flags are not compared.
        if (this != other) {
            if (other instanceof CompositeTypeDescriptor) {
                NameTable table = (NameTable) other;
                String otherName = table.getPackageName();
                if (this.name.equals(otherName)) {
                    CompositeTypeDescriptor descriptor = (CompositeTypeDescriptor) other;
                    if (Arrays.equals(this.typeArguments, descriptor.typeArguments)) {
                        int otherSize = table.size();
                        int count = this.elementCount;
                        if (count == otherSize) {
                            for (int index = 0; index < count; index++) {
                                NameTable[] descriptors = this.elementDescriptors;
                                if (!Intrinsics.areEqual(descriptors[index].getPackageName(), table.getChild(index).getPackageName())
                                        || !Intrinsics.areEqual(descriptors[index].getKind(), table.getChild(index).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final List getAnnotationList(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final NameTable getChild(int index) {

        return (NameTable) this.elementDescriptors[index];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final String getPackageName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.lazyHash.getValue()).intValue();
    }

    @Override
    public final AppUtils3 getKind() {
        return this.source;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isLocalClassName(int index) {
        // Returns the element's optional flag from the builder.
        return this.elementOptional[index];
    }

    @Override
    public final String toString() {
        // Builds name + "(" + one entry for each position from 0 to elementCount - 1, separated by
        // ", ", + ")".
        return CollectionUtils.joinToString(
                Intrinsics.until(0, this.elementCount),
                ", ",
                this.name.concat("("),
                ")",
                new LambdaHandler(this, 4),
                24
        );
    }

}
