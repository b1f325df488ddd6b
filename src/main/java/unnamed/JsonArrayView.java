/*
 * Read-only list view over one of two sources, chosen by which constructor ran and recorded in
 * kind. With kind 0 the source is a UseCaseHolder whose first field is a regex Matcher, and the
 * list holds that match's groups as strings. With kind 1 the source is a List, and each index is
 * mapped through CollectionUtils.sourceIndex before the read. The search methods and iterators
 * switch on kind: the matcher view rejects non-String arguments up front, and the list view
 * iterates with ListViewIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

public final class JsonArrayView extends AbstractImmutableList {
    /**
     * 0 for the matcher-group view, 1 for the list view; never changes after construction.
     */
    public final int kind;
    public final Object source;

    public JsonArrayView(List list) {
        super(0);
        this.kind = 1;
        // Dereferences the argument, so a null list fails here with NullPointerException and not
        // on first access.
        list.getClass();
        this.source = list;
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                UseCaseHolder useCaseHolder = (UseCaseHolder) this.source;
                String group = ((Matcher) useCaseHolder.first).group(i);
                // A group that did not take part in the match yields null and is returned as "":
                // for pattern (a)|(b) matching "b", get(1) is "".
                if (group == null) {
                    return "";
                }
                return group;
            default:
                List list = (List) this.source;
                // The requested index is translated with CollectionUtils.sourceIndex against this
                // view before the backing list is read.
                return list.get(CollectionUtils.sourceIndex(i, this));
        }
    }

    public JsonArrayView(UseCaseHolder useCaseHolder) {
        super(0);
        this.kind = 0;
        this.source = useCaseHolder;
    }

    @Override
    public final int size3() {
        switch (this.kind) {
            case 0:
                UseCaseHolder useCaseHolder = (UseCaseHolder) this.source;
                // Group 0 is the whole match, so a pattern with two groups gives size 3.
                return ((Matcher) useCaseHolder.first).groupCount() + 1;
            default:
                List list = (List) this.source;
                return list.size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Every element of the matcher view is a String, so any other argument cannot be
                // present.
                if (obj instanceof String) {
                    return super.contains((String) obj);
                }
                return false;
        }
        return super.contains(obj);
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return super.indexOf((String) obj);
                }
                return -1;
        }
        return super.indexOf(obj);
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            // Only the list view gets a ListViewIterator; the matcher view uses the superclass
            // iterator over get and size3.
            case 1:
                return new ListViewIterator(this, 0);
        }
        return super.iterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return super.lastIndexOf((String) obj);
                }
                return -1;
        }
        return super.lastIndexOf(obj);
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ListViewIterator(this, 0);
        }
        return super.listIterator();
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                // The iterator starts at the given position i.
                return new ListViewIterator(this, i);
        }
        return super.listIterator(i);
    }
}
