/*
 * Zero-argument lambda that computes one of three views of a ClassModel, chosen by index when
 * invoked. These are a name-keyed map of included entries, a list of scope entries, or
 * PairUtils.merge of owner's getPrimary and getSecondary results. Each invoke recomputes from
 * owner's current state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FieldMapSupplier extends Lambda implements Function0 {
    public final int index;
    public final ClassModel owner;

    @Override
    public final Object invoke() {
        int index = this.index;
        ClassModel owner = this.owner;
        switch (index) {

            // Copies scope.getEntries() into a List.
            case 1: {
                return CollectionsKt.toList(owner.scope.getEntries());
            }

            // Any index other than 0 or 1 lands here.
            default: {
                return PairUtils.merge(owner.getPrimary(), owner.getSecondary());
            }
            // Keeps only entries whose isIncluded() is true, then maps each name to its entry in
            // encounter order. If two entries share a name, the later entry wins but the key keeps
            // its first position. Initial capacity is mapCapacity of the filtered size, raised to
            // at least 16.
            case 0: {
                final Iterable entries = owner.scope.getAllEntries();
                final ArrayList destination = new ArrayList<>();
                for (final Object next : entries) {
                    if (((NamedElement) next).isIncluded()) {
                        destination.add(next);
                    }
                }

                final int capacity = CapacityCalculator.mapCapacity(CollectionsKt.collectionSizeOrDefault(destination, 10));
                final int n = (capacity < 16) ? 16 : capacity;

                final Map destination2 = new LinkedHashMap(n);
                for (final Object next2 : destination) {
                    destination2.put(((NamedElement) next2).getName(), next2);
                }

                return destination2;
            }
        }
    }

    public FieldMapSupplier(final ClassModel owner, final int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
