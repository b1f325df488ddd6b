/*
 * Marker interface that adds no members to Closeable; implementers provide only close().
 */
package unnamed;

import java.io.Closeable;

public interface AutoCloseableResource extends Closeable {
}
