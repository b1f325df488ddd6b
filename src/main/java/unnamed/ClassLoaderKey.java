/*
 * Wraps a class loader as a key without keeping it alive. The loader is held only through a weak
 * reference, while the hash is fixed from its identity hash code when the key is built.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {

    public final WeakReference loaderRef;

    public final int hash;

    public ClassLoaderKey(ClassLoader loader) {
        super();
        this.loaderRef = new WeakReference<>(loader);
        // Captured up front so hashCode stays the same after the loader is collected and the
        // reference clears.
        this.hash = System.identityHashCode(loader);
    }

    // Equal only when both keys still refer to the same loader instance.
    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassLoaderKey && loaderRef.get() == ((ClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        // Once the loader has been collected, or its toString gives null, the text falls back to
        // <null>.
        ClassLoader loader = (ClassLoader) loaderRef.get();
        if (loader != null) {
            String text = loader.toString();
            if (text != null) {
                return text;
            }
        }

        return "<null>";
    }
}
