/*
 * Finds an h72 entity by string key and exposes the set of keys.
 */
package unnamed;

import java.util.Set;

public interface EntityLookup {
    h72 findEntity(String str);

    Set keys();
}
