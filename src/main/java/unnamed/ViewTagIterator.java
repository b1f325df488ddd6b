/*
 * Backs two uses, depending on the constructor. With a ViewTagList, it walks slots whose presence
 * entry is non-negative and detects outside changes by comparing mod counts. With a Class, cursor
 * is a view tag key, lastReturned is compared with the SDK level, and expectedModCount goes to
 * dwb.i. Methods of one use cast collection for the other, so mixing them throws
 * ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.io.Serializable;
import java.util.ConcurrentModificationException;

public abstract class ViewTagIterator {
    public int cursor;
    public final Serializable collection;
    public int expectedModCount;
    public int lastReturned;

    /**
     * cursor starts at 0 and lastReturned at -1, so nothing can be removed yet.
     */
    public ViewTagIterator(ViewTagList list) {
        list.getClass();
        this.collection = list;
        this.lastReturned = -1;
        this.expectedModCount = list.modCount;
        skipInvalid();
    }

    public void checkForComodification() {
        if (((ViewTagList) this.collection).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean hasNext() {
        return this.cursor < ((ViewTagList) this.collection).length;
    }

    public void remove() {
        ViewTagList viewTagList = (ViewTagList) this.collection;
        checkForComodification();
        // lastReturned is -1 at construction and again after each removal, so two removals in a
        // row fail.
        if (this.lastReturned == -1) {
            Preconditions4.fail("Call next() before removing element from the iterator.");
            return;
        }
        viewTagList.checkMutable();
        viewTagList.removeAt(this.lastReturned);
        this.lastReturned = -1;
        // Resyncing after the iterator's own removal keeps the next check from throwing.
        this.expectedModCount = viewTagList.modCount;
    }

    public abstract boolean needsUpdate(Object obj, Object obj2);

    public void setTag(View view, Object obj) {
        r5 accessibilityDelegate;
        int i = this.lastReturned;
        // At or above lastReturned as an API level, the subclass stores the value. Below it, the
        // tag goes under key cursor.
        if (Build.VERSION.SDK_INT >= i) {
            setTagValue(view, obj);
            return;
        }
        Object tagValue;
        if (Build.VERSION.SDK_INT >= i) {
            tagValue = getTagValue(view);
        } else {
            Object tag = view.getTag(this.cursor);
            // An existing tag that is not an instance of the class counts as absent.
            tagValue = ((Class) this.collection).isInstance(tag) ? tag : null;
        }
        if (needsUpdate(tagValue, obj)) {
            // Before the tag is set, the view gets an accessibility delegate. It uses an existing
            // DelegateWrapper2's compat, a new r5 around a plain delegate, or a new r5 when there
            // is none.
            View.AccessibilityDelegate delegate = dwb.e(view);
            if (delegate == null) {
                accessibilityDelegate = null;
            } else if (delegate instanceof DelegateWrapper2) {
                accessibilityDelegate = ((DelegateWrapper2) delegate).compat;
            } else {
                accessibilityDelegate = new r5(delegate);
            }
            if (accessibilityDelegate == null) {
                accessibilityDelegate = new r5();
            }
            dwb.o(view, accessibilityDelegate);
            view.setTag(this.cursor, obj);
            dwb.i(this.expectedModCount, view);
        }
    }

    /**
     * Stops at the end or at the first slot with non-negative presence. For presence [-1, -1, 3],
     * cursor moves from 0 to 2.
     */
    public void skipInvalid() {
        while (true) {
            int i = this.cursor;
            ViewTagList viewTagList = (ViewTagList) this.collection;
            if (i >= viewTagList.length || viewTagList.presence[i] >= 0) {
                return;
            } else {
                this.cursor = i + 1;
            }
        }
    }

    public ViewTagIterator(int i, Class cls, int i2, int i3) {
        this.cursor = i;
        this.collection = cls;
        this.expectedModCount = i2;
        this.lastReturned = i3;
    }

    public abstract Object getTagValue(View view);

    public abstract void setTagValue(View view, Object obj);
}
