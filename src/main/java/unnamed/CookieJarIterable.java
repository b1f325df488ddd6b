/*
 * An Iterable whose behaviour depends on a variant number. The map constructor (variant 1) splits
 * the "cookie" value into name/value pairs and iterates the cookie names. Variant 0 gets its
 * iterator from the r5a object kept in second, and prints as a bracketed, comma-separated list.
 * Any other variant iterates through ChainedIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CookieJarIterable implements Iterable {
    public final int variant;
    public final Object first;
    public final Object second;

    public CookieJarIterable(HashMap map) {
        this.variant = 1;
        this.first = new HashMap<>();
        this.second = new ArrayList<>();
        String str = (String) map.get("cookie");
        if (str != null) {
            for (String str2 : str.split(";")) {
                String[] split = str2.trim().split("=");
                // Only pieces that split into exactly two parts are stored. For "a=1; b=2; c" this
                // keeps a and b. "x=1=2" has three parts and "d=" splits to just ["d"], so both
                // are dropped. A repeated name overwrites the earlier value.
                if (split.length == 2) {
                    ((HashMap) this.first).put(split[0], split[1]);
                }
            }
        }
    }

    /**
     * An error is thrown, built by IteratorUtil from the list's iterator, as soon as the list
     * holds any element. An empty list returns normally.
     */
    public void throwIfNotEmpty() {
        Iterator it = ((ArrayList) this.second).iterator();
        if (it.hasNext()) {
            throw IteratorUtil.toError(it);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.variant;
        Object obj = this.first;
        switch (i) {
            case 0:
                r5a splitter = (r5a) this.second;
                return splitter.c.n(splitter, (String) obj);
            case 1:
                return ((HashMap) obj).keySet().iterator();
            default:
                return new ChainedIterator(this);
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                // The joiner writes the elements between the brackets using ", " as the separator.
                un0 joiner = new un0(", ", 3, (byte) 0);
                StringBuilder sb = new StringBuilder();
                sb.append('[');
                joiner.a(sb, iterator());
                sb.append(']');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The arguments are stored swapped: the first object goes to second and the second object to
     * first.
     */
    public CookieJarIterable(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj2;
        this.second = obj;
    }
}
