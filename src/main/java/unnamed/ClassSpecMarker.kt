/*
 * Marks classes; it is kept in binaries but is not visible to runtime reflection.
 */
package unnamed

@RuntimeTypeMethodMarker
@Retention(value = AnnotationRetention.BINARY)
@Target(allowedTargets = [AnnotationTarget.CLASS])
annotation class ClassSpecMarker
