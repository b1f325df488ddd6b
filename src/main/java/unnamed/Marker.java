/*
 * Annotation type with no elements. Having no @Retention, it gets class retention, so reflection
 * cannot see it at runtime.
 */
package unnamed;

public @interface Marker {
}
