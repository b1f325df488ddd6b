/*
 * Holds one shared, static, insertion-ordered set of entries and nothing else.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class Registry2 {
    public static final LinkedHashSet entries = new LinkedHashSet();
}
