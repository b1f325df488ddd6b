/*
 * Marks classes; kept in class files, not visible through reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class TypeMarker14
