/*
 * A Source that also gives a raw Set of keys through getKeys().
 */
package unnamed;

import java.util.Set;

public interface StringSetSource extends Source {
    Set getKeys();
}
