/*
 * Holds one shared synchronized WeakHashMap whose entries drop out once their keys are no longer
 * reachable elsewhere.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}
