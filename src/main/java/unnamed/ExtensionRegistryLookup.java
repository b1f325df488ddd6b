/*
 * Holds the protobuf ExtensionRegistry class when it can be loaded at class initialization, or
 * null when it is absent.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class cls = null;
        try {
            // A missing class is caught, and the field is then left null.
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
        }
        extensionRegistryClass = cls;
    }
}
