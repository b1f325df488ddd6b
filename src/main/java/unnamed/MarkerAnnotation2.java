/*
 * Annotation with no members, declaring neither retention nor target.
 */
package unnamed;

public @interface MarkerAnnotation2 {
}
