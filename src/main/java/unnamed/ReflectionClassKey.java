/*
 * Wraps a Java class as a Kotlin declaration container when Kotlin reflection is absent, with
 * equality and hash code based only on the class.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public final class ReflectionClassKey implements KDeclarationContainer {
    public final Class<?> type;

    public ReflectionClassKey(Class<?> type, String name) {
        // Fails with NullPointerException on a null class; the name argument is not stored.
        type.getClass();
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ReflectionClassKey) {
            return Intrinsics.areEqual(this.type, ((ReflectionClassKey) obj).type);
        }
        return false;
    }

    @Override // unnamed.KDeclarationContainer
    public final Class<?> getJavaClass() {
        return this.type;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
