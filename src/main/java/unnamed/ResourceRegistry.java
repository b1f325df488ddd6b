/*
 * Holds an AppServices instance, an insertion-ordered map and key set, and a volatile closed flag.
 * closeQuietly passes a non-null resource to ErrorLogger.k and hands any exception to Logger3.p
 * instead of throwing it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final AppServices lock = new AppServices(0);
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                ErrorLogger.k(autoCloseable);
            } catch (Exception e) {
                Logger3.p(e);
            }
        }
    }
}
