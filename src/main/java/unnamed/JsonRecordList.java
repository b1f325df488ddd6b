/*
 * Collects records into one raw ArrayList from several sources: JSON objects wrapped as
 * JsonRecord, single elements, bulk containers, or key-value entries delivered through the visitor
 * callback. The list can hold mixed element types depending on which methods were called.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonRecordList implements EntryVisitor {
    public final ArrayList records;

    public JsonRecordList(JSONArray array) {
        ArrayList list = new ArrayList<>();
        // A null array gives an empty list, and entries that are not JSON objects are skipped.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    list.add(new JsonRecord(object));
                }
            }
        }
        records = list;
    }

    public JsonRecordList(int capacity) {
        records = new ArrayList<>(capacity);
    }

    public JsonRecordList(ArrayList records) {
        // Uses the given list directly, so later changes through either reference are visible to
        // both.
        this.records = records;
    }

    public void add(Object element) {
        this.records.add(element);
    }

    // Adds every element of an array, collection, iterable or iterator.
    public void addAll(Object elements) {
        if (elements == null) return;

        ArrayList records = this.records;
        // Primitive arrays such as int[] are not Object[] and reach the exception below, as does a
        // String.
        if (elements instanceof Object[]) {
            Object[] array = (Object[]) elements;
            if (array.length > 0) {
                records.ensureCapacity(records.size() + array.length);
                Collections.addAll(records, array);
            }
        } else if (elements instanceof Collection) {
            records.addAll((Collection) elements);
        } else if (elements instanceof Iterable) {
            for (Object element : (Iterable) elements) {
                records.add(element);
            }
        } else {
            if (!(elements instanceof Iterator)) {
                // Any object that is not an array, collection, iterable or iterator is rejected
                // here.
                throw new UnsupportedOperationException("Don't know how to spread "
                        + String.valueOf(elements.getClass()));
            }
            Iterator iterator = (Iterator) elements;
            while (iterator.hasNext()) {
                records.add(iterator.next());
            }
        }
    }

    @Override
    public Object visit(FilterSet key, Object value, Object extra) {
        // The extra argument must be null or a Void, otherwise the cast throws ClassCastException.
        Void unused = (Void) extra;
        // Each visit appends one immutable (key, value) pair and returns null.
        AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry<>(key, value);
        this.records.add(entry);
        return null;
    }
}
