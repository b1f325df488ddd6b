/*
 * Privileged action that opens a named resource as a stream. It uses the holder's class loader
 * when one is set and the system class loader otherwise, and returns null when the resource is not
 * found.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ResourceStreamAction implements PrivilegedAction {
    public final ResourceLoader loaderHolder;
    public final String resourceName;

    public ResourceStreamAction(ResourceLoader loaderHolder, String str) {
        this.loaderHolder = loaderHolder;
        this.resourceName = str;
    }

    @Override
    public final Object run() {
        ClassLoader classLoader = this.loaderHolder.classLoader;
        String str = this.resourceName;
        if (classLoader != null) {
            return classLoader.getResourceAsStream(str);
        }
        return ClassLoader.getSystemResourceAsStream(str);
    }
}
