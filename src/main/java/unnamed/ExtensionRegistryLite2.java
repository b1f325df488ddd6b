/*
 * Lazily provides one shared registry through double-checked locking on a volatile field. The
 * first caller takes the class held by ExtensionRegistryLookup.extensionRegistryClass and
 * reflectively invokes its static getEmptyRegistry. EMPTY is used instead when that class is null,
 * the call fails, or it returns null. The result is cached, so later calls return it without
 * locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite2 {
    public static final ExtensionRegistryLite2 EMPTY = new ExtensionRegistryLite2();
    public static volatile ExtensionRegistryLite2 generatedInstance;
    public final Map extensions;

    public ExtensionRegistryLite2() {
        // Collections.EMPTY_MAP is immutable, so a registry made by this constructor holds no
        // extensions.
        this.extensions = Collections.EMPTY_MAP;
    }

    public static ExtensionRegistryLite2 getInstance() {
        androidx.datastore.preferences.protobuf.l0 cache = androidx.datastore.preferences.protobuf.l0.c;
        ExtensionRegistryLite2 extensionRegistryLite = generatedInstance;
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite2.class) {
                // Re-read under the class lock, so only one thread computes and publishes the
                // instance.
                extensionRegistryLite = generatedInstance;
                if (extensionRegistryLite == null) {
                    Class<?> cls = ExtensionRegistryLookup.extensionRegistryClass;
                    ExtensionRegistryLite2 extensionRegistryLite2 = null;
                    if (cls != null) {
                        try {
                            // Any exception here is swallowed and leads to EMPTY, including a
                            // missing method and a result of another type that fails the cast.
                            extensionRegistryLite2 = (ExtensionRegistryLite2) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                        }
                    }
                    extensionRegistryLite = extensionRegistryLite2 != null ? extensionRegistryLite2 : EMPTY;
                    generatedInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }
}
