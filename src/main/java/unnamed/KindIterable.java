/*
 * Wraps one source object and, on each iterator call, uses kind to pick how to walk it. Arrays,
 * Iterables, an existing Iterator, strings, view trees and view groups each get their own
 * iterator.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class KindIterable implements ItemIterable {
    public final int kind;
    public final Object source;

    public KindIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new ElementArrayIterator((Object[]) obj);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                return new IndexedIterator(this);
            case 3:
                return CoroutineUtils.viewTreeIterator((ViewTreeCollector) obj);
            case 4:
                // The stored iterator itself is returned, so repeated calls share one
                // already-advanced iterator.
                return (Iterator) obj;
            case 5:
                return new RepeatIterator(obj, 1);
            case 6:
                return new CharSequenceIterator((String) obj);
            // Any kind not listed above treats the source as a ViewGroup.
            default:
                ((ViewGroup) obj).getClass();
                return new ViewGroupIterator((ViewGroup) obj);
        }
    }
}
