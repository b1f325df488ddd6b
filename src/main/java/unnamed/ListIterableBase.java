/*
 * Abstract collection whose iterator is always a new ArrayIterator over this instance.
 */
package unnamed;

import java.util.Iterator;

public abstract class ListIterableBase extends CollectionBase {
	private static final long serialVersionUID = 1;

	@Override
	public final Iterator iterator() {
		return new ArrayIterator(this);
	}
}
