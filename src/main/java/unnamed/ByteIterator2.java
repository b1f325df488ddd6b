/*
 * Subtype of Iterator over boxed Byte values that adds no methods.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator2 extends Iterator<Byte> {
}
