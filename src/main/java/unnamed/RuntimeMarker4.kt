/*
 * A marker annotation with no members, readable through reflection at runtime.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker4
