/*
 * Narrows Iterator to Byte elements and adds no methods of its own.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator
        extends Iterator<Byte> {
}
