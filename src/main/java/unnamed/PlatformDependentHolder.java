/*
 * Holds one shared AnnotationTarget built from the kotlin.internal.PlatformDependent name.
 */
package unnamed;

public abstract class PlatformDependentHolder {
    public static final AnnotationTarget platformDependent = new AnnotationTarget("kotlin.internal.PlatformDependent");
}
