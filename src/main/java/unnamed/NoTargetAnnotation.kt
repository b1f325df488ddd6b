/*
 * An empty target list means it can be placed on no declaration.
 */
package unnamed

@Target()
@Retention(value = AnnotationRetention.BINARY)
@MustBeDocumented
annotation class NoTargetAnnotation
