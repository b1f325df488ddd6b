/*
 * Collects class entries, each a class name with an optional map of configs keyed by index, in
 * entries, and keeps one separate current entry. Both addEntry and setCurrent turn the varargs
 * into a LinkedHashMap wrapped in a ConfigMap, while resetTo replaces current with a name and no
 * configs. Nothing here removes from entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SettingsBuilder {
    public final ArrayList<ClassIndexPair> entries = new ArrayList<>();
    public ClassIndexPair current;

    /**
     * Neither parameter is used; current always starts as "V" with null configs.
     */
    public SettingsBuilder(DataSource4 dataFragment, String defaultClassNamePlaceholder) {
        this.current = new ClassIndexPair("V", null);
    }

    public final void addEntry(String className, ModuleConfig... params) {
        ConfigMap configs;
        // An empty varargs array gives the entry null configs, not an empty map.
        if (params.length != 0) {
            ConfigSequence sequence = new ConfigSequence(new CallableDispatcherLibraryRoles(params, 2), 1);
            int capacity = MapsKt__MapsJVMKt.mapCapacity(
                    CollectionSizeProvider.collectionSizeOrDefault(sequence, 10));
            // The initial capacity comes from the sequence size, or 10 when that is unknown, and
            // is never below 16.
            LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            Iterator iterator = sequence.iterator();
            while (true) {
                IndexedIterator indexedIterator = (IndexedIterator) iterator;
                if (!indexedIterator.source.hasNext()) {
                    break;
                }
                IndexedEntry indexed = (IndexedEntry) indexedIterator.next();
                // Keys are the index of each IndexedEntry; if two entries carried the same index,
                // the later one would replace the earlier in the map.
                map.put(indexed.index, (ModuleConfig) indexed.value);
            }
            configs = new ConfigMap(map);
        } else {
            configs = null;
        }
        ClassIndexPair entry = new ClassIndexPair(className, configs);
        this.entries.add(entry);
    }

    public final void resetTo(ResetSpec resetSpec) {
        this.current = new ClassIndexPair(resetSpec.name, null);
    }

    /**
     * Unlike addEntry, this always builds a ConfigMap, so empty varargs give an empty map rather
     * than null.
     */
    public final void setCurrent(String className, ModuleConfig... params) {
        ConfigSequence sequence = new ConfigSequence(new CallableDispatcherLibraryRoles(params, 2), 1);
        int capacity = MapsKt__MapsJVMKt.mapCapacity(
                CollectionSizeProvider.collectionSizeOrDefault(sequence, 10));
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = sequence.iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            IndexedEntry indexed = (IndexedEntry) indexedIterator.next();
            map.put(indexed.index, (ModuleConfig) indexed.value);
        }
        ConfigMap configs = new ConfigMap(map);
        this.current = new ClassIndexPair(className, configs);
    }
}
