/*
 * Holds ByteReader items keyed by an index derived from each reader's class. Items are iterated
 * through an ItemStorage that grows from empty, to a single entry, to a slotted array as distinct
 * keys arrive.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import java.util.Iterator;
import java.util.List;

public final class ItemCollection3 implements Iterable<ByteReader>, MapExtra {

    public static final DataSource4 keyIndexer = new DataSource4(18);
    /**
     * Shared empty instance: with no readers, the storage stays EmptyItemStorage.EMPTY and isEmpty
     * returns true.
     */
    public static final ItemCollection3 EMPTY = new ItemCollection3(EmptyList.EMPTY);
    public ItemStorage storage = EmptyItemStorage.EMPTY;

    public ItemCollection3(List<ByteReader> initialLists) {
        for (ByteReader reader : initialLists) {
            // The key comes from the reader's own class, so a reader replaces only an earlier
            // reader of the same class.
            KClass kClass = JvmPrimitive.INSTANCE.createReflector(reader.getClass());
            int key = keyIndexer.indexOf(kClass);
            int size = storage.size();

            if (size == 0) {
                storage = new SingleStorage(key, reader);
            } else {
                if (size == 1) {
                    ItemStorage current = storage;
                    SingleStorage single = (SingleStorage) current;
                    int oldKey = single.key;
                    // If the key matches the single entry, that entry is replaced and the put
                    // below is skipped, so the storage remains a SingleStorage.
                    if (oldKey == key) {
                        storage = new SingleStorage(key, reader);
                        continue;
                    } else {
                        // A second distinct key switches to a 20-slot ArrayStorage seeded with the
                        // old entry. For readers of classes X then Y, the array ends up holding
                        // X's entry followed by Y's.
                        Object[] slots = new Object[20];
                        ArrayStorage arrayStorage = new ArrayStorage();
                        arrayStorage.slots = slots;
                        arrayStorage.count = 0;
                        storage = arrayStorage;
                        arrayStorage.put(oldKey, single.item);
                    }
                }
                // Once the storage is an ArrayStorage, every later reader goes through put,
                // whatever its key.
                storage.put(key, reader);
            }
        }
    }

    public boolean isEmpty() {
        return storage.size() == 0;
    }

    @Override
    public Iterator iterator() {
        return storage.iterator();
    }
}
