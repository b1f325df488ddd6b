/*
 * Type-use annotation kept in class files but hidden from runtime reflection.
 */
package unnamed

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
public annotation class TypeUseMarker7
